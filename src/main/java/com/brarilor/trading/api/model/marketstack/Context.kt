/*
 * Error context listing the symbol entries the error applies to.
 */
package com.brarilor.trading.api.model.marketstack

import com.google.gson.annotations.SerializedName

data class Context(
    @SerializedName("symbols") val symbols: List<SymbolsItem>? = null
)
