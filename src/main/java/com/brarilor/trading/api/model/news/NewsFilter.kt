/*
 * Mutable holder pairing a checked flag with display text and a symbol.
 */
package com.brarilor.trading.api.model.news

data class NewsFilter(
	var isChecked: Boolean,
	var text: String,
	var symbol: String
)
