/*
 * Gives Java callers static entry points that forward each loan model, unchanged, to its
 * toLoanOfferDetailsItem extension.
 */
package com.calravex.ui.items.loanoffer

import android.content.Context
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.JaldelinPersonalLoan

object LoanOfferDetailsItemExtensions {

    /**
     * JvmStatic lets Java call this on the class itself instead of through INSTANCE.
     */
    @JvmStatic
    fun toLoanOfferDetailsItem(loan: JaldelinPersonalLoan, context: Context): LoanOfferDetailsItem = loan.toLoanOfferDetailsItem(context)


    @JvmStatic
    fun toLoanOfferDetailsItem(loan: PersonalLoan, context: Context): LoanOfferDetailsItem = loan.toLoanOfferDetailsItem(context)


    /**
     * Only the AutoLoan overload takes isPreApproved, which it passes through as is.
     */
    @JvmStatic
    fun toLoanOfferDetailsItem(loan: AutoLoan, context: Context, isPreApproved: Boolean): LoanOfferDetailsItem = loan.toLoanOfferDetailsItem(context, isPreApproved)
}
