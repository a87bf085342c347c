/*
 * A callback that shows the offer carousel on the given view using the stored score and the
 * delegate's categories; the first call may trigger the category load.
 */
package com.calravex.ui.credit.overview.offerscarousel

import com.calravex.ui.presenters.overview.OverviewView

internal class OnBeginOffersCarouselFlow(
    private val score: Int,
    private val outer: OffersCarouselDelegate
) : (OverviewView) -> Unit {

    fun showOffersCarousel(it: OverviewView) {
        it.showOfferCategories(score, outer.offerCategories)
    }

    override fun invoke(it: OverviewView) = showOffersCarousel(it)
}
