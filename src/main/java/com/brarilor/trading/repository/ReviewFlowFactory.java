/*
 * Keeps a ReviewManager provider and an AppPreferences provider, and on every get() resolves both
 * in that order and constructs a separate ReviewRepository; it takes nothing else from this
 * package.
 */
package com.brarilor.trading.repository;

import com.google.android.play.core.review.ReviewManager;
import com.brarilor.trading.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ReviewRepository from a Play Core ReviewManager and from AppPreferences.
 */
public final class ReviewFlowFactory implements Factory<ReviewRepository> {
    private final Provider<ReviewManager> reviewManagerProvider;
    private final Provider<AppPreferences> authProvider;

    public ReviewFlowFactory(Provider<ReviewManager> reviewManagerProvider,  Provider<AppPreferences> authProvider) {
        this.reviewManagerProvider = reviewManagerProvider;
        this.authProvider = authProvider;
    }

    public static ReviewFlowFactory create(Provider<ReviewManager> Provider, Provider<AppPreferences> prov) {
        return new ReviewFlowFactory(Provider, prov);
    }

    /**
     * Builds a repository straight from already resolved arguments, for callers that bypass the
     * providers.
     */
    public static ReviewRepository newInstance(ReviewManager reviewManager, AppPreferences prefs) {
        return new ReviewRepository(reviewManager, prefs);
    }

    @Override
    public ReviewRepository get() {
        return newInstance(this.reviewManagerProvider.get(), authProvider.get());
    }
}
