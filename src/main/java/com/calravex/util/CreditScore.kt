/*
 * Holds credit-score thresholds and maps a score to a color resource for display.
 */
package com.calravex.util

import com.calravex.R

object CreditScore
{
    const val SCORE_MAX = 850
    const val SCORE_POTENTIAL_HEADER_MAX = 700

    const val SCORE_EXCELLENT_COLOR = 720
    const val SCORE_GOOD_COLOR = 640
    const val SCORE_FAIR_COLOR = 550

    const val SCORE_VERY_POOR = 300

    const val SCORE_MINIMUM = 300
    const val SCORE_EXCELLENT = 720
    const val SCORE_GOOD      = 640
    const val SCORE_FAIR      = 550
    const val SCORE_POOR = 500

    const val SCORE_FAIR_GOOD       = 600
    const val SCORE_POTENTIAL       = 750


    const val SCORE_CC_FILTER       = 650

    const val SCORE_POOR_HOME_LOANS = 580

    const val SCORE_COACH_MAX = 670
    const val SCORE_COACH_MIN = 570
    const val THIN_FILE_MAX_SCORE = 4


    const val TRY_TELLARIO_SCORE = 650
    const val PLUS_ONBOARDING_COHORT = 650

    @JvmStatic
    fun getCreditScoreColor(score: Int): Int {
        // Thresholds are checked from highest down and the first one met wins. 850 and 720 give
        // success, 700 gives light green, 600 gives warn, and anything under 550, including zero
        // or negatives, gives error.
        return if (score >= SCORE_EXCELLENT_COLOR) {
            R.color.system_success_s075
        }
        else if (score >= SCORE_GOOD_COLOR) {
            R.color.system_ltgreen_lg100
        }
        else if (score >= SCORE_FAIR_COLOR){
            R.color.system_warn_w100
        }
        else{
            R.color.system_error_e075
        }
    }

}
