/*
 * Gives ad calls a no-op form: loaders empty their container, destroy calls do nothing, and
 * `checkFunction` runs its function at once, ignoring the context.
 */
package com.torvato.lib_base.utils

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

/**
 * Stand-in for the ad service, which can't be had here: the ad calls show no ad and leave their
 * containers empty. [checkFunction] runs the function it is given.
 */
object AdUtils {

    fun loadInformationFlowAd(activity: Activity, container: ViewGroup) {
        // Any views left in the container earlier are removed.
        container.removeAllViews()
    }

    fun destroyInformationFlowAd() {}

    fun loadBannerAd(activity: Activity, container: ViewGroup) {
        container.removeAllViews()
    }

    fun destroyBannerAd() {}

    fun checkFunction(context: Context, function: () -> Unit) {
        function()
    }
}
