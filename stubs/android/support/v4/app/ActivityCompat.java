package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Replaces the old support library's ActivityCompat (com.android.support:support-compat, whose
 * resources clash with androidx core's under aapt): the two calls arouter-api makes to start a
 * routed activity, handed on to the platform.
 */
public class ActivityCompat {

    /**
     * Options are always passed here; support-compat drops them below API 16.
     */
    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
