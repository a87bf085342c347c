/*
 * Maps each of three constants to an Android colour resource id, which is read through the color
 * property.
 */
package com.calravex.sdk.model.API.personalizationmodule

import androidx.annotation.ColorRes
import com.calravex.R

enum class PimpleColor(@ColorRes val color: Int) {
    RED(R.color.system_error_e200),
    BLUE(R.color.system_info_i100),
    NA(R.color.system_neutral_n100)
}
