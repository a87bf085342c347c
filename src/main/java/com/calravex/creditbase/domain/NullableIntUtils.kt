package com.calravex.creditbase.domain

/**
 * A null refreshCount reads as 0, so callers never see null.
 */
fun ScoreRefreshController.toIntOrZero(): Int = this.refreshCount ?: 0

/**
 * The same reading for callers that name the utility class.
 */
object NullableIntUtils {
    @JvmStatic
    fun toIntOrZero(source: ScoreRefreshController): Int = source.toIntOrZero()
}
