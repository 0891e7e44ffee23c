/*
 * One question paired with its answer, both kept as text in feedback.
 */
package com.brarilor.trading.model

import androidx.annotation.Keep

@Keep
data class FeedbackQuestion(
    val question: String,
    val answer: String
)
