package com.calravex.ui.credit.offers.business

import com.calravex.ui.items.businessloans.BusinessLoanItem

/**
 * The screen DefaultBusinessLoansDelegate acts on: it opens a business loan offer and shows the
 * APR tooltip in a dialog.
 */
interface Builder2LandingView {
    fun openBusinessLoanOffer(businessLoanItem: BusinessLoanItem, moduleName: String, position: String)

    fun showInfoDialog(title: String, message: String, buttonText: String)
}
