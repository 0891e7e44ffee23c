/*
 * Survey submission holding the selection, feedback and device info; @Keep stops shrinkers
 * renaming it.
 */
package com.brarilor.trading.model

import androidx.annotation.Keep

@Keep
data class SurveyResult(var uid: String, var userUid: String, var date: String, val selectedSurvey: String, val feedback: String, val deviceInfo: DeviceInfo)
