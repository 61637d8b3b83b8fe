// Replaces the old support library's android.support.v4.app.Fragment (com.android.support:support-fragment, which
// needs support-compat, whose resources clash with androidx core's under aapt): arouter-api 1.5.2 tests fragment
// routes against it (instanceof); an Android build maps it to androidx with Jetifier. The app's fragments are
// androidx ones, so ARouter returns them as they are.
package android.support.v4.app;

import android.os.Bundle;

/** The support-library fragment type, with the one call arouter-api makes on it. */
public class Fragment {

    /**
     * Empty here, while the support Fragment keeps the bundle for getArguments().
     */
    public void setArguments(Bundle args) {
    }
}
