/*
 * Supplies NoInternetViewModel instances built on an AuthRepository read from the stored provider
 * each time get() is called.
 */
package com.brarilor.trading.ui.no_internet;

import com.brarilor.trading.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoInternetViewModel_Factory implements Factory<NoInternetViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public NoInternetViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NoInternetViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }

  /**
   * create() and the constructor are equivalent: both only store the provider without reading it.
   */
  public static NoInternetViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new NoInternetViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Bypasses the provider: callers pass the repository directly, and every call constructs a
   * separate view model.
   */
  public static NoInternetViewModel newInstance(AuthRepository authRepository) {
    return new NoInternetViewModel(authRepository);
  }
}
