/*
 * Gson model for exchange details, where the JSON key indexes fills indices.
 */
package com.brarilor.trading.api.model.marketstack

import com.google.gson.annotations.SerializedName

data class IndexResultData(
  @SerializedName("indexes") val indices: List<Index>?,
  @SerializedName("mic") val mic: String?,
  @SerializedName("name") val name: String?
)
