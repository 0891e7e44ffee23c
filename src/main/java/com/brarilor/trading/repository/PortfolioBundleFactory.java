/*
 * Supplies StockDataRepository objects, the top of a small tree in this package. Its intraday
 * input can come from LedgerFactory, its historical input from OrderBookFactory, its country input
 * from SettingsRepositoryFactory, its Yahoo input from PortfolioSourceFactory and its subscription
 * input from MarketStoreFactory. The providers are held unresolved and read in order on every
 * get(), which builds a new repository each time.
 */
package com.brarilor.trading.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioBundleFactory implements Factory<StockDataRepository> {
    /**
     * Each field is tied to its slot by type: portfolioProvider gives IntradayMarketRepository,
     * positionProvider HistoricalDataRepository, orderProvider CountryRepository, ledgerProvider
     * YahooFinanceRepository and settingsProvider SubscriptionRepository.
     */
    private final Provider<IntradayMarketRepository> portfolioProvider;
    private final Provider<HistoricalDataRepository> positionProvider;
    private final Provider<CountryRepository> orderProvider;
    private final Provider<YahooFinanceRepository> ledgerProvider;
    private final Provider<SubscriptionRepository> settingsProvider;

    public PortfolioBundleFactory(Provider<IntradayMarketRepository> portfolioProvider,
            Provider<HistoricalDataRepository> positionProvider, Provider<CountryRepository> orderProvider,
            Provider<YahooFinanceRepository> ledgerProvider, Provider<SubscriptionRepository> settingsProvider) {
        this.portfolioProvider = portfolioProvider;
        this.positionProvider = positionProvider;
        this.orderProvider = orderProvider;
        this.ledgerProvider = ledgerProvider;
        this.settingsProvider = settingsProvider;
    }

    public static PortfolioBundleFactory create(Provider<IntradayMarketRepository> portfolioProvider,
            Provider<HistoricalDataRepository> positionProvider, Provider<CountryRepository> orderProvider,
            Provider<YahooFinanceRepository> ledgerProvider, Provider<SubscriptionRepository> settingsProvider) {
        return new PortfolioBundleFactory(portfolioProvider, positionProvider, orderProvider, ledgerProvider,
                settingsProvider);
    }

    public static StockDataRepository newInstance(IntradayMarketRepository portfolio, HistoricalDataRepository position,
                                                    CountryRepository order, YahooFinanceRepository ledger,
                                                    SubscriptionRepository market) {
        return new StockDataRepository(portfolio, position, order, ledger, market);
    }

    @Override
    public StockDataRepository get() {
        // Example: if each provider is the matching factory from this package, one call here
        // constructs the StockDataRepository plus one intraday, one historical, one country, one
        // Yahoo and one subscription repository, and each of those resolves its own inputs in
        // turn.
        return newInstance(this.portfolioProvider.get(), this.positionProvider.get(),
                this.orderProvider.get(), this.ledgerProvider.get(), this.settingsProvider.get());
    }
}
