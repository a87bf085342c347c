/*
 * Wraps OverviewPresenter as an (Int) -> Unit callback that passes each visible credit card
 * category position unchanged to onCreditCardCategoriesItemVisible.
 */
package com.calravex.ui.fragments

import com.calravex.ui.presenters.overview.OverviewPresenter

internal class CreditCardCategoriesItemVisibleForwarder(private val receiver: OverviewPresenter) : (Int) -> Unit {
    override operator fun invoke(position: Int) = receiver.onCreditCardCategoriesItemVisible(position)
}
