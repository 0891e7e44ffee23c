/*
 * Supplies AlphaVantageRepository objects, each wrapping the AlphaVantageApi read from the stored
 * provider on that get() call. The repository is an input to AccountBundleFactory, LedgerFactory,
 * OrderBookFactory and UserBundleFactory.
 */
package com.brarilor.trading.repository;

import com.brarilor.trading.model2.AlphaVantageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFactory implements Factory<AlphaVantageRepository> {
    private final Provider<AlphaVantageApi> accountProvider;

    public ProfileFactory(Provider<AlphaVantageApi> accountProvider) {
        this.accountProvider = accountProvider;
    }

    public static ProfileFactory create(Provider<AlphaVantageApi> accountProvider) {
        return new ProfileFactory(accountProvider);
    }

    public static AlphaVantageRepository newInstance(AlphaVantageApi api) {
        return new AlphaVantageRepository(api);
    }

    @Override
    public AlphaVantageRepository get() {
        return newInstance(this.accountProvider.get());
    }
}
