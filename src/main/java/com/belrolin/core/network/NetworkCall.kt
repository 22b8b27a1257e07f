package com.belrolin.core.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers

/**
 * Runs call on the IO dispatcher once the returned LiveData is observed: LOADING is emitted first,
 * then whatever call returns.
 */
fun <T> performNetworkCall(call: suspend () -> Resource<T>): LiveData<Resource<T>> =
    liveData(Dispatchers.IO) {
        emit(Resource.loading())
        emit(call.invoke())
    }
