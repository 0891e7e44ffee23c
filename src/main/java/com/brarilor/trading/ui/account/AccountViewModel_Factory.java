/*
 * Builds AccountViewModel instances for Dagger from three providers: the investment repository,
 * the resource provider and the country repository. get pulls one value from each provider and
 * passes them to newInstance, which calls the view model constructor with them in that fixed
 * order. create is a static shortcut for the constructor, and newInstance can be called directly
 * when the three dependencies are already in hand.
 */
package com.brarilor.trading.ui.account;

import com.brarilor.trading.data.ResourceProvider;
import com.brarilor.trading.repository.CountryRepository;
import com.brarilor.trading.repository.InvestmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
    private final Provider<InvestmentRepository> investmentRepositoryProvider;
    private final Provider<ResourceProvider> resourceManagerProvider;
    private final Provider<CountryRepository> countryRepositoryProvider;

    /**
     * Constructs a new instance of AccountViewModel_Factory
     *
     * @param investmentRepositoryProvider the investment repository provider for {@link AccountViewModel}
     * @param resourceManagerProvider      the resource manager provider for {@link AccountViewModel}
     * @param countryRepositoryProvider    the country repository provider for {@link AccountViewModel}
     */
    public AccountViewModel_Factory(Provider<InvestmentRepository> investmentRepositoryProvider,
                                    Provider<ResourceProvider> resourceManagerProvider,
                                    Provider<CountryRepository> countryRepositoryProvider) {
        this.investmentRepositoryProvider = investmentRepositoryProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.countryRepositoryProvider = countryRepositoryProvider;
    }

    /**
     * Returns a fresh factory on each call; unlike the about-us factory, no instance is shared.
     */
    public static AccountViewModel_Factory create(Provider<InvestmentRepository> investmentRepositoryProvider,
                                                  Provider<ResourceProvider> resourceManagerProvider,
                                                  Provider<CountryRepository> countryRepositoryProvider) {
        return new AccountViewModel_Factory(investmentRepositoryProvider,
                resourceManagerProvider, countryRepositoryProvider);
    }

    public static AccountViewModel newInstance(InvestmentRepository investmentRepository, ResourceProvider resourceProvider, CountryRepository countryRepository) {
        return new AccountViewModel(investmentRepository, resourceProvider, countryRepository);
    }

    @Override
    public AccountViewModel get() {
        // A new view model is built on every call; the providers are read in constructor-argument
        // order, and an exception from any get leaves the view model unbuilt.
        return newInstance(investmentRepositoryProvider.get(), resourceManagerProvider.get(), countryRepositoryProvider.get());
    }
}
