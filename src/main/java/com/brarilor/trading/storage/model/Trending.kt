/*
 * Trending ticker record whose fields all default to null, so it can be built with no arguments;
 * identity and date fields are mutable, quote fields read-only.
 */
package com.brarilor.trading.storage.model

import androidx.annotation.Keep

/**
 * Keeps the class from being removed or renamed by code shrinking.
 */
@Keep
data class Trending(
        var uid: String? = null,
        var userUID: String? = null,
        var date: Long? = null,

        val changesPercentage: String? = null,
        val ticker: String? = null,

        var exchangeSymbol: String? = null,

        val price: String? = null,
        val companyName: String? = null,
        val changes: Double? = null
)
