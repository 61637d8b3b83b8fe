/*
 * Delivers each Result from a Flow to a Callback on the main dispatcher. Success values go to
 * onSuccess and failures to onFailure, so callers that cannot collect a Flow directly can still
 * consume it.
 */
package com.example.module_lzq_yingyu5530two.util

import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object FlowBridge {
    @JvmStatic
    fun <T> collect(scope: CoroutineScope, flow: Flow<Result<T>>, callback: Callback<T>) {
        scope.launch(Dispatchers.Main) {
            try {
                flow.collect { r ->
                    r.onSuccess { callback.onSuccess(it) }
                    r.exceptionOrNull()?.let { callback.onFailure(it) }
                }
            } catch (e: Throwable) {
                // Anything thrown while collecting ends collection and is reported as a failure.
                // This includes errors thrown by the flow itself and by either callback.
                callback.onFailure(e)
            }
        }
    }

    interface Callback<T> {
        fun onSuccess(value: T)
        fun onFailure(e: Throwable)
    }
}
