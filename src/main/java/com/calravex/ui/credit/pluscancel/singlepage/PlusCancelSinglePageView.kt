package com.calravex.ui.credit.pluscancel.singlepage

import app.ui.base.HasLoadingView
import com.calravex.sdk.model.PlusCancelFlowModel

/**
 * The screen that PlusCancelSinglePage's presenter drives.
 */
interface PlusCancelSinglePageView : HasLoadingView {
    fun showError(e: Throwable)

    fun setLoading(loading: Boolean)

    fun loadInfo(singlePageFlowModel: PlusCancelFlowModel, planPrice: String?)

    fun showOffers()

    fun onContinueClicked()

    fun openMainScreen()
}
