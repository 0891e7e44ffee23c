/*
 * Creates ManageSubscriptionViewModel objects from a single SubscriptionRepository provider. get()
 * resolves the repository on each call and passes it to newInstance, which runs the constructor.
 * create() wraps a provider in a new factory.
 */
package com.brarilor.trading.ui.subscription.manage;

import com.brarilor.trading.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageSubscriptionViewModel_Factory implements Factory<ManageSubscriptionViewModel> {
    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    public ManageSubscriptionViewModel_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    }

    @Override
    public ManageSubscriptionViewModel get() {
        // A new view model is built per call; whether the repository is shared depends on the
        // provider's binding.
        return newInstance(subscriptionRepositoryProvider.get());
    }

    public static ManageSubscriptionViewModel_Factory create(Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
        return new ManageSubscriptionViewModel_Factory(subscriptionRepositoryProvider);
    }

    public static ManageSubscriptionViewModel newInstance(SubscriptionRepository subscriptionRepository) {
        return new ManageSubscriptionViewModel(subscriptionRepository);
    }
}
