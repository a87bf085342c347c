/*
 * Describes a header row using resource ids for size, padding, colors and gravity, with defaults
 * giving start gravity and no padding.
 */
package com.calravex.ui.items.textheader

import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.GravityInt
import com.calravex.R

data class TextHeaderItem (
    val text: String,
    @DimenRes val textSize: Int = R.dimen.text_size_header_default,
    @DimenRes val paddingStart: Int = R.dimen.spacing_none,
    @DimenRes val paddingEnd: Int = R.dimen.spacing_none,
    @DimenRes val paddingTop: Int = R.dimen.spacing_none,
    @DimenRes val paddingBottom: Int = R.dimen.spacing_none,
    @ColorRes val backgroundColor: Int = R.color.default_background,
    @GravityInt val gravity: Int = Gravity.START,
    @ColorRes val textColor: Int = R.color.text_primary,
)
