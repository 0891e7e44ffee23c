/*
 * Supplies FirebaseAnalyticsTracker objects: the constructor and create only store the
 * FirebaseAnalytics provider, and each get() reads that provider and builds a fresh tracker.
 */
package com.brarilor.trading.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsHelperFactory implements Factory<FirebaseAnalyticsTracker> {
    private final Provider<FirebaseAnalytics> analyticsProvider;

    public AnalyticsHelperFactory(Provider<FirebaseAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static AnalyticsHelperFactory create(Provider<FirebaseAnalytics> Provider) {
        return new AnalyticsHelperFactory(Provider);
    }

    /**
     * Builds a tracker directly from an already resolved FirebaseAnalytics, with no provider
     * involved.
     */
    public static FirebaseAnalyticsTracker newInstance(FirebaseAnalytics analytics) {
        return new FirebaseAnalyticsTracker(analytics);
    }

    @Override
    public FirebaseAnalyticsTracker get() {
        return newInstance(this.analyticsProvider.get());
    }
}
