/*
 * Gson-mapped start and end values, time zone and GMT offset, each nullable so absent JSON keys
 * stay null.
 */
package com.brarilor.trading.api.model.yahoo

import com.google.gson.annotations.SerializedName

data class TradingPeriod(
    @SerializedName("gmtoffset")
    val gmtoffset: Int? = null,
    @SerializedName("timezone")
    val timezone: String? = null,
    @SerializedName("start")
    val start: Int? = null,
    @SerializedName("end")
    val end: Int? = null
)
