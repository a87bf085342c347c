package com.calravex.ui.items.text

import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import com.calravex.R

/**
 * Single Text View UI Item
 * @property paddingStart Start padding
 * @property paddingEnd End padding
 * @property paddingTop Top padding
 * @property paddingBottom Bottom padding
 * @property textColorResId Text Color resId Eg: android.R.color.black
 * @property style Text Style
 * @property asHtml Whether to process the content as html or plain text
 * @property text Text content
 * @constructor constructor to initialize the properties
 */
data class TextItem(
    val text: String,
    val asHtml: Boolean = false,
    val gravity: Int = Gravity.START,
    @ColorRes val textColorResId: Int = R.color.text_primary,
    @StyleRes val style: Int = R.style.ScLatoRg14,
    @DimenRes val paddingStart: Int = R.dimen.spacing_none,
    @DimenRes val paddingEnd: Int = R.dimen.spacing_none,
    @DimenRes val paddingTop: Int = R.dimen.spacing_none,
    @DimenRes val paddingBottom: Int = R.dimen.spacing_none,
    @ColorRes val backgroundColor: Int = R.color.default_background
)
