/*
 * Supplies AuthRepository objects built from FirebaseAuth, AppPreferences, a ResourceProvider, a
 * Context and a NetworkConnectionChecker. The five providers are stored unresolved, and get()
 * reads them in the order of newInstance's parameters, constructing a new repository per call.
 * Every factory here that also takes FirebaseFirestore takes an AuthRepository provider as well,
 * so this class can sit beneath all of them.
 */
package com.brarilor.trading.repository;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.brarilor.trading.data.ResourceProvider;
import com.brarilor.trading.connectivity.NetworkConnectionChecker;
import com.brarilor.trading.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryFactory implements Factory<AuthRepository> {
    private final Provider<FirebaseAuth> firebaseAuthProvider;
    /**
     * authProvider yields the AppPreferences and preferencesProvider the NetworkConnectionChecker;
     * the types, not the names, decide which constructor slot each fills.
     */
    private final Provider<AppPreferences> authProvider;
    private final Provider<ResourceProvider> configProvider;
    private final Provider<Context> contextProvider;
    private final Provider<NetworkConnectionChecker> preferencesProvider;

    public AuthRepositoryFactory(Provider<FirebaseAuth> firebaseAuthProvider,  Provider<AppPreferences> authProvider,
                                 Provider<ResourceProvider> configProvider, Provider<Context> contextProvider,
                                 Provider<NetworkConnectionChecker> preferencesProvider) {
        this.firebaseAuthProvider = firebaseAuthProvider;
        this.authProvider = authProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static AuthRepositoryFactory create(Provider<FirebaseAuth> Provider, Provider<AppPreferences> prov,
                                               Provider<ResourceProvider> config, Provider<Context> context,
                                               Provider<NetworkConnectionChecker> preferences) {
        return new AuthRepositoryFactory(Provider, prov, config, context, preferences);
    }

    public static AuthRepository newInstance(FirebaseAuth firebaseAuth, AppPreferences prefs,
                                             ResourceProvider config, Context context,
                                             NetworkConnectionChecker preferences) {
        return new AuthRepository(firebaseAuth, prefs, config, context, preferences);
    }

    @Override
    public AuthRepository get() {
        // If preferencesProvider is PreferencesStoreFactory, each call here also reads a Context
        // and builds a new NetworkConnectionChecker.
        return newInstance(this.firebaseAuthProvider.get(), authProvider.get(), configProvider.get(),
                this.contextProvider.get(), this.preferencesProvider.get());
    }
}
