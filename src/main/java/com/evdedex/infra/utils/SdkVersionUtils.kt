package com.evdedex.infra.utils

import com.evdedex.messaging.utils.isNewerVersion

/** Checks the messaging SDK's own version against the minimum a brand's settings ask for. */
object SdkVersionUtils {
    /** The SDK version this build carries (the client version it reports). */
    const val SDK_VERSION = "5.22.0"

    /** True unless [minSdkVersion] is newer than this SDK. */
    @JvmStatic
    fun isValidSdkVersion(minSdkVersion: String): Boolean = !minSdkVersion.isNewerVersion(SDK_VERSION)
}
