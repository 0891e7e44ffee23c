/*
 * Runs the in-app review flow: requestReview fetches a ReviewInfo, and launchReview shows it. If
 * the flow is unavailable or throws, it falls back to the store listing. Every successful path
 * records the app as rated in AppPreferences, which hasRated reads back.
 */
package com.brarilor.trading.repository

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.brarilor.trading.preferences.AppPreferences
import com.brarilor.trading.repository._core.Result
import com.brarilor.trading.repository._core.safeCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ReviewRepository @Inject constructor(
    private val reviewManager: ReviewManager,
    private val prefs: AppPreferences
) {
    fun hasRated(): Boolean {
        return prefs.isAppRated
    }

    private fun openStoreListing(activity: Activity): Result<Unit> {
        return try {
            val storeListing =
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
            activity.startActivity(storeListing)
            setRated(true)
            Result.success(Unit)
        } catch (e: Throwable) {
            Timber.d(e)
            Result.failure(e)
        }
    }

    fun setRated(rated: Boolean) {
        prefs.setAppRated(rated)
    }

    /**
     * A null info or a failing launch goes to the store listing. Otherwise the app is marked rated
     * once launchReview returns, and an error while doing so also falls back to the listing.
     */
    suspend fun launchReview(activity: Activity, info: ReviewInfo?) = withContext(Dispatchers.Main) {
        try {
            if (info == null) {
                return@withContext openStoreListing(activity)
            }
            reviewManager.launchReview(activity, info)
        } catch (e: Throwable) {
            Timber.d(e)
            return@withContext openStoreListing(activity)
        }
        try {
            setRated(true)
            Result.success(Unit)
        } catch (e: Throwable) {
            Timber.d(e)
            openStoreListing(activity)
        }
    }

    suspend fun requestReview() = safeCall(Dispatchers.Main) {
        reviewManager.requestReview()
    }
}
