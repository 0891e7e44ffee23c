/*
 * Supplies WatchlistRepository objects from the AuthRepository, the LatestDataRepository,
 * Firestore, the CountryRepository, the SubscriptionRepository and AppPreferences. The constructor
 * and create only record the providers, so none of these is built until get() runs. Each get()
 * resolves all six in parameter order and constructs a new repository.
 * TradeRepositoryBundleFactory takes a WatchlistRepository provider, so it can sit on top of this
 * class.
 */
package com.brarilor.trading.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.brarilor.trading.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStoreFactory implements Factory<WatchlistRepository> {
    /**
     * tradeProvider yields the AuthRepository, userProvider the LatestDataRepository,
     * settingsProvider the CountryRepository, marketProvider the SubscriptionRepository and
     * authProvider the AppPreferences.
     */
    private final Provider<AuthRepository> tradeProvider;
    private final Provider<LatestDataRepository> userProvider;
    private final Provider<FirebaseFirestore> firestoreProvider;
    private final Provider<CountryRepository> settingsProvider;
    private final Provider<SubscriptionRepository> marketProvider;
    private final Provider<AppPreferences> authProvider;

    public SessionStoreFactory(Provider<AuthRepository> tradeProvider, Provider<LatestDataRepository> userProvider,
                               Provider<FirebaseFirestore> firestoreProvider,
                               Provider<CountryRepository> settingsProvider, Provider<SubscriptionRepository> marketProvider, Provider<AppPreferences> authProvider) {
        this.tradeProvider = tradeProvider;
        this.userProvider = userProvider;
        this.firestoreProvider = firestoreProvider;
        this.settingsProvider = settingsProvider;
        this.marketProvider = marketProvider;
        this.authProvider = authProvider;
    }

    public static SessionStoreFactory create(Provider<AuthRepository> trade, Provider<LatestDataRepository> userProvider,
                                           Provider<FirebaseFirestore> firestoreProvider,
                                             Provider<CountryRepository> settingsProvider,
                                             Provider<SubscriptionRepository> marketProvider,
                                             Provider<AppPreferences> authProvider) {
        return new SessionStoreFactory(trade, userProvider, firestoreProvider, settingsProvider, marketProvider, authProvider);
    }

    public static WatchlistRepository newInstance(AuthRepository trade, LatestDataRepository user,
                                                     FirebaseFirestore store,CountryRepository settings,SubscriptionRepository marketStore,
                                                        AppPreferences config) {
        return new WatchlistRepository(trade, user, store, settings, marketStore, config);
    }

    @Override
    public WatchlistRepository get() {
        // Example: with UserBundleFactory behind userProvider and AuthRepositoryFactory behind
        // tradeProvider, one call here builds a WatchlistRepository, a LatestDataRepository from
        // five more provider reads, and an AuthRepository from five more.
        return newInstance(this.tradeProvider.get(), this.userProvider.get(), this.firestoreProvider.get(),
                this.settingsProvider.get(), this.marketProvider.get(), this.authProvider.get());
    }
}
