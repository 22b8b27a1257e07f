package com.belrolin.core.api

/**
 * Callbacks for one network call, in the order LOADING then SUCCESS or ERROR.
 */
interface ApiInterface<T> {
    fun onLoading()

    fun onSuccess(data: T)

    /**
     * message is "NO_INTERNET" when no network is connected.
     */
    fun onFailure(message: String)
}
