/*
 * Describes a section header row and carries the tracking properties that ModuleTrackingEvent
 * requires. The header can have a title, a subtitle, call-to-action text, a coloured pill and
 * tooltip texts.
 */
package com.calravex.ui.items.headerseemore

import androidx.annotation.ColorInt
import com.calravex.analytics.ModuleTrackingEvent

/**
 * Display fields default to null. For a null text, the view holder hides the matching view. For a
 * null pill colour, it uses a resource colour instead.
 */
data class HeaderSeeMoreItem(
        val id: Any? = null,
        val title: String? = null,
        val subTitle: String? = null,
        val cta: String? = null,
        val pillText: String? = null,
        @ColorInt
        val pillTextColor: Int? = null,
        @ColorInt
        val pillColor: Int? = null,
        val titleTooltipText: String? = null,
        val titleTooltipContentDescription: String? = null,
        val subTitleTooltipText: String? = null,
        val subTitleTooltipContentDescription: String? = null,
        override val moduleProperties: ModuleTrackingEvent.ModuleProperties,
        val shouldBeFiltered: Boolean = true
) : ModuleTrackingEvent
