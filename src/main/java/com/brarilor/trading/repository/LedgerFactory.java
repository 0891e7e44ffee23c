/*
 * The IntradayMarketRepository supplied here is one of the inputs PortfolioBundleFactory needs for
 * a StockDataRepository. The constructor and create keep the providers unresolved, so a dependency
 * that cannot be built fails only when get() first runs.
 */
package com.brarilor.trading.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a IntradayMarketRepository from the MarketStack, exchanges and Alpha Vantage repositories.
 */
public final class LedgerFactory implements Factory<IntradayMarketRepository> {
    /**
     * ledgerProvider yields the MarketStackRepository, positionProvider the
     * StockExchangesRepository and cacheProvider the AlphaVantageRepository.
     */
    private final Provider<MarketStackRepository> ledgerProvider;
    private final Provider<StockExchangesRepository> positionProvider;
    private final Provider<AlphaVantageRepository> cacheProvider;

    public LedgerFactory(Provider<MarketStackRepository> ledgerProvider, Provider<StockExchangesRepository> positionProvider, Provider<AlphaVantageRepository> cacheProvider) {
        this.ledgerProvider = ledgerProvider;
        this.positionProvider = positionProvider;
        this.cacheProvider = cacheProvider;
    }

    public static LedgerFactory create(Provider<MarketStackRepository>accountProvider,
                                          Provider<StockExchangesRepository> positionProvider,
                                          Provider<AlphaVantageRepository> cacheProvider
                                          ) {
        return new LedgerFactory(accountProvider, positionProvider,
                cacheProvider);
    }

    /**
     * Lets callers that already hold the three repositories build one without providers; the three
     * argument types differ, so a misordered call does not compile.
     */
    public static IntradayMarketRepository newInstance(MarketStackRepository quote, StockExchangesRepository settings,
                                               AlphaVantageRepository cache) {
        return new IntradayMarketRepository(quote, settings, cache);
    }

    @Override
    public IntradayMarketRepository get() {
        // The three providers are queried on every call, and each call returns a new
        // IntradayMarketRepository.
        return newInstance(this.ledgerProvider.get(), this.positionProvider.get(),
                this.cacheProvider.get());
    }
}
