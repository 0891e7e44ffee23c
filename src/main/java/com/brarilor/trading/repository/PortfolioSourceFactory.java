/*
 * Supplies YahooFinanceRepository objects, each wrapping the YahooFinanceApi the stored provider
 * returns when get() runs. The result feeds PortfolioBundleFactory and UserBundleFactory, and no
 * instance is kept between calls.
 */
package com.brarilor.trading.repository;

import com.brarilor.trading.model2.YahooFinanceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioSourceFactory implements Factory<YahooFinanceRepository> {
    private final Provider<YahooFinanceApi> settingsProvider;

    public PortfolioSourceFactory(Provider<YahooFinanceApi> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static PortfolioSourceFactory create(Provider<YahooFinanceApi> Provider) {
        return new PortfolioSourceFactory(Provider);
    }

    public static YahooFinanceRepository newInstance(YahooFinanceApi yahooApi) {
        return new YahooFinanceRepository(yahooApi);
    }

    @Override
    public YahooFinanceRepository get() {
        return newInstance(this.settingsProvider.get());
    }
}
