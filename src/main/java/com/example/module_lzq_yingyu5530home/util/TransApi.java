package com.example.module_lzq_yingyu5530home.util;

import androidx.annotation.NonNull;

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

    /** 服务地址（协议 + 主机[:端口]），可改为本机的替身服务，如 http://127.0.0.1:8080。 */
    public static String baseUrl = "https://fanyi-api.baidu.com";
    private static final String TRANS_API_PATH = "/api/trans/vip/translate";

    /** 翻译开放平台的 APP ID 与密钥。 */
    public static String appId = "";
    public static String securityKey = "";

    private static final OkHttpClient client = new OkHttpClient();

    public interface TranslationCallback {
        void onSuccess(String result);

        void onError(Exception exception);
    }

    public void getTransResult(String query, String from, String to, TranslationCallback callback) {
        String salt = String.valueOf(System.currentTimeMillis());
        String sign = md5(appId + query + salt + securityKey);
        FormBody body = new FormBody.Builder()
                .add("q", query)
                .add("from", from)
                .add("to", to)
                .add("appid", appId)
                .add("salt", salt)
                .add("sign", sign)
                .build();
        Request request = new Request.Builder().url(baseUrl + TRANS_API_PATH).post(body).build();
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
