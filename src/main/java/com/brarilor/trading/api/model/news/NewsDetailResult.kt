/*
 * Gson-mapped detail response holding a nullable "data" payload and "status" string.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class NewsDetailResult(

	@SerializedName("data")
	val dataDetail: DataDetail?,

	@SerializedName("status")
	val status: String?
)
