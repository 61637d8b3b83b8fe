/*
 * Checks runtime permissions and, when some are missing, asks for exactly those through a one-shot
 * launcher on the activity's result registry. It calls `onGranted` only if every missing
 * permission comes back granted.
 */
package com.torvato.lib_base.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/** Runtime permissions: runs the callback once every permission is granted, asking through the activity otherwise. */
object JtXXPermissions {

    /**
     * Gives each registration a unique key so overlapping requests don't collide in the registry.
     */
    private val seq = AtomicInteger()

    fun requestPermission(activity: FragmentActivity, rationale: String, permissions: List<String>, onGranted: () -> Unit) {
        // Below Android 13 the image permission is READ_EXTERNAL_STORAGE.
        val wanted = permissions.map {
            if (it == Manifest.permission.READ_MEDIA_IMAGES && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_EXTERNAL_STORAGE else it
        }.distinct()
        val missing = wanted.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            onGranted()
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Registering on the registry without a lifecycle owner works at any time, but the
        // launcher stays registered until the callback unregisters it.
        launcher = activity.activityResultRegistry.register(
            "jt_permissions_${seq.incrementAndGet()}", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // A denied or dismissed request calls nothing.
            if (missing.all { result[it] == true }) onGranted()
        }
        launcher.launch(missing.toTypedArray())
    }
}
