/*
 * Keeps at most one loading dialog per activity: showing replaces any open one, progress updates
 * go to it, and hiding dismisses and forgets it.
 */
package com.jtkj.common.mvvm;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.libbasecoreui.dialog.LoadingDialog;

/** Base of the common library's screens: an AppCompat activity with a loading dialog that can show a percentage. */
public class BaseActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;

    public void showLoadingDialog(String message, boolean cancelable) {
        // Closes any earlier dialog first, so none is left open without a reference.
        hideLoadingDialog();
        loadingDialog = new LoadingDialog(this, message, cancelable);
        loadingDialog.show();
    }

    public void setDialogProgress(int progress) {
        // Progress set before show or after hide is dropped.
        if (loadingDialog != null) {
            loadingDialog.setProgress(progress);
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
