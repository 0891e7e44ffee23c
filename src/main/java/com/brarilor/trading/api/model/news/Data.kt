/*
 * Groups the main and ntk sections of a response; either may be null.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("main") val main: Main?,
    @SerializedName("ntk") val ntk: Ntk?,
)
