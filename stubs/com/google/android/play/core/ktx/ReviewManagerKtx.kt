// Stand-in for com.google.android.play:core-ktx (not served here): the suspend forms of the review calls.
package com.google.android.play.core.ktx

import android.app.Activity
import app.tasks.coroutines.await
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().await()

suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    launchReviewFlow(activity, reviewInfo).await()
}
