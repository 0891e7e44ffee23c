/*
 * Supplies NetworkConnectionChecker objects by reading the stored Context provider on each get()
 * and passing the result to a new checker, so every call yields a distinct checker;
 * AuthRepositoryFactory takes this type through its own provider.
 */
package com.brarilor.trading.connectivity;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesStoreFactory implements Factory<NetworkConnectionChecker> {
    private final Provider<Context> contextProvider;

    public PreferencesStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferencesStoreFactory create(Provider<Context> Provider) {
        return new PreferencesStoreFactory(Provider);
    }

    public static NetworkConnectionChecker newInstance(Context context) {
        return new NetworkConnectionChecker(context);
    }

    @Override
    public NetworkConnectionChecker get() {
        return newInstance(this.contextProvider.get());
    }
}
