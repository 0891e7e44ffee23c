/*
 * Supplies a Gson by calling NetworkModule.provideGson on every get(); its type matches the
 * Provider<Gson> that ProvideRetrofitFactory consumes.
 */
package com.brarilor.trading.di2;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  public static ProvideGsonFactory create(NetworkModule module) {
    return new ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetworkModule module) {
    // Throws NullPointerException if provideGson returns null.
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }
}
