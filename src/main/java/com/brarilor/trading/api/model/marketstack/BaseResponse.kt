/*
 * Responses count as successful exactly when error() returns null.
 */
package com.brarilor.trading.api.model.marketstack

interface BaseResponse {

    fun error(): ApiError?

    val isSuccessful: Boolean
        get() = error() == null
}
