/*
 * Chooses which form of the benefit screen the attached view shows, and turns the view's button
 * actions into view calls. When the view is first created, the credit check picks hideLoading or
 * onContinueClicked. dismiss ends in showContent and proceed ends in onBackPressed, and both pass
 * the view through executeIf.
 */
package com.calravex.ui.cash.newuserfundingflow.activatebenefit

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class ActivateBenefitPresenter @Inject constructor(
    private val activateBenefitInteractor: ActivateBenefitInteractor
) : BasePresenter<ActivateBenefitView>() {

    override fun onAttach(
        view: ActivateBenefitView,
        wasViewCreated: Boolean,
        wasActivityCreated: Boolean
    ) {
        super.onAttach(view, wasViewCreated, wasActivityCreated)
        // The screen is built only when wasViewCreated is true, so a reattach with that flag false
        // does not rebuild the content.
        if (wasViewCreated) {
            // Lower scores get the variation screen, higher scores the cash-back screen
            if (!activateBenefitInteractor.hasStrongCredit()) {
                view.hideLoading()
            } else {
                view.onContinueClicked()
            }
        }
    }

    private fun closeView(view: ActivateBenefitView) {
        view.showContent()
    }


    fun dismiss() {
        executeIf { view -> closeView(view) }
    }


    private fun proceedToFunding(view: ActivateBenefitView) {
        view.onBackPressed()
    }

    fun proceed() {
        executeIf { view -> proceedToFunding(view) }
    }
}
