/*
 * Supplies a BingNewsApi from NetworkModule.provideBingNewsService, which, unlike the
 * Retrofit-based factories here, takes no argument; each get() calls the module again and keeps
 * nothing.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.model2.BingNewsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCacheStoreFactory implements Factory<BingNewsApi> {
  private final NetworkModule module;

  public ProvideCacheStoreFactory(NetworkModule module) {
    this.module = module;
  }

  public static ProvideCacheStoreFactory create(NetworkModule module) {
    return new ProvideCacheStoreFactory(module);
  }

  public static BingNewsApi provideCacheStore(NetworkModule module) {
    // A null from the module becomes a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideBingNewsService());
  }

  @Override
  public BingNewsApi get() {
    return provideCacheStore(module);
  }
}
