/*
 * Builds a PreloadWorker.PreloadWorkerFactory from three providers. Unlike the view-model
 * factories in this package tree, it passes the Provider objects themselves rather than their
 * values. The stock exchanges repository, stock search repository and network connection checker
 * are therefore not resolved here, and when and how often they are read is left to
 * PreloadWorkerFactory.
 */
package com.brarilor.trading.worker;

import com.brarilor.trading.connectivity.NetworkConnectionChecker;
import com.brarilor.trading.repository.StockExchangesRepository;
import com.brarilor.trading.repository.StockSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreloadWorker_PreloadWorkerFactory_Factory implements Factory<PreloadWorker.PreloadWorkerFactory> {
  private final Provider<StockExchangesRepository> marketDataRepositoryProvider;

  private final Provider<StockSearchRepository> stockSearchRepositoryProvider;

  private final Provider<NetworkConnectionChecker> cacheProvider;

  public PreloadWorker_PreloadWorkerFactory_Factory(Provider<StockExchangesRepository> marketDataRepositoryProvider,
      Provider<StockSearchRepository> stockSearchRepositoryProvider,
      Provider<NetworkConnectionChecker> cacheProvider) {
    this.marketDataRepositoryProvider = marketDataRepositoryProvider;
    this.stockSearchRepositoryProvider = stockSearchRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PreloadWorker.PreloadWorkerFactory get() {
    // There is no get() call on any provider here, so building the worker factory does not itself
    // create a repository or a connection checker.
    return newInstance(marketDataRepositoryProvider, stockSearchRepositoryProvider, cacheProvider);
  }

  public static PreloadWorker_PreloadWorkerFactory_Factory create(
      Provider<StockExchangesRepository> marketDataRepositoryProvider,
      Provider<StockSearchRepository> stockSearchRepositoryProvider,
      Provider<NetworkConnectionChecker> cacheProvider) {
    return new PreloadWorker_PreloadWorkerFactory_Factory(marketDataRepositoryProvider, stockSearchRepositoryProvider, cacheProvider);
  }

  public static PreloadWorker.PreloadWorkerFactory newInstance(
      Provider<StockExchangesRepository> marketDataRepository,
      Provider<StockSearchRepository> stockSearchRepository,
      Provider<NetworkConnectionChecker> cache) {
    // Each argument is a Provider, so a caller of newInstance must pass providers, not ready-made
    // repository or checker instances.
    return new PreloadWorker.PreloadWorkerFactory(marketDataRepository, stockSearchRepository, cache);
  }
}
