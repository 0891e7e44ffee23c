/*
 * Builds LoginViewModel objects for Dagger from an auth repository, an investment repository and a
 * watchlist repository. The constructor and create only keep the three providers. get() reads all
 * three, and newInstance passes the values to the view model's constructor in that same order.
 */
package com.brarilor.trading.ui.login;

import com.brarilor.trading.repository.AuthRepository;
import com.brarilor.trading.repository.InvestmentRepository;
import com.brarilor.trading.repository.WatchlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  /**
   * The three providers have different types, so passing them in the wrong order fails to compile
   * rather than mixing up the repositories.
   */
  public LoginViewModel_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
  }

  public static LoginViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider) {
    return new LoginViewModel_Factory(
        authRepositoryProvider, investmentRepositoryProvider, watchlistRepositoryProvider);
  }

  public static LoginViewModel newInstance(AuthRepository authRepository,
                                           InvestmentRepository investmentRepository,
                                           WatchlistRepository watchlistRepository) {
    return new LoginViewModel(authRepository, investmentRepository, watchlistRepository);
  }

  /**
   * Each call makes a new LoginViewModel. All three values are fetched before the constructor
   * runs, so if any provider's get throws, no view model is created.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(
        authRepositoryProvider.get(),
        investmentRepositoryProvider.get(),
        watchlistRepositoryProvider.get());
  }
}
