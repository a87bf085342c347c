package com.calravex.ui.cash.valnerex.calnelin.enrollment.marketing

import com.calravex.cashbase.mvp.base.presenter.BasePresenter

class CreditBuildingMarketingPresenter : BasePresenter<CalneLinMarketingView>() {

    /**
     * Each step only forwards to the view passed in by executeIf.
     */
    fun openUtilizationStep() = executeIf {
        it.showMarketingOptIn()
    }

    fun openManualStep() = executeIf {
        it.showMarketingOptOut()
    }
}
