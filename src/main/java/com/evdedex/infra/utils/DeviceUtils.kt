package com.evdedex.infra.utils

import android.os.Build

/** Facts about the device for the client properties. */
object DeviceUtils {
    /** The operating system's name with its release, e.g. "Android 14". */
    fun getOsName(): String = "Android " + Build.VERSION.RELEASE
}
