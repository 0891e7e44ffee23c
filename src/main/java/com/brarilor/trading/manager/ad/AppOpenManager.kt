/*
 * Loads and shows a single app-open ad, keeping a loaded ad for reuse while it is under four hours
 * old. loadAndShowAd either shows the held ad, skips and notifies onDismiss, or loads a new ad
 * whose callback stores it and may show it. The caller must register lifecycleObserver with a
 * lifecycle. Its pause and resume events decide whether showing is allowed, and ON_DESTROY clears
 * the ad, the flags and the callback. onDismiss is called after an ad closes, fails to show, fails
 * to load, or is skipped.
 */
package com.brarilor.trading.manager.ad

import android.app.Activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.brarilor.trading.R

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class AppOpenManager @Inject constructor() {

    private var appOpenAd: AppOpenAd? = null
    private var isShowingAd = false
    private var loadTime: Long = 0

    private var isForeground = false

    /**
     * Stays true until an ad loads. A dismissal clears the ad but leaves this false, so only
     * ON_DESTROY allows another load.
     */
    private var shouldLoadAd = true

    /**
     * After a dismissal or a failed show this is replaced with a do-nothing object, so a caller
     * must assign it again for the next notification.
     */
    var onDismiss: () -> Unit = NoOpCallback

    val lifecycleObserver: LifecycleObserver = object : LifecycleObserver {

        @Suppress("unused")
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            isForeground = false
        }

        @Suppress("unused")
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            isForeground = true
        }

        @Suppress("unused")
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            onDismiss = LifecycleNoOpCallback
            // Detaching the callback stops a later dismissal from running against the state that
            // was just cleared.
            appOpenAd?.fullScreenContentCallback = null
            appOpenAd = null
            isShowingAd = false
            shouldLoadAd = true
        }
    }

    private fun createAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && isAdFresh()
    }

    /**
     * The early returns do not call onDismiss, so a caller waiting on it is not notified when the
     * app is in the background or no ad is ready.
     */
    private fun showAdIfReady(activity: Activity) {
        if (!isForeground) {
            return
        }

        if (isShowingAd || !isAdAvailable()) {
            Timber.d("Can not show ad.")
            return
        }

        Timber.d("Will show ad.")

        // The callback is attached before show so that no show or dismiss event is missed.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdDismissedFullScreenContent() {
                onDismiss()
                onDismiss = ShowDismissedCallback
                appOpenAd?.fullScreenContentCallback = null
                appOpenAd = null
                isShowingAd = false
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Timber.d(adError.message)
                onDismiss()
                // The ad is kept after a failed show; shouldLoadAd stays false, so later calls
                // try to show it again.
                onDismiss = ShowFailedCallback
            }

            override fun onAdShowedFullScreenContent() {
                // Setting this blocks a second show while the first ad is on screen.
                isShowingAd = true
            }
        }

        appOpenAd?.show(activity)
    }

    private fun isAdFresh(): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000

        // The limit is 3,600,000 × 4 = 14,400,000 ms. An ad loaded 14,399,999 ms ago is still
        // fresh, and one loaded exactly 14,400,000 ms ago is not.
        return dateDifference < numMilliSecondsPerHour * 4
    }

    /**
     * With showAd false and no ad loaded yet, the method only preloads. A later call with showAd
     * true then shows that ad without loading again.
     */
    fun loadAndShowAd(activity: Activity, showAd: Boolean) {
        // A held, fresh ad is shown when asked, whether or not it was loaded by an earlier call.
        if (isAdAvailable() && showAd) {
            showAdIfReady(activity)
        } else if (!shouldLoadAd) {
            if (showAd) {
                onDismiss()
            }
        } else {
            val callback = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    appOpenAd = ad
                    loadTime = Date().time
                    // Clearing this stops further loads while this ad is held.
                    shouldLoadAd = false
                    if (showAd) {
                        showAdIfReady(activity)
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Timber.d(adError.message)
                    // shouldLoadAd stays true after a failed load, so the next call tries to load
                    // again.
                    onDismiss()
                }
            }

            val request = createAdRequest()
            // The ad unit ID comes from a string resource, and the ad is requested in portrait
            // orientation.
            AppOpenAd.load(
                activity,
                activity.getString(R.string.am_app_open_ad),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                callback
            )
        }
    }
}
