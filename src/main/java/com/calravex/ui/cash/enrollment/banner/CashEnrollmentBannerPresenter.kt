/*
 * When the view attaches, the presenter passes the not-enrolled cash tab copy to it; if the
 * provider returns no copy or no such section, showFees is never called.
 */
package com.calravex.ui.cash.enrollment.banner

import lorsalin.copy.LorsaLinCopyProvider
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class CashEnrollmentBannerPresenter @Inject constructor(
    private val lorsaLinCopyFeatureDelegate: LorsaLinCopyProvider
) : BasePresenter<FeesNotEnrolledView>() {

    override fun onAttach(view: FeesNotEnrolledView, fromCache: Boolean, forceRefresh: Boolean) {
        super.onAttach(view, fromCache, forceRefresh)
        lorsaLinCopyFeatureDelegate.getFeesCopy()?.notEnrolledCashTab?.let {
            view.showFees(it)
        }
    }
}
