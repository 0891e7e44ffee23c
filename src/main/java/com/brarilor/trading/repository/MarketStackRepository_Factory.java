/*
 * Creates MarketStackRepository objects for Dagger from four Marketstack API providers: EOD,
 * exchanges, intraday and stock. The constructor and create only keep the providers. get resolves
 * all four on each call and passes them to newInstance, which calls the repository constructor.
 */
package com.brarilor.trading.repository;

import com.brarilor.trading.model2.MarketstackEodApi;
import com.brarilor.trading.model2.MarketstackExchangesApi;
import com.brarilor.trading.model2.MarketstackIntradayApi;
import com.brarilor.trading.model2.MarketstackStockApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketStackRepository_Factory implements Factory<MarketStackRepository> {
  /**
   * Named marketstackApiProvider but typed MarketstackEodApi. It feeds the repository
   * constructor's first argument.
   */
  private final Provider<MarketstackEodApi> marketstackApiProvider;

  private final Provider<MarketstackExchangesApi> marketstackExchangesApiProvider;

  private final Provider<MarketstackIntradayApi> marketstackIntradayApiProvider;

  private final Provider<MarketstackStockApi> marketstackStockApiProvider;

  public MarketStackRepository_Factory(Provider<MarketstackEodApi> marketstackApiProvider,
      Provider<MarketstackExchangesApi> marketstackExchangesApiProvider,
      Provider<MarketstackIntradayApi> marketstackIntradayApiProvider,
      Provider<MarketstackStockApi> marketstackStockApiProvider) {
    this.marketstackApiProvider = marketstackApiProvider;
    this.marketstackExchangesApiProvider = marketstackExchangesApiProvider;
    this.marketstackIntradayApiProvider = marketstackIntradayApiProvider;
    this.marketstackStockApiProvider = marketstackStockApiProvider;
  }

  public static MarketStackRepository_Factory create(Provider<MarketstackEodApi> marketstackApiProvider,
      Provider<MarketstackExchangesApi> marketstackExchangesApiProvider,
      Provider<MarketstackIntradayApi> marketstackIntradayApiProvider,
      Provider<MarketstackStockApi> marketstackStockApiProvider) {
    return new MarketStackRepository_Factory(marketstackApiProvider, marketstackExchangesApiProvider, marketstackIntradayApiProvider, marketstackStockApiProvider);
  }

  public static MarketStackRepository newInstance(MarketstackEodApi marketstackApi,
      MarketstackExchangesApi marketstackExchangesApi, MarketstackIntradayApi marketstackIntradayApi,
      MarketstackStockApi marketstackStockApi) {
    // Argument order follows the MarketStackRepository constructor: EOD, exchanges, intraday,
    // stock.
    return new MarketStackRepository(marketstackApi, marketstackExchangesApi, marketstackIntradayApi, marketstackStockApi);
  }

  @Override
  public MarketStackRepository get() {
    // Every call builds a new repository here. Whether the four API objects are shared between
    // repositories depends on what the providers return.
    return newInstance(marketstackApiProvider.get(), marketstackExchangesApiProvider.get(), marketstackIntradayApiProvider.get(), marketstackStockApiProvider.get());
  }
}
