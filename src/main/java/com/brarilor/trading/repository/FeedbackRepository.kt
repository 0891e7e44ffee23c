/*
 * Saves a user's answers to feedback questions as a new document in the Firestore "feedbacks"
 * collection and keeps a preferences flag that records that feedback was sent. addFeedback builds
 * the record from the signed-in user, a local timestamp and device info taken from the activity,
 * sets the flag, then awaits the write.
 */
package com.brarilor.trading.repository

import android.app.Activity
import com.google.firebase.firestore.FirebaseFirestore
import com.brarilor.trading.model.Feedback
import com.brarilor.trading.model.FeedbackQuestion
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
class FeedbackRepository @Inject constructor(
    private val prefs: AppPreferences,
    private val firestore: FirebaseFirestore,
    private val authRepository: AuthRepository,
    private val deviceInfoRepository: DeviceInfoProvider
) {
    suspend fun addFeedback(
        feedbackQuestions: List<FeedbackQuestion>,
        activity: Activity
    ): Result<Unit> {
        val collection = firestore.collection("feedbacks").document()
        // The timestamp uses the device's default locale and time zone, with millisecond
        // precision.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date(System.currentTimeMillis()))
        val feedback = Feedback(
            uid = collection.id,
            userUid = authRepository.currentUser?.uid ?: "",
            date = date,
            questions = feedbackQuestions,
            deviceInfo = deviceInfoRepository.getDeviceInfo(activity)
        )

        // The flag is set before the Firestore write is attempted.
        setFeedbackSent(true)
        // The write runs on Dispatchers.IO through safeCall, and its Result is returned to the
        // caller.
        return safeCall(Dispatchers.IO) {
            collection
                .set(feedback)
                .await()
        }
    }

    fun isFeedbackSent() = prefs.isFeedbackSent

    fun setFeedbackSent(value: Boolean) {
        prefs.setFeedbackSent(value)
    }
}
