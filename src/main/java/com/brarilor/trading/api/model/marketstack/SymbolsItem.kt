/*
 * Holds an optional message and key read from JSON, both null by default.
 */
package com.brarilor.trading.api.model.marketstack

import com.google.gson.annotations.SerializedName

data class SymbolsItem(
    @SerializedName("message")
    val message: String? = null,

    @SerializedName("key")
    val key: String? = null
)
