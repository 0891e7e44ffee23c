/*
 * Gson maps partner content fields, including the snake_case "video_enrichment" key onto
 * videoEnrichment; every property is nullable, so missing keys deserialize to null.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class PartnerData(

	@SerializedName("contentType")
	val contentType: String?,

	@SerializedName("cover")
	val cover: Cover?,

	@SerializedName("hasScribble")
	val hasScribble: Boolean?,

	@SerializedName("hostedType")
	val hostedType: String?,

	@SerializedName("type")
	val type: String?,

	@SerializedName("url")
	val url: String?,

	@SerializedName("uuid")
	val uuid: String?,

	@SerializedName("video_enrichment")
	val videoEnrichment: VideoEnrichment?
)
