/*
 * Describes one tappable text row: its text, color, optional text style, underline and centering,
 * plus the tracking properties it must carry.
 */
package com.calravex.ui.items.textbutton

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties

data class TextButtonItem(
    val text: CharSequence = "",
    @ColorRes val textColor: Int = R.color.text_primary,
    @StyleRes val textStyle: Int? = null,
    val underline: Boolean = false,
    val isCentered: Boolean = false,
    override val moduleProperties: ModuleProperties
) : ModuleTrackingEvent
