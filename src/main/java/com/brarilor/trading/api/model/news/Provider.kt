/*
 * Gson-mapped provider carrying only a nullable display name.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class Provider(

	@SerializedName("displayName")
	val displayName: String?
)
