/*
 * Keeps at most one loading dialog per activity, with a fixed message and no cancelling.
 */
package com.zaltabex.libbasecoreui.mvp;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.libbasecoreui.dialog.LoadingDialog;

/** Base of the maker's screens: an AppCompat activity with a loading dialog. */
public class BaseActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;

    public void showLoadingDialog() {
        // Dismisses any dialog already shown, so repeated calls never stack dialogs.
        hideLoadingDialog();
        loadingDialog = new LoadingDialog(this, "加载中...", false);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes a second hide a no-op.
            loadingDialog = null;
        }
    }
}
