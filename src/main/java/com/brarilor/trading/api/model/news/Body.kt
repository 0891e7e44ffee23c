/*
 * Gson maps a news body's "data" object, which may be null.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("data") val bodyData: BodyData?,
)
