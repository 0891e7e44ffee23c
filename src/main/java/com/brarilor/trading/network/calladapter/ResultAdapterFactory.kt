/*
 * Once registered with Retrofit, get picks service methods typed Call<Result<T>>,
 * ResultCallAdapter has the body parsed as T, and ResultCall wraps the real call. Both enqueue and
 * execute pass each response through toResult, so every outcome is mapped in one place and
 * delivered as a successful Response holding a Result.
 */
package com.brarilor.trading.network.calladapter

import com.brarilor.trading.api.model.marketstack.ApiError
import com.brarilor.trading.api.model.marketstack.Error
import com.brarilor.trading.repository._core.Result
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets service methods return `Result<T>` (also as `suspend fun`): a 2xx body becomes a success,
 * an HTTP error a failure with HttpException and the API's error body where it parses, and an I/O
 * or parsing error a failure with that exception. The call itself never throws.
 */
class ResultAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // For a suspend fun returning Result<T>, Retrofit asks about Call<Result<T>>, so this one
        // check covers it; returning null hands every other method to the next factory.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != Result::class.java || resultType !is ParameterizedType) return null
        // Error bodies are parsed with the converters registered on this Retrofit instance.
        val errorConverter = retrofit.responseBodyConverter<Error>(Error::class.java, arrayOf())
        // For Call<Result<List<Stock>>>, resultType is Result<List<Stock>> and the body type
        // passed on is List<Stock>.
        return ResultCallAdapter(getParameterUpperBound(0, resultType), errorConverter)
    }

    private class ResultCallAdapter(
        private val bodyType: Type,
        private val errorConverter: Converter<ResponseBody, Error>
    ) : CallAdapter<Any?, Call<Result<Any?>>> {
        /**
         * Retrofit converts the body with this type, T rather than Result<T>.
         */
        override fun responseType(): Type = bodyType
        override fun adapt(call: Call<Any?>): Call<Result<Any?>> = ResultCall(call, errorConverter)
    }

    private class ResultCall(
        private val delegate: Call<Any?>,
        private val errorConverter: Converter<ResponseBody, Error>
    ) : Call<Result<Any?>> {

        override fun enqueue(callback: Callback<Result<Any?>>) {
            delegate.enqueue(object : Callback<Any?> {
                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                // A transport failure also goes through onResponse, so callers never see onFailure
                // and a suspend caller gets a failure Result instead of an exception.
                override fun onFailure(call: Call<Any?>, t: Throwable) {
                    callback.onResponse(this@ResultCall, Response.success(Result.failure(t)))
                }
            })
        }

        override fun execute(): Response<Result<Any?>> {
            val result = try {
                toResult(delegate.execute())
            } catch (e: IOException) {
                Result.failure(e)
            } catch (e: RuntimeException) {
                Result.failure(e)
            }
            return Response.success(result)
        }

        private fun toResult(response: Response<Any?>): Result<Any?> {
            // A 2xx with no body, such as a 204, gives a success holding null.
            if (response.isSuccessful) return Result.success(response.body())
            val apiError: ApiError? = try {
                response.errorBody()?.let { errorConverter.convert(it)?.error }
            } catch (e: Exception) {
                null
            }
            return Result.failure(HttpException(response), apiError)
        }

        /**
         * A Call runs only once, so the clone wraps a fresh copy of the delegate.
         */
        override fun clone(): Call<Result<Any?>> = ResultCall(delegate.clone(), errorConverter)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
