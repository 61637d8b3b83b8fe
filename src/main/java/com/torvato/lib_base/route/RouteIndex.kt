/*
 * Seeds ARouter's route cache with a fixed set of route class names and this build's version.
 * `cache` must run before ARouter.init on every start, with its result passed straight to init.
 */
package com.torvato.lib_base.route

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.utils.Consts

/**
 * The ARouter route classes of the app, one place for all modules.
 *
 * Without arouter's Gradle plugin, ARouter.init finds the `ARouter$$Root$$…` classes by scanning the
 * app's dex files (none exist on a JVM) or, on a start that is neither debug nor a new version,
 * in its SharedPreferences cache. [cache] writes this list there before init, so that init loads
 * exactly these classes. A module that registers routes adds its `ARouter$$Root$$<module>` class
 * (with its `ARouter$$Group$$<group>` classes in com.alibaba.android.arouter.routes) to [roots].
 */
object RouteIndex {
    private const val ROUTES = "com.alibaba.android.arouter.routes."

    /**
     * A Set stores each class name once; `putStringSet` replaces whatever list ARouter cached
     * before.
     */
    private val roots = setOf(
        ROUTES + "ARouter\$\$Root\$\$arouterapi",      // arouter-api's own services (autowired, interceptors)
        ROUTES + "ARouter\$\$Providers\$\$arouterapi",
        ROUTES + "ARouter\$\$Root\$\$module_build",    // /build/route/PLAYER_PAGE
        ROUTES + "ARouter\$\$Root\$\$modulefreevideoedit", // /videoedit/… and /createpage/VIDEO_TOOL_DUBBING
        ROUTES + "ARouter\$\$Root\$\$module_play_video",    // /playvideo/route/ACTIVITY_VIDEO_LIST_PLAY
    )

    /** Writes the route list into ARouter's cache for this app version; returns [app] for ARouter.init. */
    @JvmStatic
    fun cache(app: Application): Application {
        // The stored version name and code make ARouter treat the cache as belonging to this build
        // rather than to a new version.
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        // `commit` writes synchronously, so the values are on disk before the method returns and
        // ARouter.init reads them.
        app.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, roots)
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .commit()
        return app
    }
}
