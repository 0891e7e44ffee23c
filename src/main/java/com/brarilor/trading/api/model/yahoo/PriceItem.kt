package com.brarilor.trading.api.model.yahoo

import com.google.gson.annotations.SerializedName

/**
 * One daily entry of stock/v3/get-historical-data; date is in epoch seconds.
 */
data class PriceItem(
    @SerializedName("date")
    val date: Long?,
    @SerializedName("open")
    val open: Double?,
    @SerializedName("high")
    val high: Double?,
    @SerializedName("low")
    val low: Double?,
    @SerializedName("close")
    val close: Double?,
    @SerializedName("adjclose")
    val adjclose: Double?
)
