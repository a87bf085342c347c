/*
 * Holds no state; each method hands one view callback to executeIf, one for the action button and
 * one for learn-more.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.marketing

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class CreditBuildingMarketingPresenter @Inject constructor() : BasePresenter<CalneLinMarketingView>() {

    fun openUtilizationStep() = executeIf {
        it.showMarketingOptIn()
    }

    fun openManualStep() = executeIf {
        it.showMarketingOptOut()
    }
}
