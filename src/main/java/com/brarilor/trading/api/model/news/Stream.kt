/*
 * Gson fills content and id; isHeader and isLoading default to false and are hidden from Firestore
 * mapping by Exclude on both getter and setter.
 */
package com.brarilor.trading.api.model.news

import com.google.firebase.firestore.Exclude
import com.google.gson.annotations.SerializedName

data class Stream(

	@SerializedName("content")
	val content: Content?,

	@SerializedName("id")
	val id: String?,

	@get:Exclude
	@set:Exclude
	var isHeader: Boolean = false,

	@get:Exclude
	@set:Exclude
	var isLoading: Boolean = false
)
