/*
 * Builds AccountSettingsGoogleViewModel objects from the same AuthRepository type the plain
 * account settings factory uses: get() asks the stored provider for a repository and hands it to
 * newInstance, which calls the constructor.
 */
package com.brarilor.trading.ui.account.settings.google;

import com.brarilor.trading.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsGoogleViewModel_Factory implements Factory<AccountSettingsGoogleViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public AccountSettingsGoogleViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AccountSettingsGoogleViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static AccountSettingsGoogleViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new AccountSettingsGoogleViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Lets callers build the view model from a repository they already hold, without providers;
   * get() goes through it too, so construction lives in one place.
   */
  public static AccountSettingsGoogleViewModel newInstance(AuthRepository authRepository) {
    return new AccountSettingsGoogleViewModel(authRepository);
  }
}
