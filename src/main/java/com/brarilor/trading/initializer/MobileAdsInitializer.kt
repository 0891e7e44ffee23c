/*
 * Starts the Mobile Ads SDK during App Startup with no dependencies and returns Unit. The SDK
 * reports completion through a callback, and the status it passes to onInitialized is not used.
 */
package com.brarilor.trading.initializer

import android.content.Context

import androidx.startup.Initializer

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus

class MobileAdsInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initMobileAds(context)
    }

    private fun initMobileAds(context: Context) {
        // Initialization finishes asynchronously, so create returns before the SDK reports that it
        // is ready.
        MobileAds.initialize(context) { onInitialized(it) }
    }

    private fun onInitialized(initializationStatus: InitializationStatus) {
        // Initialization complete callback
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
