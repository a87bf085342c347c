/*
 * Refreshes the credit score on behalf of the attached what-has-changed screen. On first attach it
 * builds a DefaultRefreshCreditScoreDelegate from the injected dependencies, passing the screen in
 * three separate view slots. refreshCreditScore then forwards to that delegate. Calls must follow
 * attach order: refreshing before onAttachFirst hits the uninitialised lateinit field and throws
 * UninitializedPropertyAccessException.
 */
package com.calravex.ui.presenters.whathaschanged

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.RefreshCreditScoreDelegate
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.creditbase.presentation.DefaultRefreshCreditScoreDelegate
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class CreditScoreRefreshPresenter @Inject constructor(
    private val stringProvider: StringProvider,
    private val creditScoreDataSource: ScoreRefreshController,
    private val sharedPrefDelegate: ProfileSettings,
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider
) : BasePresenter<WhatHasChangedScreen>() {
    private lateinit var refreshCreditScoreDelegate: RefreshCreditScoreDelegate
    /**
     * The caller's isBoosted is forwarded as is, while the delegate's second flag is always false
     * from this presenter.
     */
    fun refreshCreditScore(isBoosted: Boolean) = refreshCreditScoreDelegate.refreshCreditScore(isBoosted, false)

    override fun onAttachFirst(view: WhatHasChangedScreen) {
        refreshCreditScoreDelegate = DefaultRefreshCreditScoreDelegate(
            stringProvider, creditScoreDataSource,
            sharedPrefDelegate, view, view, view, experimentManager, localUserProvider
        )
    }
}
