/*
 * Holds the image object of a cover, which may be null.
 */
package com.brarilor.trading.api.model.news

import com.google.gson.annotations.SerializedName

data class Cover(
    @SerializedName("image") val image: Image?,
)
