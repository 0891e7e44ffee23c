/*
 * Gson wrapper that reads only an error object from a body.
 */
package com.brarilor.trading.api.model.marketstack

import com.google.gson.annotations.SerializedName

data class Error(
  @SerializedName("error") val error: ApiError? = null
)
