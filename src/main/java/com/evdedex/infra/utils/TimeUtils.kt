package com.evdedex.infra.utils

/**
 * Time helpers of the SDK.
 */
object TimeUtils {

    /** The device's current time in epoch milliseconds. */
    @JvmStatic
    fun getCurrentTime(): Long = System.currentTimeMillis()
}
