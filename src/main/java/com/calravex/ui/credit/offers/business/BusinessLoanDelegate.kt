/*
 * Implements BusinessLoanView by forwarding each call to the activity that getActivity returns,
 * and does nothing when that is null.
 */
package com.calravex.ui.credit.offers.business

import com.calravex.CalraVexActivity
import com.calravex.ui.items.businessloans.BusinessLoanItem
import com.calravex.util.DialogUtils

internal class BusinessLoanDelegate(private val getActivity: () -> CalraVexActivity?) :
    BusinessLoanView {

    override fun showLoanError(title: String?, message: String, cta: String) {
        getActivity()?.let {
            DialogUtils.showAlert(
                it,
                message, title, true, ctaText = cta
            )
        }
    }

    override fun showLoan(businessLoan: BusinessLoanItem, pagePosition: String, offerPosition: String) {
        // The handler passes its module name as pagePosition and the list index as offerPosition.
        getActivity()?.handleClickApply(businessLoan, pagePosition, offerPosition)
    }
}
