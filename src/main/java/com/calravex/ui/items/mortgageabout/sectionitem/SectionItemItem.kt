/*
 * Content for one section card; a null imageName or cta hides that element when bound.
 */
package com.calravex.ui.items.mortgageabout.sectionitem

import com.calravex.ui.items.mortgageabout.MortgageAboutItem

data class SectionItemItem(
    val imageName: String?,
    val title: String,
    val body: String,
    val cta: String?
) : MortgageAboutItem()
