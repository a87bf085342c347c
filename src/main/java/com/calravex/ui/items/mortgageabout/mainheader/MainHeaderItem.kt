/*
 * Data item holding the title and body for the mortgage-about main header.
 */
package com.calravex.ui.items.mortgageabout.mainheader

import com.calravex.ui.items.mortgageabout.MortgageAboutItem

data class MainHeaderItem(
    val mainTitle: String,
    val mainBody: String
) : MortgageAboutItem()
