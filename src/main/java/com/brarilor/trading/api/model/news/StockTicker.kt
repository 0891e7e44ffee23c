/*
 * Gson-mapped ticker entry holding only a nullable "symbol" string.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class StockTicker(

	@SerializedName("symbol")
	val symbol: String?
)
