/*
 * Provides one ReviewManager, created by Play Core's ReviewManagerFactory from the injected
 * Context, for requesting in-app reviews.
 */
package com.brarilor.trading.di2

import android.content.Context

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import javax.inject.Singleton

class PlayReviewModule {
    @Singleton
    fun provideReviewManager(context: Context): ReviewManager = ReviewManagerFactory.create(context)
}
