/*
 * Immutable input for PromoCardCompose; its Int fields are resource ids, and null fields hide
 * their element.
 */
package com.calravex.ui.components

import androidx.annotation.DrawableRes
import com.calravex.R

data class PromoCardState(
    val bullets: List<String>?,
    @DrawableRes val logoResId: Int? = null,
    val logoUrl: String? = null,
    val buttonText: Int = R.string.learn_more,
    val selfTooltipText: Int? = null,
    val tooltipText: Int? = null
)
