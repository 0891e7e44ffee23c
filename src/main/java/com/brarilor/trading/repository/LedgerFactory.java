package com.brarilor.trading.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a StockDataRepository2 from the MarketStack, exchanges and Alpha Vantage repositories.
 */
public final class LedgerFactory implements Factory<StockDataRepository2> {
    private final Provider<MarketStackRepository> ledgerProvider;
    private final Provider<StockExchangesRepository> positionProvider;
    private final Provider<AlphaVantageRepository> cacheProvider;

    public LedgerFactory(Provider<MarketStackRepository> ledgerProvider, Provider<StockExchangesRepository> positionProvider, Provider<AlphaVantageRepository> cacheProvider) {
        this.ledgerProvider = ledgerProvider;
        this.positionProvider = positionProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * The parameter named accountProvider is the MarketStack provider, and it is stored as
     * ledgerProvider.
     */
    public static LedgerFactory create(Provider<MarketStackRepository>accountProvider,
                                          Provider<StockExchangesRepository> positionProvider,
                                          Provider<AlphaVantageRepository> cacheProvider
                                          ) {
        return new LedgerFactory(accountProvider, positionProvider,
                cacheProvider);
    }

    public static StockDataRepository2 newInstance(MarketStackRepository quote, StockExchangesRepository settings,
                                               AlphaVantageRepository cache) {
        return new StockDataRepository2(quote, settings, cache);
    }

    @Override
    public StockDataRepository2 get() {
        // The three providers are queried on every call, and each call returns a new
        // StockDataRepository2.
        return newInstance(this.ledgerProvider.get(), this.positionProvider.get(),
                this.cacheProvider.get());
    }
}
