package com.belrolin.core.base

import com.belrolin.core.network.Resource
import retrofit2.Response

/**
 * Base for remote data sources: getResult turns a Retrofit call into a Resource.
 */
abstract class BaseDataSource {

    /**
     * A 2xx answer with a body gives SUCCESS; any other answer gives ERROR with the HTTP code and
     * message, and a thrown exception gives ERROR with its message.
     */
    protected suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> {
        try {
            val response = call()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) return Resource.success(body)
            }
            return Resource.error("${response.code()} ${response.message()}")
        } catch (e: Exception) {
            return Resource.error(e.message ?: e.toString())
        }
    }
}
