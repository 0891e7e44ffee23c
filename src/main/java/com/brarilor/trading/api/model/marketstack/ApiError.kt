/*
 * Gson model of an API error: a code, message and the symbols it concerns.
 */
package com.brarilor.trading.api.model.marketstack

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("code") val code: String? = null,
    @SerializedName("context") val context: Context? = null,
    @SerializedName("message") val message: String? = null
)
