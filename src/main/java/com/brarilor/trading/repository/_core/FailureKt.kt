package com.brarilor.trading.repository._core

import com.brarilor.trading.api.model.marketstack.ApiError

// Builds the raw value that a failed Result holds.
fun failure(exception: Throwable, apiError : ApiError?): Any {
    // Returns Any so that Result can store success and failure in the same field.
    return Result.Failure(exception,apiError)
}
