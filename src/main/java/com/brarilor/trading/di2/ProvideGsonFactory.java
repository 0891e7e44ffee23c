package com.brarilor.trading.di2;

import com.google.gson.Gson;

import e.b.d_2;
import e.b.h_2;

/**
 * Factory for Gson; ProvideRetrofitFactory consumes this as its converter input.
 */
public final class ProvideGsonFactory implements d_2<Gson> {
  private final NetworkModule module;

  public ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  public static ProvideGsonFactory create(NetworkModule module) {
    return new ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetworkModule module) {
    return h_2.e(module.provideGson());
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }
}
