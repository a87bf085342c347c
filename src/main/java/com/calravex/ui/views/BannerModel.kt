/*
 * Sealed base for banner display data: texts, icon and color resource ids, optional call-to-action
 * text, click callback and styled description, all defaulted so subclasses override only what
 * differs.
 */
package com.calravex.ui.views

import android.text.SpannableStringBuilder
import com.calravex.R

sealed class BannerModel(
    val title: String = "",
    val description: String = "",
    val iconRes: Int = R.drawable.ic_umbrella,
    val backgroundColor: Int = R.color.system_info_i025,
    val borderColor: Int = R.color.system_info_i025,
    val ctaText: String? = null,
    val onClick: () -> Unit = {},
    val richDescription: SpannableStringBuilder? = null
)
