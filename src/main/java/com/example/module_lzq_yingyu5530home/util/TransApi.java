/*
 * Translates text on a new background thread through the translate module's TranslateApi. The from
 * and to codes are looked up as text languages. The result items are serialized as JSON under the
 * key trans_result. Both callbacks run on that background thread.
 */
package com.example.module_lzq_yingyu5530home.util;

import com.google.gson.Gson;
import com.torvato.module_translate.TranslateEntry;
import com.torvato.module_translate.data.TranslateApi;
import com.torvato.module_translate.data.lang.TranslateConfigLang;
import com.torvato.module_translate.data.lang.TranslateLangProvider;

import java.util.Collections;

/**
 * 文本翻译接口：交给翻译模块的文字翻译 {@link TranslateApi#translateText}（配置了 APP ID 走签名接口，否则走 token 接口）。
 * 结果以 JSON 回调：{"trans_result":[{"src":..,"dst":..}]}。
 * 回调在子线程执行，界面更新需切回主线程。
 */
public class TransApi {

    public interface TranslationCallback {
        void onSuccess(String result);

        void onError(Exception exception);
    }

    public void getTransResult(String query, String from, String to, TranslationCallback callback) {
        // Each call starts its own thread, so several requests can run at once and finish in any
        // order.
        new Thread(() -> {
            try {
                TranslateConfigLang config = new TranslateConfigLang(
                        TranslateLangProvider.INSTANCE.findByCode(TranslateEntry.TYPE_TEXT, from),
                        TranslateLangProvider.INSTANCE.findByCode(TranslateEntry.TYPE_TEXT, to));
                // The result is wrapped in a one-entry map, so the JSON is an object whose
                // trans_result holds the serialized items.
                callback.onSuccess(new Gson().toJson(Collections.singletonMap("trans_result",
                        TranslateApi.INSTANCE.translateText(query, config).getItems())));
            } catch (Exception e) {
                // Any exception from the lookup, the request or the serialization goes to onError,
                // and onSuccess is then not called.
                callback.onError(e);
            }
        }).start();
    }
}
