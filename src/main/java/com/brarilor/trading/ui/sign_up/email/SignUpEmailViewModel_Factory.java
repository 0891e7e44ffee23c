/*
 * Creates SignUpEmailViewModel instances whose only dependency, an AuthRepository, is pulled from
 * a Provider when get() runs rather than when the factory is built.
 */
package com.brarilor.trading.ui.sign_up.email;

import com.brarilor.trading.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpEmailViewModel_Factory implements Factory<SignUpEmailViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SignUpEmailViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignUpEmailViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static SignUpEmailViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SignUpEmailViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Static entry that skips the Provider, letting a caller that already holds a repository build
   * the view model directly; get() goes through it as well.
   */
  public static SignUpEmailViewModel newInstance(AuthRepository authRepository) {
    return new SignUpEmailViewModel(authRepository);
  }
}
