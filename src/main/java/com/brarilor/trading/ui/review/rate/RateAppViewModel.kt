/*
 * Runs a two-step review: requestReview stores the repository's ReviewInfo result in
 * reviewInfoLiveData. Then launchReview passes that info and an activity to the repository and
 * publishes loading, followed by the outcome, in reviewLiveData.
 */
package com.brarilor.trading.ui.review.rate

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.review.ReviewInfo
import com.brarilor.trading.repository.ReviewRepository
import com.brarilor.trading.model.Resource
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource
import javax.inject.Inject

class RateAppViewModel @Inject constructor(
    private val reviewRepository: ReviewRepository
) : BaseViewModel() {

    val reviewInfoLiveData = MutableLiveData<Resource<ReviewInfo>>()
    val reviewLiveData = MutableLiveData<Resource<Unit>>()

    fun requestReview() = launch {
        reviewInfoLiveData.value = reviewRepository.requestReview().toResource()
    }

    fun isAppRated() = reviewRepository.hasRated()

    fun launchReview(activity: Activity) = launch {
        reviewLiveData.value = Resource.loading()
        // If the info has not arrived yet, or its fetch failed, data is null and null is passed to
        // the repository.
        reviewLiveData.value = reviewRepository.launchReview(
            activity, reviewInfoLiveData.value?.data
        ).toResource()
    }
}
