/*
 * Holds the text for a divider row; the end text is optional.
 */
package com.calravex.ui.items.sectiondivider

data class SectionDividerItem(
    val startText:String,
    val endText:String? = null)
