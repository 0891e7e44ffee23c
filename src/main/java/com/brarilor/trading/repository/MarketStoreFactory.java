/*
 * Supplies SubscriptionRepository objects from AppPreferences, a Context and a ResourceProvider,
 * building a new one on every get(). PortfolioBundle, PortfolioStore, SessionStore,
 * TradeRepositoryBundle and TradeSession factories all take a SubscriptionRepository provider.
 * Whether they share one instance depends on how that provider is bound, not on this class.
 */
package com.brarilor.trading.repository;

import android.content.Context;

import com.brarilor.trading.data.ResourceProvider;
import com.brarilor.trading.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketStoreFactory implements Factory<SubscriptionRepository> {
    private final Provider<AppPreferences> authProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ResourceProvider> configProvider;

    public MarketStoreFactory(Provider<AppPreferences> authProvider,  Provider<Context> contextProvider, Provider<ResourceProvider> configProvider) {
        this.authProvider = authProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static MarketStoreFactory create(Provider<AppPreferences> authProvider, Provider<Context> context, Provider<ResourceProvider> config) {
        return new MarketStoreFactory(authProvider, context, config);
    }

    public static SubscriptionRepository newInstance(AppPreferences prefs, Context context, ResourceProvider config) {
        return new SubscriptionRepository(prefs, context, config);
    }

    @Override
    public SubscriptionRepository get() {
        return newInstance(this.authProvider.get(), this.contextProvider.get(), this.configProvider.get());
    }
}
