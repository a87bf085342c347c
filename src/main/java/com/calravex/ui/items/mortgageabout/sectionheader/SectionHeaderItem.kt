/*
 * Data item carrying the single text shown as a mortgage-about section heading.
 */
package com.calravex.ui.items.mortgageabout.sectionheader

import com.calravex.ui.items.mortgageabout.MortgageAboutItem

data class SectionHeaderItem(
    val headerText: String
) : MortgageAboutItem()
