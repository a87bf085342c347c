/*
 * Holds a required title and a subtitle that may be left null.
 */
package com.calravex.ui.items.headlinesubtitletext

data class HeadlineSubtitleTextItem(val title: String, val subtitle: String? = null)
