/*
 * Finds views by their exact displayed text in a depth-first walk of the window and clicks them.
 * It then idles the main looper so the tab switch or launch has happened before the caller checks.
 * A missing text fails with the text named.
 */
package com.example.yingyu5530;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: starts the shell and taps its tabs and entries by their titles. */
public final class Shell {

    private Shell() {
    }

    /** Starts the shell and opens the tab of that title ("更多" for the plain entries). */
    public static ShellActivity open(String tab) {
        // No Bundle is passed, so this is a cold start, unlike the restored shell CourseTabTest
        // builds.
        ShellActivity shell = Robolectric.buildActivity(ShellActivity.class).setup().get();
        tap(shell, tab);
        return shell;
    }

    public static void tap(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View v, String text) {
        // Any TextView matches, buttons included, and the first match in depth-first order is the
        // one clicked.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
