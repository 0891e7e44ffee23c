/*
 * Supplies StockSearchRepository objects, combining the MarketStack, exchanges and Alpha Vantage
 * repositories with the stock and stock-exchange DAOs. The constructor and create only keep the
 * five providers, so nothing is resolved until get() asks each one and hands the results to
 * newInstance. Each get() constructs a new repository, so whether consumers share one depends on
 * how this factory is bound.
 */
package com.brarilor.trading.repository;

import com.brarilor.trading.db.dao.StockDao;
import com.brarilor.trading.db.dao.StockExchangeDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBundleFactory implements Factory<StockSearchRepository> {
    /**
     * Each field fills its constructor slot by type: accountProvider yields the
     * MarketStackRepository, ledgerProvider the StockExchangesRepository, cacheProvider the
     * StockExchangeDao, authProvider the StockDao and clockProvider the AlphaVantageRepository.
     */
    private final Provider<MarketStackRepository> accountProvider;
    private final Provider<StockExchangesRepository> ledgerProvider;
    private final Provider<StockExchangeDao> cacheProvider;
    private final Provider<StockDao> authProvider;
    private final Provider<AlphaVantageRepository> clockProvider;

    public AccountBundleFactory(Provider<MarketStackRepository> accountProvider,
            Provider<StockExchangesRepository> ledgerProvider, Provider<StockExchangeDao> cacheProvider,
            Provider<StockDao> authProvider, Provider<AlphaVantageRepository> clockProvider) {
        this.accountProvider = accountProvider;
        this.ledgerProvider = ledgerProvider;
        this.cacheProvider = cacheProvider;
        this.authProvider = authProvider;
        this.clockProvider = clockProvider;
    }

    public static AccountBundleFactory create(Provider<MarketStackRepository> accountProvider,
            Provider<StockExchangesRepository> ledgerProvider, Provider<StockExchangeDao> cacheProvider,
            Provider<StockDao> authProvider, Provider<AlphaVantageRepository> clockProvider) {
        return new AccountBundleFactory(accountProvider, ledgerProvider, cacheProvider, authProvider, clockProvider);
    }

    public static StockSearchRepository newInstance(MarketStackRepository quote, StockExchangesRepository settings,
                                                      StockExchangeDao cache, StockDao prefs,
                                                      AlphaVantageRepository finance) {
        return new StockSearchRepository(quote, settings, cache, prefs, finance);
    }

    @Override
    public StockSearchRepository get() {
        // Java evaluates arguments left to right, so the providers are queried in field order, and
        // one that throws stops construction before later providers are read.
        return newInstance(this.accountProvider.get(), this.ledgerProvider.get(),
                this.cacheProvider.get(), this.authProvider.get(), this.clockProvider.get());
    }
}
