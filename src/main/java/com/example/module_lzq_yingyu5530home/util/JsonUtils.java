/*
 * Loads a JSON array bundled in the app's assets and parses it into a typed list with Gson. Every
 * failure is logged and turned into a null return.
 */
package com.example.module_lzq_yingyu5530home.util;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class JsonUtils {

    /**
     * Reads an asset holding a JSON array into a list of clazz; null when the asset is missing or
     * not such an array.
     */
    public static <T> List<T> parseJsonFromAssets(Context context, String assetName, Class<T> clazz) {
        try (InputStream in = context.getAssets().open(assetName);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // Because of type erasure, the element type has to be rebuilt at runtime as
            // List<clazz>. Otherwise Gson would produce maps instead of clazz objects.
            return new Gson().fromJson(reader, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (Exception e) {
            // Any failure, including a missing asset or JSON that is not an array, is logged and
            // returns null, so callers must check for null.
            Log.e("JsonUtils", "parseJsonFromAssets " + assetName, e);
            return null;
        }
    }
}
