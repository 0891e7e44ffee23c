/*
 * Gathers the repositories that SessionStoreFactory and TradeSessionFactory need, since both take
 * a LatestDataRepository provider. The constructor and create only store providers, so none is
 * resolved until get(). AccountBundleFactory and LedgerFactory also combine the MarketStack,
 * exchanges and Alpha Vantage repositories, so the same three providers may feed all three
 * factories.
 */
package com.brarilor.trading.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LatestDataRepository from the MarketStack, exchanges, Yahoo, country and Alpha Vantage
 * repositories.
 */
public final class UserBundleFactory implements Factory<LatestDataRepository> {
    /**
     * ledgerProvider yields the MarketStackRepository, positionProvider the
     * StockExchangesRepository, portfolioProvider the YahooFinanceRepository, settingsProvider the
     * CountryRepository and cacheProvider the AlphaVantageRepository.
     */
    private final Provider<MarketStackRepository> ledgerProvider;
    private final Provider<StockExchangesRepository> positionProvider;
    private final Provider<YahooFinanceRepository> portfolioProvider;
    private final Provider<CountryRepository> settingsProvider;
    private final Provider<AlphaVantageRepository> cacheProvider;

    public UserBundleFactory(Provider<MarketStackRepository> ledgerProvider,
                             Provider<StockExchangesRepository> positionProvider, Provider<YahooFinanceRepository> portfolioProvider,
                             Provider<CountryRepository> settingsProvider, Provider<AlphaVantageRepository> cacheProvider) {
        this.ledgerProvider = ledgerProvider;
        this.positionProvider = positionProvider;
        this.portfolioProvider = portfolioProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Here quoteProvider2 is the CountryRepository provider and settingsProvider2 the
     * AlphaVantageRepository one; all five are passed positionally into the constructor in the
     * field order above.
     */
    public static UserBundleFactory create(Provider<MarketStackRepository> quoteProvider,
                                                 Provider<StockExchangesRepository> settingsProvider,
                                                 Provider<YahooFinanceRepository> cacheProvider,
                                              Provider<CountryRepository> quoteProvider2, Provider<AlphaVantageRepository> settingsProvider2) {
        return new UserBundleFactory(quoteProvider, settingsProvider, cacheProvider, quoteProvider2, settingsProvider2);
    }

    /**
     * quoteRepository receives the CountryRepository and settingsRepository the
     * AlphaVantageRepository; because all five types differ, arguments in the wrong order fail to
     * compile.
     */
    public static LatestDataRepository newInstance(MarketStackRepository quote, StockExchangesRepository settings,
                                                     YahooFinanceRepository cache,
                                             CountryRepository quoteRepository,AlphaVantageRepository settingsRepository) {
        return new LatestDataRepository(quote, settings, cache, quoteRepository, settingsRepository);
    }

    @Override
    public LatestDataRepository get() {
        // All five are fetched on every call, and each call returns a new LatestDataRepository.
        return newInstance(this.ledgerProvider.get(), this.positionProvider.get(),
                this.portfolioProvider.get(), this.settingsProvider.get(), this.cacheProvider.get());
    }
}
