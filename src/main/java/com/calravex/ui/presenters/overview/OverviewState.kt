package com.calravex.ui.presenters.overview

import com.calravex.sdk.model.API.ServerError
import di.instance.JaldelinLoanInfo

interface OverviewState {

    fun getState(): JaldelinLoanInfo?

    fun isEnabled(): Boolean
    fun isVisible(): Boolean

    fun isReady(): Boolean

    fun isLoading(): Boolean

    fun getCount(): Int?

    /**
     * onError gets the server's error, or null when nothing was sent.
     */
    fun execute(
            onSuccess: () -> Unit,
            onError: (ServerError?) -> Unit
    )

    fun invalidate()

}
