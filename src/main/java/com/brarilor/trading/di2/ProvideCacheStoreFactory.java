package com.brarilor.trading.di2;

import com.brarilor.trading.model2.BingNewsApi;

import e.b.d_2;
import e.b.h_2;

/**
 * Factory for the BingNewsApi binding; it takes no Retrofit, so the module builds this service
 * without the shared Retrofit.
 */
public final class ProvideCacheStoreFactory implements d_2<BingNewsApi> {
  private final NetworkModule module;

  public ProvideCacheStoreFactory(NetworkModule module) {
    this.module = module;
  }

  public static ProvideCacheStoreFactory create(NetworkModule module) {
    return new ProvideCacheStoreFactory(module);
  }

  public static BingNewsApi provideCacheStore(NetworkModule module) {
    return h_2.e(module.provideBingNewsService());
  }

  @Override
  public BingNewsApi get() {
    return provideCacheStore(module);
  }
}
