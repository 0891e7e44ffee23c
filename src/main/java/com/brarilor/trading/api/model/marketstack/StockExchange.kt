/*
 * Holds one exchange record that Gson fills from the JSON keys named in each @SerializedName, plus
 * a local isSelected flag that no JSON key sets.
 */
package com.brarilor.trading.api.model.marketstack

import com.google.gson.annotations.SerializedName

/**
 * Only mic is non-null and starts as an empty string; isSelected starts false and every other
 * field starts null.
 */
data class StockExchange(

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("country_code")
    var countryCode: String? = null,

    @SerializedName("acronym")
    var acronym: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("mic")
    var mic: String = "",

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("currency")
    var currency: Currency? = null,

    var isSelected: Boolean = false
)
