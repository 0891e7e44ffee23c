/*
 * Bundles a user's contact message, email, date and ids with device details.
 */
package com.brarilor.trading.model

import androidx.annotation.Keep

@Keep
data class ContactUs(
    var uid: String,
    var userUid: String,
    var date: String,
    var email: String,
    var comment: String,
    val deviceInfo: DeviceInfo
)
