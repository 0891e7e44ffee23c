/*
 * Holds the partnerData object inside a body's data, possibly null.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class BodyData(
    @SerializedName("partnerData") val partnerData: PartnerData?,
)
