/*
 * Trending list entry whose trendingType picks its kind; stock stays null unless a GainerLoser is
 * attached.
 */
package com.brarilor.trading.model

import androidx.annotation.Keep

import com.brarilor.trading.api.model.financialmodeling.GainerLoser

@Keep
data class TrendingItem(val id: String, val trendingType: TrendingType, val title: String, val stock: GainerLoser? = null)
