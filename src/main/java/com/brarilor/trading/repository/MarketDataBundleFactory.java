/*
 * Supplies StockExchangesRepository objects from the MarketStack repository, the country
 * repository, the stock-exchange DAO and AppPreferences, constructing a new one on each get().
 * AccountBundleFactory, LedgerFactory and UserBundleFactory each take a StockExchangesRepository
 * provider. When this factory backs that provider, every get() on those factories triggers a fresh
 * exchanges repository.
 */
package com.brarilor.trading.repository;

import com.brarilor.trading.db.dao.StockExchangeDao;
import com.brarilor.trading.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketDataBundleFactory implements Factory<StockExchangesRepository> {
    private final Provider<MarketStackRepository> quoteProvider;
    /**
     * settingsProvider yields the CountryRepository and authProvider the AppPreferences.
     */
    private final Provider<CountryRepository> settingsProvider;
    private final Provider<StockExchangeDao> cacheProvider;
    private final Provider<AppPreferences> authProvider;

    public MarketDataBundleFactory(Provider<MarketStackRepository> quoteProvider,
            Provider<CountryRepository> settingsProvider, Provider<StockExchangeDao> cacheProvider, Provider<AppPreferences> authProvider) {
        this.quoteProvider = quoteProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.authProvider = authProvider;
    }

    public static MarketDataBundleFactory create(Provider<MarketStackRepository> quoteProvider,
            Provider<CountryRepository> settingsProvider, Provider<StockExchangeDao> cacheProvider, Provider<AppPreferences> authProvider) {
        return new MarketDataBundleFactory(quoteProvider, settingsProvider, cacheProvider, authProvider);
    }

    public static StockExchangesRepository newInstance(MarketStackRepository quote, CountryRepository settings,
                                                         StockExchangeDao cache, AppPreferences prefs) {
        return new StockExchangesRepository(quote, settings, cache, prefs);
    }

    @Override
    public StockExchangesRepository get() {
        // Arguments are evaluated left to right, so the MarketStack provider is queried first and
        // the AppPreferences provider last.
        return newInstance(this.quoteProvider.get(), this.settingsProvider.get(),
                this.cacheProvider.get(), this.authProvider.get());
    }
}
