/*
 * Runs the benefit-activation step: on a refreshing attach it asks the interactor whether the
 * benefit is active. It then shows either the prompt or the activated state. Taps are forwarded to
 * the view's navigateNext or skip through executeIf.
 */
package com.calravex.ui.cash.newuserfundingflow.activatebenefit

import com.calravex.cashbase.mvp.base.presenter.BasePresenter

class NUFundingFlowActivateBenefitPresenter(
    private val activateBenefitInteractor: ActivateBenefitInteractor,
) : BasePresenter<NUFundingFlowActivateBenefitView>() {

    override fun onAttach(view: NUFundingFlowActivateBenefitView, shouldRefresh: Boolean, isRestoring: Boolean) {
        super.onAttach(view, shouldRefresh, isRestoring)

        // Without a refresh, such as a plain reattach, neither state is re-shown.
        if (shouldRefresh) {
            if (!activateBenefitInteractor.isBenefitActivated()) {
                view.showActivateBenefitPrompt()
            } else {
                view.showBenefitActivated()
            }
        }
    }

    fun onActionButtonTapped() {
        executeIf {
            it.navigateNext()
        }
    }

    fun onSkipTapped() {
        executeIf {
            it.skip()
        }
    }
}
