/*
 * Sends feedback answers to FeedbackRepository inside a coroutine and reports progress through
 * feedbackLiveData, which FeedbackFragment observes.
 */
package com.brarilor.trading.ui.review.feedback

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.brarilor.trading.repository.FeedbackRepository
import com.brarilor.trading.model.FeedbackQuestion
import com.brarilor.trading.model.Resource
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource
import javax.inject.Inject
import kotlinx.coroutines.Job

class FeedbackViewModel @Inject constructor(
    private val feedbackRepository: FeedbackRepository
) : BaseViewModel() {
    val feedbackLiveData = MutableLiveData<Resource<Unit>>()

    fun sendFeedback(activity: Activity, questions: List<FeedbackQuestion>): Job = launch {
        // Loading is posted before the repository call so observers see it first; the call's
        // outcome then replaces it through toResource.
        feedbackLiveData.value = Resource.loading()
        val deferred = feedbackRepository.addFeedback(questions, activity)
        feedbackLiveData.value = deferred.toResource()
    }
}
