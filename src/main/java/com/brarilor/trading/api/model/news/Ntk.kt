/*
 * Gson-mapped page of stream items with a next-page flag and pagination info; the list and its
 * elements may be null.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class Ntk(

	@SerializedName("nextPage")
	val nextPage: Boolean?,

	@SerializedName("pagination")
	val pagination: Pagination?,

	@SerializedName("stream")
	val stream: List<Stream?>?
)
