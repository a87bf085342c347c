package com.calravex.ui.items.text

import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import com.calravex.R

/** The italic note row of a list; isHtml renders the text as HTML with clickable links. */
data class ItalicTextItem(
    val text: String,
    val isHtml: Boolean = false,
    val gravity: Int = Gravity.START,
    @ColorRes val textColorResId: Int = R.color.text_primary,
    @StyleRes val style: Int = R.style.ScLatoRg14,
    @DimenRes val paddingStart: Int = R.dimen.spacing_none,
    @DimenRes val paddingEnd: Int = R.dimen.spacing_none,
    @DimenRes val paddingTop: Int = R.dimen.spacing_none,
    @DimenRes val paddingBottom: Int = R.dimen.spacing_none,
    @ColorRes val backgroundColor: Int = R.color.default_background
)
