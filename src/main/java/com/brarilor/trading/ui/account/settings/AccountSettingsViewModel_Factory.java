/*
 * Builds AccountSettingsViewModel objects: the factory keeps one AuthRepository provider and, on
 * every get(), pulls a repository from it and hands it to the view model constructor through
 * newInstance.
 */
package com.brarilor.trading.ui.account.settings;

import com.brarilor.trading.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  /**
   * Read on each get() and never cached here, so whether view models share one repository depends
   * on how this provider is bound.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public AccountSettingsViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static AccountSettingsViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new AccountSettingsViewModel_Factory(authRepositoryProvider);
  }

  public static AccountSettingsViewModel newInstance(AuthRepository authRepository) {
    return new AccountSettingsViewModel(authRepository);
  }
}
