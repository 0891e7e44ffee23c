/*
 * One image size option: nullable pixel width and height, a tag and a URL, mapped by Gson.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class Resolution(

	@SerializedName("height")
	val height: Int?,

	@SerializedName("tag")
	val tag: String?,

	@SerializedName("url")
	val url: String?,

	@SerializedName("width")
	val width: Int?
)
