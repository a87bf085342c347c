package com.evdedex.infra.utils

import android.content.Context
import android.content.pm.PackageManager

/** The host app's version, as its package declares it. */
object AppVersionUtils {
    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppVersion(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
