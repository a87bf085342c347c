/*
 * A click callback bound to one offer category; calling it with an overview view opens that
 * category through showOfferDetails.
 */
package com.calravex.ui.credit.overview.offerscarousel

import com.calravex.ui.items.offercategory.OfferCategory
import com.calravex.ui.presenters.overview.OverviewView

internal class OnOfferItemClick(private val category: OfferCategory) : (OverviewView) -> Unit {

    fun showOfferDetails(it: OverviewView) { it.openOfferCategory(category) }

    override fun invoke(it: OverviewView) = showOfferDetails(it)
}
