/*
 * Gson-mapped pagination block holding a single nullable "uuids" string.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class Pagination(

	@SerializedName("uuids")
	val uuids: String?
)
