/*
 * Provides the FirebaseAnalytics instance through App Startup. It lists FirebaseAppInitializer as
 * a dependency, so the default Firebase app is set up before getInstance runs.
 */
package com.brarilor.trading.initializer

import android.content.Context

import androidx.startup.Initializer

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsInitializer : Initializer<FirebaseAnalytics> {

    override fun create(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(FirebaseAppInitializer::class.java)
    }
}
