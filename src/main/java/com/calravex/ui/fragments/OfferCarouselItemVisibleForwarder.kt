/*
 * Wraps OverviewPresenter as an (Int) -> Unit callback that passes each visible offer carousel
 * position unchanged to onOfferCarouselItemVisible.
 */
package com.calravex.ui.fragments

import com.calravex.ui.presenters.overview.OverviewPresenter

internal class OfferCarouselItemVisibleForwarder(private val receiver: OverviewPresenter) : (Int) -> Unit {
    override operator fun invoke(position: Int) = receiver.onOfferCarouselItemVisible(position)
}
