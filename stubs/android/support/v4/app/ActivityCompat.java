// Stands in for the support library's android.support.v4.app.ActivityCompat, which arouter-api 1.5.2 calls to start
// activity routes. An Android build maps these names to androidx with Jetifier; the served support-compat AAR
// cannot join this build (its resources clash with androidx core's), so this hands on to androidx's ActivityCompat.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** The two calls arouter-api makes. */
public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
