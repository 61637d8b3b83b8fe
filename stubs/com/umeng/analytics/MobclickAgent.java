package com.umeng.analytics;

import android.content.Context;

/**
 * Replaces the Umeng analytics SDK's MobclickAgent (its served artifact fails JVM verification):
 * a plain stand-in for the page-session calls the screens make. Nothing is recorded or sent.
 */
public class MobclickAgent {

    /** A screen came to the front: the real SDK starts a page session here. */
    public static void onResume(Context context) {
    }

    /** The screen left the front: the real SDK ends the page session here. */
    public static void onPause(Context context) {
    }
}
