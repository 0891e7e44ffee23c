/*
 * Supplies ContactUsRepository objects assembled from Firestore, the AuthRepository, a
 * DeviceInfoProvider and a ResourceProvider. Construction only stores the providers, and each
 * get() resolves all four and builds a new repository. The AuthRepository and DeviceInfoProvider
 * can come from AuthRepositoryFactory and ClockFactory in this package.
 */
package com.brarilor.trading.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.brarilor.trading.data.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreGatewayFactory implements Factory<ContactUsRepository> {
    private final Provider<FirebaseFirestore> firestoreProvider;
    /**
     * mapperProvider yields the AuthRepository, clockProvider the DeviceInfoProvider and
     * authProvider the ResourceProvider; each slot is matched by type.
     */
    private final Provider<AuthRepository> mapperProvider;
    private final Provider<DeviceInfoProvider> clockProvider;
    private final Provider<ResourceProvider> authProvider;

    public FirestoreGatewayFactory(Provider<FirebaseFirestore> firestoreProvider,  Provider<AuthRepository> mapperProvider,
                                   Provider<DeviceInfoProvider> clockProvider, Provider<ResourceProvider> authProvider) {
        this.firestoreProvider = firestoreProvider;
        this.mapperProvider = mapperProvider;
        this.clockProvider = clockProvider;
        this.authProvider = authProvider;
    }

    public static FirestoreGatewayFactory create(Provider<FirebaseFirestore> Provider, Provider<AuthRepository> prov,
                                                 Provider<DeviceInfoProvider> clock, Provider<ResourceProvider> auth) {
        return new FirestoreGatewayFactory(Provider, prov, clock, auth);
    }

    public static ContactUsRepository newInstance(FirebaseFirestore firestore, AuthRepository mapper,
                                                       DeviceInfoProvider clock, ResourceProvider resource) {
        return new ContactUsRepository(firestore, mapper, clock, resource);
    }

    @Override
    public ContactUsRepository get() {
        // If mapperProvider is AuthRepositoryFactory itself, each call here also constructs a
        // fresh AuthRepository from its own five providers.
        return newInstance(this.firestoreProvider.get(), mapperProvider.get(), clockProvider.get(),
                this.authProvider.get());
    }
}
