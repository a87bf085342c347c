/*
 * Sorts a score into four tiers, each tied to the colour resource that ScoreProgressCompose uses
 * for its tier arc.
 */
package com.calravex.ui.components

import androidx.annotation.ColorRes
import com.calravex.R

/**
 * Score range categories that map to corresponding colors.
 */
enum class ScoreRange(@ColorRes val colorRes: Int) {
    POOR(R.color.system_error_e075),
    FAIR(R.color.system_warn_w100),
    GOOD(R.color.system_ltgreen_lg100),
    EXCELLENT(R.color.system_success_s075);

    companion object {
        /**
         * Checked in ascending order with exclusive upper bounds, so 549 is POOR, 550 is FAIR and
         * 720 is EXCELLENT.
         */
        fun fromScore(score: Int): ScoreRange = when {
            score < 550 -> POOR
            score < 640 -> FAIR
            score < 720 -> GOOD
            else -> EXCELLENT
        }
    }
}
