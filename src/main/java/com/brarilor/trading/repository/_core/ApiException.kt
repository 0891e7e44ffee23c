/*
 * Failure that carries the API's own error; equality and hashing use only that error, so stack
 * trace and cause play no part.
 */
package com.brarilor.trading.repository._core

import com.brarilor.trading.api.model.marketstack.ApiError

/**
 * The Throwable message is the API error's message, or null when apiError is null.
 */
class ApiException(private val apiError: ApiError?): Throwable(apiError?.message) {

    /**
     * Two instances are equal exactly when their API errors are equal, including both being null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiException) return false

        if (apiError != other.apiError) return false

        return true
    }

    override fun hashCode(): Int {
        // A null error hashes to 0, which keeps it consistent with equals.
        return apiError?.hashCode() ?: 0
    }

    /**
     * Shows the wrapped error in place of Throwable's usual class name and message.
     */
    override fun toString(): String {
        return "ApiException(error=$apiError)"
    }
}
