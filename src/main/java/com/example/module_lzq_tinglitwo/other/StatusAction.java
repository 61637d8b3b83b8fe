/*
 * Lets a screen drive its StatusLayout through default methods. The implementer supplies
 * getStatusLayout, and showLoading, showComplete and showError set the layer's icon, hint and
 * retry button.
 */
package com.example.module_lzq_tinglitwo.other;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.module_lzq_tinglitwo.R;

/** Loading, complete and error states shown in the screen's {@link StatusLayout}. */
public interface StatusAction {

    StatusLayout getStatusLayout();

    default void showLoading() {
        StatusLayout layout = getStatusLayout();
        // show must come first because it inflates the views on first use. setIcon, setHint and
        // setOnRetryListener leave views that don't exist yet untouched.
        layout.show();
        layout.setIcon(0);
        layout.setHint("加载中...");
        layout.setOnRetryListener(null);
    }

    default void showComplete() {
        StatusLayout layout = getStatusLayout();
        // Does nothing when there is no layout or the layer is already hidden.
        if (layout != null && layout.isShow()) {
            layout.hide();
        }
    }

    /** Shows the network error when the device is offline, otherwise the request error; retry calls the listener. */
    default void showError(StatusLayout.OnRetryListener listener) {
        StatusLayout layout = getStatusLayout();
        ConnectivityManager manager = (ConnectivityManager) layout.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        layout.show();
        // A missing active network, or one that is not connected, counts as offline and picks the
        // network icon and hint.
        if (info == null || !info.isConnected()) {
            layout.setIcon(R.drawable.status_network_ic);
            layout.setHint(layout.getContext().getString(R.string.status_layout_error_network));
        } else {
            layout.setIcon(R.drawable.status_error_ic);
            layout.setHint(layout.getContext().getString(R.string.status_layout_error_request));
        }
        // Set after show has created the views, so the retry button is shown for a listener and
        // hidden for null.
        layout.setOnRetryListener(listener);
    }
}
