// Stands in for the support library's android.support.v4.app.Fragment, which arouter-api 1.5.2 tests fragment routes
// against (instanceof). An Android build maps it to androidx with Jetifier; here the type only has to exist:
// the app's fragments are androidx ones, so ARouter returns them as they are.
package android.support.v4.app;

import android.os.Bundle;

/** The support-library fragment type, with the one call arouter-api makes on it. */
public class Fragment {

    public void setArguments(Bundle args) {
    }
}
