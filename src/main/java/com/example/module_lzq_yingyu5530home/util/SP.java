/*
 * Reads and writes int values in one private SharedPreferences file named by NAME.
 */
package com.example.module_lzq_yingyu5530home.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small int settings of the word plan: "jihua" (index into DanciData.shubg()) and "position"
 * (daily word count).
 */
public class SP {
    private static final String NAME = "yingyu5530_sp";

    private static SharedPreferences prefs(Context context) {
        // The platform returns the same instance for the same name, so reading again after a write
        // sees it.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        // apply updates memory at once and writes to disk in the background. A getInt right after
        // it returns the new value.
        prefs(context).edit().putInt(key, value).apply();
    }
}
