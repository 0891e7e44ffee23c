/*
 * Supplies HistoricalDataRepository objects from the MarketStack and Alpha Vantage repositories.
 * Each get() reads both providers in that order and builds a new repository;
 * PortfolioBundleFactory takes this type as one of its five inputs.
 */
package com.brarilor.trading.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderBookFactory implements Factory<HistoricalDataRepository> {
    /**
     * ledgerProvider yields the MarketStackRepository and cacheProvider the
     * AlphaVantageRepository.
     */
    private final Provider<MarketStackRepository> ledgerProvider;
    private final Provider<AlphaVantageRepository> cacheProvider;

    public OrderBookFactory(Provider<MarketStackRepository> ledgerProvider, Provider<AlphaVantageRepository> cacheProvider) {
        this.ledgerProvider = ledgerProvider;
        this.cacheProvider = cacheProvider;
    }

    public static OrderBookFactory create(Provider<MarketStackRepository>accountProvider,
                                                       Provider<AlphaVantageRepository> cacheProvider) {
        return new OrderBookFactory(accountProvider, cacheProvider);
    }

    public static HistoricalDataRepository newInstance(MarketStackRepository quote, AlphaVantageRepository cache) {
        return new HistoricalDataRepository(quote, cache);
    }

    @Override
    public HistoricalDataRepository get() {
        return newInstance(this.ledgerProvider.get(), this.cacheProvider.get());
    }
}
