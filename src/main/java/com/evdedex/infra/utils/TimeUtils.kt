package com.evdedex.infra.utils

/**
 * Time helpers of the SDK.
 */
object TimeUtils {

    /** The device's current time in epoch milliseconds. */
    @JvmStatic
    fun getCurrentTime(): Long = System.currentTimeMillis()

    /**
     * A server time in epoch milliseconds; a time too small to be one (below 10^11, before 1973 in
     * milliseconds) is taken as epoch seconds.
     */
    @JvmStatic
    fun toMillis(time: Long): Long = if (time in 1 until 100_000_000_000L) time * 1000 else time
}
