/*
 * Static helper that colours an activity's status bar and extends the layout behind it.
 */
package com.jtkj.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Status bar colouring. */
public class MyStatusBarUtils {

    /** Gives the status bar the colour {@code color} ("#AARRGGBB") and lets the content draw under it. */
    public static void setStatusBar(Activity activity, String color) {
        Window window = activity.getWindow();
        // This call replaces all earlier system UI flags on the decor view instead of adding to
        // them.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.parseColor(color));
    }
}
