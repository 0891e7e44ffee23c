/*
 * Paging block from a response; offset is a non-null Int while total, limit and count may be null.
 */
package com.brarilor.trading.api.model.marketstack

import com.google.gson.annotations.SerializedName

data class Pagination(
  @SerializedName("total") val total: Int?,
  @SerializedName("offset") val offset: Int,
  @SerializedName("limit") val limit: Int?,
  @SerializedName("count") val count: Int?
)
