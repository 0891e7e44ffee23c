/*
 * Holds a single untyped raw value that is either a Failure, carrying an exception and an optional
 * ApiError, or the success value itself. Every accessor decides the case by testing whether raw is
 * a Failure, so success(null) still counts as a success with a null value. The private constructor
 * leaves the companion factories as the only way to build one.
 */
package com.brarilor.trading.repository._core

import com.brarilor.trading.api.model.marketstack.ApiError

// Holds either a success value or a Failure instance.
class Result<out T> private constructor(private val raw: Any?) {

    data class Failure(@JvmField val exception: Throwable, private val error: ApiError? = null) {
        fun getError() = error
        override fun toString(): String {
            // Prefers the API error's message over the exception when both exist.
            val err = if (error != null) error.message else exception
            return "Failure($err)"
        }
    }

    val isSuccess get() = raw !is Failure
    private fun isFailure(): Boolean = raw is Failure
    val apiError: ApiError? get() = if(isFailure()) (raw as Failure).getError() else null
    val exception: Throwable? get() = if(isFailure()) (raw as Failure).exception else null
    /**
     * Computed once at construction with an unchecked cast, so it is a stored field rather than a
     * getter.
     */
    val value: T? = if(isFailure()) null else raw as T
    fun getOrNull(): T? = value
    fun exceptionOrNull(): Throwable? = exception

    override fun toString(): String {
        return if(isFailure()) "$raw" else "Success($raw)"
    }

    companion object {
        fun <T> failure(exception: Throwable, error: ApiError? = null): Result<T> {
            // Delegates to the top-level failure function, which wraps the pair in a Failure.
            return Result(com.brarilor.trading.repository._core.failure(exception, error))
        }

        fun <T> success(value: T): Result<T> {
            return Result(value)
        }
    }
}
