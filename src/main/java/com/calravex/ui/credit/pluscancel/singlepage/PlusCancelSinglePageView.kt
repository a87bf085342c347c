/*
 * Declares the single cancel page's calls on top of loading and container naming: errors, a
 * loading flag, flow display with an optional plan price, offers, continue, and a return to main.
 * planPrice defaults to null, so callers may omit it.
 */
package com.calravex.ui.credit.pluscancel.singlepage

import app.ui.base.HasLoadingView
import com.calravex.sdk.model.PlusCancelFlowModel
import com.calravex.ui.presenters.overview.ContainerNameProvider

/**
 * The screen that PlusCancelSinglePage's presenter drives.
 */
interface PlusCancelSinglePageView : HasLoadingView, ContainerNameProvider {
    fun showError(e: Throwable?)

    fun setLoading(loading: Boolean)

    fun loadInfo(singlePageFlowModel: PlusCancelFlowModel, planPrice: String? = null)

    fun showOffers()

    fun onContinueClicked()

    fun openMainScreen()
}
