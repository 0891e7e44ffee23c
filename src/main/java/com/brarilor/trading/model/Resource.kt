/*
 * Wraps an outcome as Loading, Success or Error together with optional data, a message and a
 * cause. The private constructor means instances come only from the companion factories, and every
 * error factory also accepts optional data alongside the failure.
 */
package com.brarilor.trading.model

import androidx.annotation.Keep

import com.google.android.gms.common.api.ApiException
import com.brarilor.trading.api.model.marketstack.ApiError

@Keep
class Resource<out T> private constructor(val status: Status, val data: T?, val message: String?, val exception: Throwable?) {

    override fun toString(): String {
        // The exception is left out of this text, so only its message can appear.
        return "Resource[status=$status',message='$message',data=$data]"
    }

    companion object {

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.Loading, data, null, null)
        }

        fun <T> success(data: T): Resource<T> {
            return Resource(Status.Success, data, null, null)
        }

        fun <T> error(message: String?, data: T? = null): Resource<T> {
            return Resource(Status.Error, data, message, null)
        }

        fun <T> error(exception: Throwable?, data: T? = null): Resource<T> {
            return Resource(Status.Error, data, exception?.message, exception)
        }

        /**
         * Takes the Play services status message when the exception is an ApiException, else the
         * marketstack error message, else the exception's own message.
         */
        fun <T> error(exception: Throwable?, apiError: ApiError?, data: T? = null): Resource<T> {
            val message = if (exception is ApiException) {
                exception.status.statusMessage
            } else {
                apiError?.message ?: exception?.message
            }
            return Resource(Status.Error, data, message, exception)
        }

        /**
         * A given message wins over the exception's message, and the exception is still kept as
         * the cause.
         */
        fun <T> error(exception: Throwable?, message: String?, data: T? = null): Resource<T> {
            return Resource(Status.Error, data, message ?: exception?.message, exception)
        }
    }
}
