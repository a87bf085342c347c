package com.calravex.ui.items.timeline

/**
 * Domain model for a timeline row with footer and an optional nested list
 */
data class TimelineEntryItem(
    val titleText: String? = null,
    val bodyText: String? = null,
    val bodyLinks: List<String>? = null,
    val footerText: String? = null,
    val footerLinks: List<String>? = null,
    val items: List<Any>? = null
)
