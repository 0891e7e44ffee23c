/*
 * Response whose data key holds one IndexResultData object, not a list, plus paging.
 */
package com.brarilor.trading.api.model.marketstack

import com.google.gson.annotations.SerializedName

data class MarketIndexResult(
  @SerializedName("data") val indexResultData: IndexResultData?,
  @SerializedName("pagination") val pagination: Pagination?
)
