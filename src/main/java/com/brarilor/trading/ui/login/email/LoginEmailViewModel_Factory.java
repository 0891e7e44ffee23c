/*
 * Builds LoginEmailViewModel instances for the dependency injection graph from three repository
 * providers. The graph can keep one factory from create() and call get() each time it needs a view
 * model. It can also call newInstance() directly with repositories it already holds. Both paths
 * end in the same constructor call.
 */
package com.brarilor.trading.ui.login.email;

import com.brarilor.trading.repository.AuthRepository;
import com.brarilor.trading.repository.InvestmentRepository;
import com.brarilor.trading.repository.WatchlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginEmailViewModel_Factory implements Factory<LoginEmailViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  public LoginEmailViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
  }

  @Override
  public LoginEmailViewModel get() {
    // Each call asks every provider afresh and builds a new view model. Java evaluates arguments
    // left to right, so the auth, investment and watchlist providers are queried in that order.
    return newInstance(authRepositoryProvider.get(), investmentRepositoryProvider.get(), watchlistRepositoryProvider.get());
  }

  public static LoginEmailViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider) {
    return new LoginEmailViewModel_Factory(authRepositoryProvider, investmentRepositoryProvider, watchlistRepositoryProvider);
  }

  public static LoginEmailViewModel newInstance(AuthRepository authRepository,
      InvestmentRepository investmentRepository, WatchlistRepository watchlistRepository) {
    return new LoginEmailViewModel(authRepository, investmentRepository, watchlistRepository);
  }
}
