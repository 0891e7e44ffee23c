package com.brarilor.trading.di2;

import com.brarilor.trading.model2.FinancialModelingMoversApi;

import e.b.d_2;
import e.b.h_2;

/**
 * Factory for the FinancialModelingMoversApi binding, from
 * NetworkModule.provideFinancialModelingPrepService with no injected arguments.
 */
public final class ProvideUserRepositoryFactory implements d_2<FinancialModelingMoversApi> {
  private final NetworkModule module;

  public ProvideUserRepositoryFactory(NetworkModule module) {
    this.module = module;
  }

  public static ProvideUserRepositoryFactory create(NetworkModule module) {
    return new ProvideUserRepositoryFactory(module);
  }

  public static FinancialModelingMoversApi provideUserRepository(NetworkModule module) {
    return h_2.e(module.provideFinancialModelingPrepService());
  }

  @Override
  public FinancialModelingMoversApi get() {
    return provideUserRepository(module);
  }
}
