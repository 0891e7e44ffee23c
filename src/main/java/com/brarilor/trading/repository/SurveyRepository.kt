/*
 * Serves a fixed, lazily built list of three surveys and stores a user's answer in the Firestore
 * "survey" collection. addSurvey creates a document with a generated id and fills a SurveyResult
 * with a timestamp, the current user id or an empty string, the key and answer, and device info
 * read from the activity. It then writes the result on the IO dispatcher through safeCall. The
 * survey-sent preference is set before that write, so it stays set even when the write fails.
 */
package com.brarilor.trading.repository

import android.app.Activity

import com.google.firebase.firestore.FirebaseFirestore
import com.brarilor.trading.R
import com.brarilor.trading.data.ResourceProvider
import com.brarilor.trading.model.Survey
import com.brarilor.trading.model.SurveyChild
import com.brarilor.trading.model.SurveyResult
import com.brarilor.trading.preferences.AppPreferences
import com.brarilor.trading.repository._core.Result
import com.brarilor.trading.repository._core.safeCall

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await

@Singleton
class SurveyRepository @Inject constructor(
    private val resourceManager: ResourceProvider,
    private val prefs: AppPreferences,
    private val firestore: FirebaseFirestore,
    private val authRepository: AuthRepository,
    private val deviceInfoRepository: DeviceInfoProvider
) {

    /**
     * Lazy, so the string resources are read on first use rather than at construction; each survey
     * has one child holding its description text.
     */
    private val surveys by lazy {
        arrayListOf(
            Survey(
                id = "alert_notification",
                text = resourceManager.getString(R.string.alert_notification),
                childs = arrayListOf(
                    SurveyChild(
                        text = resourceManager.getString(R.string.alert_notification_description)
                    )
                )
            ),
            Survey(
                id = "get_company_statics",
                text = resourceManager.getString(R.string.get_company_statics),
                childs = arrayListOf(
                    SurveyChild(
                        text = resourceManager.getString(R.string.get_company_statics_description)
                    )
                )
            ),
            Survey(
                id = "sentiment_analysis",
                text = resourceManager.getString(R.string.sentiment_analysis),
                childs = arrayListOf(
                    SurveyChild(
                        text = resourceManager.getString(R.string.sentiment_analysis_description)
                    )
                )
            )
        )
    }

    /**
     * The timestamp has millisecond precision and is formatted in the device's default locale.
     */
    suspend fun addSurvey(
        key: String,
        answer: String,
        activity: Activity
    ): Result<Unit> =
        firestore.collection("survey").document().let { document ->
            val dateTime = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss.SSS",
                Locale.getDefault()
            ).format(Date(System.currentTimeMillis()))
            // Logged in user
            val userId = authRepository.currentUser?.uid ?: ""
            // Device info
            val deviceInfo = deviceInfoRepository.getDeviceInfo(activity)
            val surveyResult = SurveyResult(
                uid = document.id,
                userUid = userId,
                date = dateTime,
                selectedSurvey = key,
                feedback = answer,
                deviceInfo
            )

            setSurveyShown(true)

            // Declaring Unit lets the lambda discard the value returned by await, so callers get a
            // Result of Unit.
            safeCall<Unit>(Dispatchers.IO) { document.set(surveyResult).await() }
        }

    /**
     * Returns the same cached list on every call, wrapped in a Result.
     */
    suspend fun loadSurvey() = safeCall(Dispatchers.IO) { surveys }

    fun setSurveyShown(isSent: Boolean) {
        prefs.setSurveySent(isSent)
    }
}
