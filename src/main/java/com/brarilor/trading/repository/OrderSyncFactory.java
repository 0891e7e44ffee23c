/*
 * Supplies SurveyRepository objects from a ResourceProvider, AppPreferences, Firestore, the
 * AuthRepository and a DeviceInfoProvider. The constructor and create store the providers without
 * calling them, and get() then reads them in parameter order and constructs a new repository.
 * PositionRepositoryFactory takes the same inputs minus the ResourceProvider.
 */
package com.brarilor.trading.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.brarilor.trading.data.ResourceProvider;
import com.brarilor.trading.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSyncFactory implements Factory<SurveyRepository> {
    /**
     * authProvider yields the ResourceProvider, mapperProvider the AppPreferences and
     * mapperProvider2 the AuthRepository; the two mapper fields hold different types.
     */
    private final Provider<ResourceProvider> authProvider;
    private final Provider<AppPreferences> mapperProvider;
    private final Provider<FirebaseFirestore> firestoreProvider;
    private final Provider<AuthRepository> mapperProvider2;
    private final Provider<DeviceInfoProvider> clockProvider;

    public OrderSyncFactory(Provider<ResourceProvider> authProvider, Provider<AppPreferences> mapperProvider,
                             Provider<FirebaseFirestore> firestoreProvider,
                             Provider<AuthRepository> mapperProvider2, Provider<DeviceInfoProvider> clockProvider) {
        this.authProvider = authProvider;
        this.mapperProvider = mapperProvider;
        this.firestoreProvider = firestoreProvider;
        this.mapperProvider2 = mapperProvider2;
        this.clockProvider = clockProvider;
    }

    public static OrderSyncFactory create(Provider<ResourceProvider> authProvider,  Provider<AppPreferences> mapperProvider,
                                           Provider<FirebaseFirestore> firestoreProvider,
                                           Provider<AuthRepository> mapperProvider2,Provider<DeviceInfoProvider> clockProvider) {
        return new OrderSyncFactory(authProvider, mapperProvider, firestoreProvider, mapperProvider2, clockProvider);
    }

    /**
     * accountMapper receives the AppPreferences, accountMapper2 the AuthRepository and
     * securityManager the DeviceInfoProvider, in the order SurveyRepository's constructor is
     * called with.
     */
    public static SurveyRepository newInstance(ResourceProvider config, AppPreferences accountMapper,
                                                         FirebaseFirestore store, AuthRepository accountMapper2, DeviceInfoProvider securityManager) {
        return new SurveyRepository(config, accountMapper, store,accountMapper2, securityManager);
    }

    @Override
    public SurveyRepository get() {
        // Depending on its binding, reading mapperProvider2 may build a whole AuthRepository with
        // its five dependencies.
        return newInstance(this.authProvider.get(), this.mapperProvider.get(),
                this.firestoreProvider.get(), this.mapperProvider2.get(), this.clockProvider.get());
    }
}
