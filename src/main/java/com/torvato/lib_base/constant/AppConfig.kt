/*
 * Holds one process-wide channel name, mutable and Java-visible as a static field.
 */
package com.torvato.lib_base.constant

object AppConfig {
    /** The store channel the build is made for; the home tab hides its ad container on "WDJ" and "BD". */
    @JvmField
    var APP_UMENG_CHANNEL: String = "official"
}
