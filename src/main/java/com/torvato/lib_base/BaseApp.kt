/*
 * Stores the running Application in a static field at start and initializes ARouter, so modules
 * can reach the application without a Context.
 */
package com.torvato.lib_base

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.route.RouteIndex

/** The app's Application: keeps itself for the modules that reach it through [getApplication]. */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before ARouter.init. Until this runs, getApplication() returns null.
        app = this
        ARouter.init(RouteIndex.cache(this))
    }

    companion object {
        private var app: Application? = null

        fun getApplication(): Application? = app
    }
}
