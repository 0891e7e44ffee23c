/*
 * Gson-mapped thumbnail listing its resolutions; the list and its entries are nullable.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class Thumbnail(

	@SerializedName("resolutions")
	val resolutions: List<Resolution?>?
)
