/*
 * Gson-mapped list response holding a nullable "data" payload and "status" string.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class NewsResult(

	@SerializedName("data")
	val newsData: Data?,

	@SerializedName("status")
	val status: String?
)
