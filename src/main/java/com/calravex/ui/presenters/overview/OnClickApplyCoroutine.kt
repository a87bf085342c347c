/*
 * Holds one apply click's card, module name and module and offer positions, and on invoke passes
 * them, along with the presenter's container name, to the presenter's click-apply delegate.
 */
package com.calravex.ui.presenters.overview

import com.calravex.creditbase.domain.offers.clickapply.ClickApplyView
import com.calravex.sdk.model.CreditCard
import kotlinx.coroutines.CoroutineScope

internal class OnClickApplyCoroutine(
    private val presenter: OverviewPresenter,
    private val clickApplyView: ClickApplyView,
    private val creditCard: CreditCard,
    private val moduleName: String,
    private val moduleIndex: Int,
    private val offerIndex: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The container name is read from the presenter when invoke runs, not captured when this
        // object is built.
        presenter.clickApplyDelegate.onClickApply(
            clickApplyView,
            creditCard,
            presenter.containerName,
            moduleName,
            moduleIndex,
            offerIndex
        )
    }
}
