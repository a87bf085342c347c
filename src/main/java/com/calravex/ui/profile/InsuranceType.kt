/*
 * Pairs each insurance vertical with its artwork drawable and a display label, so a screen gets
 * both from one constant.
 */
package com.calravex.ui.profile

import androidx.annotation.DrawableRes
import com.calravex.R

enum class InsuranceType(@DrawableRes val imageDrawableRes: Int, val vertical: String) {
    AUTO_INSURANCE(R.drawable.ic_art_auto_insurance_90dph, "Auto Insurance"), HOME_INSURANCE(
        R.drawable.ic_art_home_insurance_90dph,
        "Home Insurance"
    ),
    LIFE_INSURANCE(R.drawable.ic_art_life_insurance_90dph, "Life Insurance")
}
