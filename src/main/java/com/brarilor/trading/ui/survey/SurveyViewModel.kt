/*
 * Loads the survey options and submits an answer through SurveyRepository, each inside launch from
 * BaseViewModel. Both operations first publish a loading Resource, then replace it with the
 * repository result converted by toResource, so observers see loading followed by the result.
 */
package com.brarilor.trading.ui.survey

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.brarilor.trading.repository.SurveyRepository
import com.brarilor.trading.model.Resource
import com.brarilor.trading.model.Survey
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.SingleLiveEvent
import com.brarilor.trading.ui._core.toResource
import javax.inject.Inject

class SurveyViewModel @Inject constructor(
    private val surveyRepository: SurveyRepository,
) : BaseViewModel() {

    val surveyLiveData: MutableLiveData<Resource<List<Survey>>> = MutableLiveData()
    val sendSurveyLiveData = SingleLiveEvent<Resource<Unit>>()

    fun loadSurvey() = launch {
        surveyLiveData.value = Resource.loading()
        surveyLiveData.value = surveyRepository.loadSurvey().toResource()
    }

    /**
     * The chosen option id is sent as key and the feedback as answer, and the activity is passed
     * straight to the repository.
     */
    fun sendSurvey(activity: Activity, selectedSurvey: String, feedback: String) = launch {
        sendSurveyLiveData.value = Resource.loading()
        sendSurveyLiveData.value = surveyRepository.addSurvey(
            key = selectedSurvey,
            answer = feedback,
            activity = activity,
        ).toResource()
    }
}
