/*
 * Runs an action behind a runtime permission check. If every permission in the PermissionParis is
 * already held, the action runs at once. Otherwise a dialog explains the permissions, and on
 * confirm request() registers a one-shot launcher under the caller's key and asks the system. The
 * result callback checks all permissions again and either runs the action or shows the denied
 * toast and the settings tip. Cancelling the explanation only shows the toast.
 */
package com.ll.permission;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.ll.permission.data.PermissionParis;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Asks for permissions after a dialog that says what they are for; runs the action once all are granted. */
public class AllowPermissionUseCase {

    public static void requestWithPreviewDialog(FragmentActivity activity, PermissionParis paris, String key,
                                                String deniedToast, Function0<Unit> onGranted) {
        // An empty permission list counts as granted, so the action runs without any dialog.
        if (allGranted(activity, paris)) {
            onGranted.invoke();
            return;
        }
        // The negative button only shows deniedToast, and the positive one starts the system
        // request.
        new AlertDialog.Builder(activity)
                .setIcon(paris.getIconRes())
                .setTitle(paris.getTitle())
                .setMessage(paris.getDescription())
                .setNegativeButton("取消", (dialog, which) -> ToastUtils.showShort(deniedToast))
                .setPositiveButton("确定", (dialog, which) -> request(activity, paris, key, deniedToast, onGranted))
                .show();
    }

    private static void request(FragmentActivity activity, PermissionParis paris, String key,
                                String deniedToast, Function0<Unit> onGranted) {
        // One-element array: the result lambda is built before register returns, so it reads the
        // launcher from here, not from a local it could not yet see.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    // Unregistered first, so the key is freed and the next request can register it
                    // again.
                    launcher[0].unregister();
                    // The result map is ignored and every permission is checked again, so one
                    // refusal among several counts as denied.
                    if (allGranted(activity, paris)) {
                        onGranted.invoke();
                    } else {
                        ToastUtils.showShort(deniedToast);
                        // The tip dialog has a single OK button that does nothing beyond closing.
                        new AlertDialog.Builder(activity).setMessage(paris.getSettingsTip())
                                .setPositiveButton("确定", null).show();
                    }
                });
        // Launching right after register works because the registry is used directly, not through
        // registerForActivityResult.
        launcher[0].launch(paris.getPermissions().toArray(new String[0]));
    }

    private static boolean allGranted(FragmentActivity activity, PermissionParis paris) {
        // Stops at the first permission not granted.
        for (String permission : paris.getPermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
