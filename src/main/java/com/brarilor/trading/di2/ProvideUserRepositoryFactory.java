/*
 * Supplies a FinancialModelingMoversApi from NetworkModule.provideFinancialModelingPrepService,
 * which takes no arguments, so no Provider fields are needed. Each get() calls the module again
 * and nothing is cached in this class.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.model2.FinancialModelingMoversApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserRepositoryFactory implements Factory<FinancialModelingMoversApi> {
  private final NetworkModule module;

  public ProvideUserRepositoryFactory(NetworkModule module) {
    this.module = module;
  }

  public static ProvideUserRepositoryFactory create(NetworkModule module) {
    return new ProvideUserRepositoryFactory(module);
  }

  public static FinancialModelingMoversApi provideUserRepository(NetworkModule module) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideFinancialModelingPrepService());
  }

  @Override
  public FinancialModelingMoversApi get() {
    return provideUserRepository(module);
  }
}
