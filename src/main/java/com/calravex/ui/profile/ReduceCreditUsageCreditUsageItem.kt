/*
 * Models two ring dials. The first shows current usage coloured by the score's band, and the
 * second shows potential usage in fixed blue. Each ring draws a full grey slice of totalCount
 * beneath its coloured slice.
 */
package com.calravex.ui.profile

import com.calravex.R
import com.calravex.ui.views.RingPie

data class ReduceCreditUsageCreditUsageItem(
    var currentPercentage: Int,
    var potentialPercentage: Int,
    val totalCount: Int = 100,
    val score: Int
) {
    /**
     * The thresholds are exclusive upper bounds, so a score of 640 is past midThreshold and gets
     * the light-green colour.
     */
    private val lowThreshold = 550
    private val midThreshold = 640
    private val highThreshold = 720

    // Maps a credit score to the colour of its band
    fun getColorForPercentage(percentage: Int): Int = when {
        percentage < lowThreshold -> R.color.system_error_e075
        percentage < midThreshold -> R.color.system_warn_w100
        percentage < highThreshold -> R.color.system_ltgreen_lg100
        else -> R.color.system_success_s075
    }

    /**
     * The coloured slice's length is currentPercentage against totalCount, so with the default
     * scale of 100, a value of 30 fills 30 of 100.
     */
    fun getCurrentRingSegments() = listOf(
        RingPie.Slice(R.color.grey_ring, totalCount),
        RingPie.Slice(getColorForPercentage(score), currentPercentage)
    )

    fun getPotentialRingSegments() = listOf(
        RingPie.Slice(R.color.grey_ring, totalCount),
        RingPie.Slice(R.color.default_blue_text, potentialPercentage)
    )
}
