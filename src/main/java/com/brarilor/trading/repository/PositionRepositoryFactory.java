/*
 * Supplies FeedbackRepository objects from AppPreferences, Firestore, the AuthRepository and a
 * DeviceInfoProvider. The providers are stored unresolved and queried in that order on each get(),
 * which constructs a new repository every time. OrderSyncFactory takes these same four plus a
 * ResourceProvider, and FirestoreGatewayFactory takes a ResourceProvider in place of
 * AppPreferences.
 */
package com.brarilor.trading.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.brarilor.trading.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PositionRepositoryFactory implements Factory<FeedbackRepository> {
    /**
     * authProvider yields the AppPreferences, mapperProvider the AuthRepository and clockProvider
     * the DeviceInfoProvider.
     */
    private final Provider<AppPreferences> authProvider;
    private final Provider<FirebaseFirestore> firestoreProvider;
    private final Provider<AuthRepository> mapperProvider;
    private final Provider<DeviceInfoProvider> clockProvider;

    public PositionRepositoryFactory(Provider<AppPreferences> authProvider,  Provider<FirebaseFirestore> firestoreProvider,
                                     Provider<AuthRepository> mapperProvider, Provider<DeviceInfoProvider> clockProvider) {
        this.authProvider = authProvider;
        this.firestoreProvider = firestoreProvider;
        this.mapperProvider = mapperProvider;
        this.clockProvider = clockProvider;
    }

    public static PositionRepositoryFactory create(Provider<AppPreferences> authProvider,
                                                   Provider<FirebaseFirestore> firestoreProvider,
                                                   Provider<AuthRepository> mapperProvider,
                                                   Provider<DeviceInfoProvider> clockProvider) {
        return new PositionRepositoryFactory(authProvider, firestoreProvider, mapperProvider, clockProvider);
    }

    public static FeedbackRepository newInstance(AppPreferences authSession, FirebaseFirestore firestore,
                                                       AuthRepository mapper, DeviceInfoProvider clock) {
        return new FeedbackRepository(authSession, firestore, mapper, clock);
    }

    @Override
    public FeedbackRepository get() {
        // If clockProvider is ClockFactory, each call here also creates a new DeviceInfoProvider.
        return newInstance(this.authProvider.get(), this.firestoreProvider.get(), this.mapperProvider.get(),
                this.clockProvider.get());
    }
}
