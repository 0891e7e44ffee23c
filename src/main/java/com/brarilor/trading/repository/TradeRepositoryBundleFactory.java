/*
 * Supplies NewsRepository objects and has the widest input list here. It combines YahooFinanceApi,
 * StockNewsApi and BingNewsApi with the investment, watchlist, country and subscription
 * repositories, AppPreferences and a ResourceProvider. The constructor and create store all nine
 * providers without calling them. Each get() resolves the nine in parameter order and builds a new
 * repository, so a provider that throws stops construction before later ones are read. Because its
 * investment and watchlist inputs can come from TradeSessionFactory and SessionStoreFactory, one
 * call may fan out into much of the graph.
 */
package com.brarilor.trading.repository;

import com.brarilor.trading.data.ResourceProvider;
import com.brarilor.trading.model2.BingNewsApi;
import com.brarilor.trading.model2.StockNewsApi;
import com.brarilor.trading.model2.YahooFinanceApi;
import com.brarilor.trading.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeRepositoryBundleFactory implements Factory<NewsRepository> {
    /**
     * Slots are matched by type: settingsProvider gives YahooFinanceApi, sessionProvider
     * InvestmentRepository, sessionStoreProvider WatchlistRepository, authProvider AppPreferences,
     * configProvider ResourceProvider, quoteProvider StockNewsApi, orderProvider
     * CountryRepository, accountProvider BingNewsApi and marketProvider SubscriptionRepository.
     */
    private final Provider<YahooFinanceApi> settingsProvider;
    private final Provider<InvestmentRepository> sessionProvider;
    private final Provider<WatchlistRepository> sessionStoreProvider;
    private final Provider<AppPreferences> authProvider;
    private final Provider<ResourceProvider> configProvider;
    private final Provider<StockNewsApi> quoteProvider;
    private final Provider<CountryRepository> orderProvider;
    private final Provider<BingNewsApi> accountProvider;
    private final Provider<SubscriptionRepository> marketProvider;

    public TradeRepositoryBundleFactory(Provider<YahooFinanceApi> settingsProvider, Provider<InvestmentRepository> sessionProvider,
            Provider<WatchlistRepository> sessionStoreProvider, Provider<AppPreferences> authProvider,
            Provider<ResourceProvider> configProvider, Provider<StockNewsApi> quoteProvider, Provider<CountryRepository> orderProvider,
            Provider<BingNewsApi> accountProvider, Provider<SubscriptionRepository> marketProvider) {
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.authProvider = authProvider;
        this.configProvider = configProvider;
        this.quoteProvider = quoteProvider;
        this.orderProvider = orderProvider;
        this.accountProvider = accountProvider;
        this.marketProvider = marketProvider;
    }

    public static TradeRepositoryBundleFactory create(Provider<YahooFinanceApi> settingsProvider,
            Provider<InvestmentRepository> sessionProvider, Provider<WatchlistRepository> sessionStoreProvider,
            Provider<AppPreferences> authProvider, Provider<ResourceProvider> configProvider,
            Provider<StockNewsApi> quoteProvider, Provider<CountryRepository> orderProvider,
            Provider<BingNewsApi> accountProvider,  Provider<SubscriptionRepository> marketProvider) {
        return new TradeRepositoryBundleFactory(settingsProvider, sessionProvider, sessionStoreProvider, authProvider,
                configProvider, quoteProvider, orderProvider, accountProvider,marketProvider);
    }

    /**
     * The parameter named account carries the StockNewsApi and orders the BingNewsApi; all nine
     * types differ, so swapping two arguments is a compile error rather than a silent mix-up.
     */
    public static NewsRepository newInstance(YahooFinanceApi settings, InvestmentRepository session,
                                               WatchlistRepository sessionStore, AppPreferences prefs,
                                               ResourceProvider resource, StockNewsApi account,
                                               CountryRepository country, BingNewsApi orders,
                                                 SubscriptionRepository market) {
        return new NewsRepository(settings, session, sessionStore, prefs, resource, account, country, orders, market);
    }

    @Override
    public NewsRepository get() {
        // Example: if sessionProvider and sessionStoreProvider are TradeSessionFactory and
        // SessionStoreFactory, both read an AuthRepository and a LatestDataRepository provider.
        // This one call can then build two of each unless those providers return shared instances.
        return newInstance(this.settingsProvider.get(), this.sessionProvider.get(),
                this.sessionStoreProvider.get(), this.authProvider.get(), this.configProvider.get(),
                this.quoteProvider.get(), this.orderProvider.get(), this.accountProvider.get(),this.marketProvider.get());
    }
}
