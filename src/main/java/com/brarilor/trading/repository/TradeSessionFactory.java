/*
 * Resolves its seven providers lazily: the constructor and create only store them, and each get()
 * reads them in parameter order and builds a fresh InvestmentRepository. It takes the same six
 * inputs as SessionStoreFactory plus an AnalyticsTracker, though here AppPreferences comes before
 * the SubscriptionRepository, so both repositories can be fed from the same providers.
 * TradeRepositoryBundleFactory takes an InvestmentRepository provider, which places this class
 * beneath the news repository.
 */
package com.brarilor.trading.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.brarilor.trading.analytics.AnalyticsTracker;
import com.brarilor.trading.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an InvestmentRepository from seven dependencies, including both the AuthRepository and
 * the LatestDataRepository, plus an analytics tracker.
 */
public final class TradeSessionFactory implements Factory<InvestmentRepository> {
    /**
     * tradeProvider yields the AuthRepository, userProvider the LatestDataRepository,
     * settingsProvider the CountryRepository, authProvider the AppPreferences and marketProvider
     * the SubscriptionRepository.
     */
    private final Provider<AuthRepository> tradeProvider;
    private final Provider<LatestDataRepository> userProvider;
    private final Provider<FirebaseFirestore> firestoreProvider;
    private final Provider<CountryRepository> settingsProvider;
    private final Provider<AppPreferences> authProvider;
    /**
     * Typed as AnalyticsTracker rather than FirebaseAnalyticsTracker, so whichever tracker the
     * binding supplies is passed straight to the repository.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<SubscriptionRepository> marketProvider;

    public TradeSessionFactory(Provider<AuthRepository> tradeProvider,  Provider<LatestDataRepository> userProvider,
                               Provider<FirebaseFirestore> firestoreProvider,  Provider<CountryRepository> settingsProvider,
                               Provider<AppPreferences> authProvider, Provider<AnalyticsTracker> analyticsProvider,
                               Provider<SubscriptionRepository> marketProvider) {
        this.tradeProvider = tradeProvider;
        this.userProvider = userProvider;
        this.firestoreProvider = firestoreProvider;
        this.settingsProvider = settingsProvider;
        this.authProvider = authProvider;
        this.analyticsProvider = analyticsProvider;
        this.marketProvider = marketProvider;
    }

    public static TradeSessionFactory create(Provider<AuthRepository>tradeProvider, Provider<LatestDataRepository> userProvider,
                                             Provider<FirebaseFirestore> firestoreProvider,
                                             Provider<CountryRepository> settingsProvider, Provider<AppPreferences> authProvider,
                                             Provider<AnalyticsTracker> analyticsProvider,
                                             Provider<SubscriptionRepository> marketProvider) {
        return new TradeSessionFactory(tradeProvider, userProvider, firestoreProvider, settingsProvider, authProvider,
                analyticsProvider, marketProvider);
    }

    /**
     * The parameter named config receives the AppPreferences; trade, user, firestore, settings,
     * config, tracker, market is the order the InvestmentRepository constructor is called with.
     */
    public static InvestmentRepository newInstance(AuthRepository trade, LatestDataRepository user, FirebaseFirestore firestore,
                                                       CountryRepository settings, AppPreferences config,
                                                       AnalyticsTracker tracker, SubscriptionRepository market) {
        return new InvestmentRepository(trade, user, firestore, settings, config, tracker, market);
    }

    @Override
    public InvestmentRepository get() {
        return newInstance(this.tradeProvider.get(), this.userProvider.get(),this.firestoreProvider.get(),
                this.settingsProvider.get(), this.authProvider.get(), this.analyticsProvider.get(),
                this.marketProvider.get());
    }
}
