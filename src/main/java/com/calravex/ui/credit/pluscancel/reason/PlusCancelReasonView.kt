/*
 * Declares the reason screen's calls: a container name, building the page from the flow model, a
 * continue step, showing and hiding loading, and errors that always carry a throwable.
 */
package com.calravex.ui.credit.pluscancel.reason

import app.ui.base.LoadingScreen
import com.calravex.sdk.model.PlusCancelFlowModel

/**
 * The cancel-reason screen that PlusCancelReasonPresenter drives.
 */
interface PlusCancelReasonView : LoadingScreen {
    fun getContainerName(): String

    fun showFlow(flow: PlusCancelFlowModel)

    fun onContinueClicked()

    fun showLoading()

    fun hideLoading()

    fun showError(throwable: Throwable)
}
