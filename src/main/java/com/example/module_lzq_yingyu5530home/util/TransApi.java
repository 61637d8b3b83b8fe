package com.example.module_lzq_yingyu5530home.util;

import androidx.annotation.NonNull;

import com.torvato.module_translate.data.TranslateConfig;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文本翻译接口（翻译开放平台通用翻译，签名方式）。
 * 结果以原始 JSON 回调：{"from":..,"to":..,"trans_result":[{"src":..,"dst":..}]}。
 * 回调在网络线程执行，界面更新需切回主线程。
 */
public class TransApi {

    /** 通用翻译接口；地址、APP ID 与密钥随翻译模块的 {@link TranslateConfig}（服务地址可指向本机替身）。 */
    private static final String TRANS_API = "https://fanyi-api.baidu.com/api/trans/vip/translate";

    private static final OkHttpClient client = new OkHttpClient();

    public interface TranslationCallback {
        void onSuccess(String result);

        void onError(Exception exception);
    }

    public void getTransResult(String query, String from, String to, TranslationCallback callback) {
        String salt = String.valueOf(System.currentTimeMillis());
        String appId = TranslateConfig.INSTANCE.getAppId();
        String sign = md5(appId + query + salt + TranslateConfig.INSTANCE.getAppSecret());
        FormBody body = new FormBody.Builder()
                .add("q", query)
                .add("from", from)
                .add("to", to)
                .add("appid", appId)
                .add("salt", salt)
                .add("sign", sign)
                .build();
        Request request = new Request.Builder().url(TranslateConfig.INSTANCE.url(TRANS_API)).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        callback.onError(new IOException("HTTP " + r.code()));
                        return;
                    }
                    callback.onSuccess(r.body().string());
                } catch (IOException e) {
                    callback.onError(e);
                }
            }
        });
    }

    private static String md5(String input) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(input.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
