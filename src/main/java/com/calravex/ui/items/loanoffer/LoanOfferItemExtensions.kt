/*
 * Wraps the PersonalLoan extension conversion in a @JvmStatic method, callable from Java as
 * LoanOfferItemExtensions.toLoanOfferItem.
 */
package com.calravex.ui.items.loanoffer

import android.content.Context

import com.calravex.sdk.model.PersonalLoan

object LoanOfferItemExtensions {

    @JvmStatic
    fun toLoanOfferItem(
        loan: PersonalLoan,
        context: Context,
        moduleName: String,
        index: Int
    ): PersonalLoanOfferItem {
        return loan.toLoanOfferItem(context, moduleName, index)
    }

}
