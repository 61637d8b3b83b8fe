/*
 * Gives translation view models shared helpers for running work on the IO dispatcher, either in
 * viewModelScope or as a single-result flow, and for logging failures through TransLog in one
 * format.
 */
package com.torvato.module_translate.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.torvato.module_translate.data.TranslateException
import com.torvato.module_translate.util.TransLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

abstract class BaseTransViewModel : ViewModel() {

    protected fun toast(msg: String?) {
        if (!msg.isNullOrBlank()) ToastUtils.showShort(msg)
    }

    protected fun runTask(block: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { block() }
    }

    /**
     * This is a cold flow, so block runs on IO again at each collection. It emits one Result
     * holding the value or the caught throwable.
     */
    protected fun <T> flowTask(block: () -> T): Flow<Result<T>> = flow {
        emit(runCatching { block() })
    }.flowOn(Dispatchers.IO)

    /**
     * Logs and returns e rather than throwing it, so callers write throw logAndRethrow(...).
     * Anything but a TranslateException is logged with CODE_UNKNOWN and an empty server code. For
     * example, "Load" with IOException "timeout" gives "Load：IOException: timeout".
     */
    fun logAndRethrow(stage: String, what: String, costMs: Long, e: Throwable): Throwable {
        if (e is TranslateException) {
            TransLog.failure(
                stage, e.code, e.serverCode, costMs, "$what：${e.message}", e.cause
            )
        } else {
            TransLog.failure(
                stage, TranslateException.CODE_UNKNOWN, "",
                costMs, "$what：${e.javaClass.simpleName}: ${e.message}", e
            )
        }
        return e
    }
}
