/*
 * Supplies ResetPasswordViewModel instances, each built around an AuthRepository taken from the
 * stored provider at the moment get() runs.
 */
package com.brarilor.trading.ui.login.reset;

import com.brarilor.trading.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public ResetPasswordViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The provider is queried on every call rather than once in the constructor, so each view
    // model receives whatever repository the provider yields at that time.
    return newInstance(authRepositoryProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new ResetPasswordViewModel_Factory(authRepositoryProvider);
  }

  public static ResetPasswordViewModel newInstance(AuthRepository authRepository) {
    return new ResetPasswordViewModel(authRepository);
  }
}
