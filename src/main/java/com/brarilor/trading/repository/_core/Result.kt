package com.brarilor.trading.repository._core

import com.brarilor.trading.api.model.marketstack.ApiError

// Holds either a success value or a Failure instance.
class Result<out T> private constructor(private val value: Any?) {

    /**
     * The error is optional; when it is present, toString shows its message instead of the
     * exception.
     */
    data class Failure(@JvmField val exception: Throwable, private val error: ApiError? = null) {
        fun getError() = error
        override fun toString(): String {
            val err = if (error != null) error.message else exception
            return "Failure($err)"
        }
    }

    /**
     * A success value that is itself a Failure would be reported as a failure.
     */
    fun isSuccess() = value !is Failure
    private fun isFailure(): Boolean = value is Failure
    fun getApiError(): ApiError? = if(isFailure()) (value as Failure).getError() else null
    fun getException(): Throwable? = if(isFailure()) (value as Failure).exception else null
    /**
     * Returns null both on failure and when the success value is itself null.
     */
    fun getValue(): T? = if(isFailure()) null else value as T

    override fun toString(): String {
        // Failures print as Failure(...) through the data class's own toString.
        return if(isFailure()) "$value" else "Success($value)"
    }

    companion object {
        fun <T> ofFailure(exception: Throwable, error: ApiError? = null): Result<T> {
            return Result(failure(exception, error))
        }

        fun <T> ofSuccess(value: T): Result<T> {
            return Result(value)
        }
    }
}
