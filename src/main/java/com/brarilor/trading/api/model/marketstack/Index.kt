/*
 * One market index entry from Gson; each field may be null.
 */
package com.brarilor.trading.api.model.marketstack

import com.google.gson.annotations.SerializedName

data class Index(
  @SerializedName("country") val country: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("symbol") val symbol: String?
)
