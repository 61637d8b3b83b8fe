package com.torvato.lib_base

import android.app.Application

/** The app's Application: keeps itself for the modules that reach it through [getApplication]. */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        private var app: Application? = null

        fun getApplication(): Application? = app
    }
}
