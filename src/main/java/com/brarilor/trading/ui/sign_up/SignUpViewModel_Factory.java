/*
 * Builds a SignUpViewModel from an AuthRepository reached through a Provider, which get() asks on
 * each call before passing the result to newInstance.
 */
package com.brarilor.trading.ui.sign_up;

import com.brarilor.trading.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SignUpViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Nothing is cached here, so each call returns a new view model; whether the repository itself
    // is shared depends on the bound Provider.
    return newInstance(authRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new SignUpViewModel_Factory(authRepositoryProvider);
  }

  public static SignUpViewModel newInstance(AuthRepository authRepository) {
    return new SignUpViewModel(authRepository);
  }
}
