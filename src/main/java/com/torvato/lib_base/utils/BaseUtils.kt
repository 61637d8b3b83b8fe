/*
 * Makes an activity's status bar transparent, with content laid out beneath it.
 */
package com.torvato.lib_base.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object BaseUtils {

    /** Lets the activity draw under a transparent status bar. */
    fun setStatusBarLucency(activity: Activity) {
        val window = activity.window
        // LAYOUT_STABLE keeps the insets fixed when bars show or hide.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
