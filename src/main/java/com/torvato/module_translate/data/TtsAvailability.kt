/*
 * Keeps one process-wide TTS availability state that starts UNKNOWN and moves to AVAILABLE or
 * UNAVAILABLE through markAvailable, markUnavailable or probe. probe reads the TTS scope from
 * AccessTokenManager and fetches a TTS token first when none is cached. An AtomicBoolean lets only
 * one probe run at a time. Failures other than a missing credential resolve to AVAILABLE, so only
 * clear evidence hides the read-aloud entry.
 */
package com.torvato.module_translate.data

import com.torvato.module_translate.util.TransLog
import java.util.concurrent.atomic.AtomicBoolean

/**
 * TTS（文字转语音）可用性闸门，进程内单例。
 *
 *  - [markUnavailable] 之后 [isKnownUnavailable] 返回 true，朗读入口应隐藏；[markAvailable] 标记为可用。
 *  - [probe] 依据 [AccessTokenManager] 中 TTS 槽位 token 的 scope 是否含 `audio_tts_post` 判断；
 *    本地尚无 TTS token 时先换取一次。
 *  - [isBlockedByPermission] 判断一次真实 TTS 调用的异常是否属于权限不足。
 *
 * 状态只保存在进程内，不落盘。
 */
object TtsAvailability {

    private const val MODULE = "TtsReady"

    /** TTS 可用性三态。 */
    enum class State { UNKNOWN, AVAILABLE, UNAVAILABLE }

    /**
     * Volatile so a state written by a probe on a background thread is seen by readers on other
     * threads.
     */
    @Volatile
    private var current: State = State.UNKNOWN

    /** 探测进行中，避免并发重复探测（检查与置位一步完成，两个线程不会同时探测）。 */
    private val probing = AtomicBoolean(false)

    /** 返回当前状态。 */
    fun getState(): State = current

    /** 是否已**明确**判定不可用（此时应隐藏所有朗读入口）。UNKNOWN 返回 false。 */
    fun isKnownUnavailable(): Boolean = current == State.UNAVAILABLE

    /** 标记为可用（幂等）。reason 仅入日志。 */
    fun markAvailable(reason: String) {
        if (current == State.AVAILABLE) return
        current = State.AVAILABLE
        TransLog.i(MODULE, "朗读能力：可读 | $reason")
    }

    /** 标记为不可用（幂等）：此后 [isKnownUnavailable] 返回 true，所有朗读入口应隐藏。 */
    fun markUnavailable(reason: String) {
        if (current == State.UNAVAILABLE) return
        current = State.UNAVAILABLE
        TransLog.w(MODULE, "朗读能力：不可读 → 朗读按钮将被隐藏 | $reason")
    }

    /** 重置为未知（供调试或显式重新探测时使用）。 */
    fun reset() {
        current = State.UNKNOWN
        // Also clears the in-progress flag, so the next probe call can start at once.
        probing.set(false)
        TransLog.i(MODULE, "朗读能力：状态已重置为 UNKNOWN")
    }

    /**
     * 主动探测。状态已为 AVAILABLE / UNAVAILABLE 时直接返回，否则探测后收敛到其中之一。
     *
     * 注意：本方法可能调用 [AccessTokenManager.getToken] 触发网络换 token，应在后台线程执行。
     *
     * @return 探测后的状态；已有探测进行中时返回当前状态（可能为 UNKNOWN）。
     */
    fun probe(): State {
        // Once decided, the state stays until reset, and no token check runs.
        if (current == State.AVAILABLE || current == State.UNAVAILABLE) return current
        // compareAndSet claims the flag atomically; a concurrent caller gets the current state,
        // possibly UNKNOWN, instead of waiting.
        if (!probing.compareAndSet(false, true)) {
            TransLog.d(MODULE, "已有探测在进行中，跳过本次")
            return current
        }
        try {
            val cached = AccessTokenManager.isTtsScopeGranted()
            // null means no TTS token is cached yet; true or false is the answer from the cached
            // scope.
            if (cached != null) {
                // 已有 TTS 槽位缓存，直接读 scope 判断。
                if (cached) {
                    markAvailable("已缓存 scope 含 audio_tts_post")
                } else {
                    val cachedScope = AccessTokenManager.cachedScope(AccessTokenManager.SCOPE_TTS)
                    markUnavailable("已缓存 scope 不含 audio_tts_post | scope=${TransLog.clip(cachedScope ?: "", 200)}")
                }
                // Returning here still runs the finally block, so the flag is released.
                return current
            }
            // 本地还没见过 TTS token：换一次 TTS 槽位的 token，再看其 scope。
            TransLog.d(MODULE, "开始探测：换取 TTS 槽位 access_token 并检查 scope")
            // The returned token is not used; isTtsScopeGranted is queried again right after.
            AccessTokenManager.getToken(AccessTokenManager.SCOPE_TTS)
            when (AccessTokenManager.isTtsScopeGranted()) {
                true -> markAvailable("新换取 token 的 scope 含 audio_tts_post")
                false -> {
                    val cachedScope = AccessTokenManager.cachedScope(AccessTokenManager.SCOPE_TTS)
                    markUnavailable("新换取 token 的 scope 不含 audio_tts_post | scope=${TransLog.clip(cachedScope ?: "", 200)}")
                }
                null -> {
                    // token 换到了但响应未携带 scope：无法判断，乐观放行。
                    markAvailable("token 换取成功但响应未带 scope，无法判断，乐观放行")
                }
            }
        } catch (e: TranslateException) {
            when (e.code) {
                // Only a missing credential counts as definite; every other TranslateException
                // code falls to AVAILABLE.
                TranslateException.CODE_NO_CREDENTIAL -> markUnavailable("TTS 凭据缺失：${e.message}")
                else -> {
                    // 网络/鉴权失败：不确定是否权限问题，按可用处理，避免误把按钮隐藏。
                    markAvailable("探测时鉴权/网络异常（${e.message}），不隐藏按钮以免误伤")
                }
            }
        } catch (t: Throwable) {
            markAvailable("探测异常（${t.javaClass.simpleName}: ${t.message}），不隐藏按钮以免误伤")
        } finally {
            // Released on every path, including the early return and both catch branches, so a
            // failed probe does not block later ones.
            probing.set(false)
        }
        return current
    }

    /**
     * 判断一次真实 TTS 调用抛出的异常是否属于**权限不足**，
     * 以便把不可用状态记到进程闸门。
     */
    fun isBlockedByPermission(t: Throwable): Boolean {
        val te = t as? TranslateException ?: return false
        // True for a server code string of 502 or for the service-closed or no-credential codes;
        // anything that is not a TranslateException is false.
        return te.serverCode == "502" ||
            te.code == TranslateException.CODE_SERVICE_CLOSED ||
            te.code == TranslateException.CODE_NO_CREDENTIAL         // 凭据缺失
    }
}
