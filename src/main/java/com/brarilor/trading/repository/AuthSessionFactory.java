/*
 * Supplies PreferenceToggle objects, each built from the AppPreferences the stored provider
 * returns when get() runs; no toggle is cached, so repeated calls return distinct objects.
 */
package com.brarilor.trading.repository;

import com.brarilor.trading.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthSessionFactory implements Factory<PreferenceToggle> {
    private final Provider<AppPreferences> authProvider;

    public AuthSessionFactory(Provider<AppPreferences> authProvider) {
        this.authProvider = authProvider;
    }

    public static AuthSessionFactory create(Provider<AppPreferences> Provider) {
        return new AuthSessionFactory(Provider);
    }

    public static PreferenceToggle newInstance(AppPreferences prefs) {
        return new PreferenceToggle(prefs);
    }

    @Override
    public PreferenceToggle get() {
        return newInstance(authProvider.get());
    }
}
