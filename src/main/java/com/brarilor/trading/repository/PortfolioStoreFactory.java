/*
 * Supplies TrendingRepository objects from the movers API, the SubscriptionRepository, the stock
 * DAO, the stock-exchange DAO and AppPreferences. The constructor and create only store the five
 * providers, and get() reads them in parameter order and builds a new repository per call. It is
 * the only factory here that takes FinancialModelingMoversApi.
 */
package com.brarilor.trading.repository;

import com.brarilor.trading.db.dao.StockDao;
import com.brarilor.trading.db.dao.StockExchangeDao;
import com.brarilor.trading.model2.FinancialModelingMoversApi;
import com.brarilor.trading.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioStoreFactory implements Factory<TrendingRepository> {
    /**
     * settingsProvider yields the FinancialModelingMoversApi, marketProvider the
     * SubscriptionRepository, authProvider the StockDao, cacheProvider the StockExchangeDao and
     * configProvider the AppPreferences.
     */
    private final Provider<FinancialModelingMoversApi> settingsProvider;
    private final Provider<SubscriptionRepository> marketProvider;
    private final Provider<StockDao> authProvider;
    private final Provider<StockExchangeDao> cacheProvider;
    private final Provider<AppPreferences> configProvider;

    public PortfolioStoreFactory(Provider<FinancialModelingMoversApi> settingsProvider,
            Provider<SubscriptionRepository> marketProvider, Provider<StockDao> authProvider,
            Provider<StockExchangeDao> cacheProvider, Provider<AppPreferences> configProvider) {
        this.settingsProvider = settingsProvider;
        this.marketProvider = marketProvider;
        this.authProvider = authProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
    }

    public static PortfolioStoreFactory create(Provider<FinancialModelingMoversApi> settingsProvider,
            Provider<SubscriptionRepository> marketProvider, Provider<StockDao> authProvider,
            Provider<StockExchangeDao> cacheProvider, Provider<AppPreferences> configProvider) {
        return new PortfolioStoreFactory(settingsProvider, marketProvider, authProvider, cacheProvider, configProvider);
    }

    /**
     * The parameter cache is the StockDao and ledger the StockExchangeDao; types alone decide each
     * slot, and since all five differ, a misordered call fails to compile.
     */
    public static TrendingRepository newInstance(FinancialModelingMoversApi settings, SubscriptionRepository market,
                                               StockDao cache,
                                               StockExchangeDao ledger, AppPreferences config) {
        return new TrendingRepository(settings, market, cache, ledger, config);
    }

    @Override
    public TrendingRepository get() {
        return newInstance(this.settingsProvider.get(), this.marketProvider.get(),
                this.authProvider.get(), this.cacheProvider.get(), this.configProvider.get());
    }
}
