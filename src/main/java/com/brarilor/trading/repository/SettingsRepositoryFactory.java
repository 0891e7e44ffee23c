/*
 * Supplies CountryRepository objects, each built from the AppPreferences its provider returns at
 * get() time. The MarketDataBundle, PortfolioBundle, SessionStore, TradeRepositoryBundle,
 * TradeSession and UserBundle factories all take a CountryRepository provider.
 */
package com.brarilor.trading.repository;

import com.brarilor.trading.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Factory<CountryRepository> {
    private final Provider<AppPreferences> authProvider;

    public SettingsRepositoryFactory(Provider<AppPreferences> authProvider) {
        this.authProvider = authProvider;
    }

    public static SettingsRepositoryFactory create(Provider<AppPreferences> Provider) {
        return new SettingsRepositoryFactory(Provider);
    }

    public static CountryRepository newInstance(AppPreferences prefs) {
        return new CountryRepository(prefs);
    }

    @Override
    public CountryRepository get() {
        return newInstance(authProvider.get());
    }
}
