/*
 * Groups one user's answered questions with device details under an id and date.
 */
package com.brarilor.trading.model

import androidx.annotation.Keep

@Keep
data class Feedback(
    var uid: String,
    var userUid: String,
    var date: String,
    val questions: List<FeedbackQuestion>,
    val deviceInfo: DeviceInfo
)
