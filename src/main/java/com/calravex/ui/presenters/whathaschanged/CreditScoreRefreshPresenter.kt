package com.calravex.ui.presenters.whathaschanged

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CreditScoreRefresher
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.ScoreRefreshController
import delegates.CreditScoreRefreshDelegate
import providers.LocalUserProvider
import providers.StringProvider

class CreditScoreRefreshPresenter(
    private val stringProvider: StringProvider,
    private val creditScoreDataSource: ScoreRefreshController,
    private val sharedPrefDelegate: ProfileSettings,
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider
) : BasePresenter<WhatHasChangedScreen>() {
    /**
     * Set only in onAttachFirst, so refreshCreditScore before the first attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var refreshCreditScoreDelegate: CreditScoreRefresher
    fun refreshCreditScore(isBoosted: Boolean) = refreshCreditScoreDelegate.refreshScore(isBoosted)

    override fun onAttachFirst(view: WhatHasChangedScreen) {
        // The view fills three of the delegate's constructor parameters, so WhatHasChangedScreen
        // must implement each of those types.
        refreshCreditScoreDelegate = CreditScoreRefreshDelegate(
            stringProvider, creditScoreDataSource,
            sharedPrefDelegate, view, view, view, experimentManager, localUserProvider
        )
    }
}
