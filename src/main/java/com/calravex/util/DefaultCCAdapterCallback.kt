/*
 * Declares the callbacks for credit-card item interactions, most of which pass the nullable
 * CreditCard together with a screen name, section or list position.
 */
package com.calravex.util

import com.calravex.sdk.model.CreditCard

interface DefaultCCAdapterCallback {
    fun onClickApply(creditCard: CreditCard?, source: String?, position: Int, section: String?)
    fun onClickSeeRatesFees(creditCard: CreditCard?)
    fun onRatingViewTapped(creditCard: CreditCard?, screenName : String?)
    fun onCardSelection(card: CreditCard?, screenName: String?)

    /**
     * This has an empty default body, so implementers may leave it out; it is the only member here
     * with one.
     */
    fun onPreApprovedBadgeTapped(card: CreditCard?) {}
    fun onApprovalOddsTapped(card: CreditCard?)
    fun onClickJaldelin(creditCard: CreditCard?, screenName: String?)
    fun onTooltipTapped(position: Int)
    fun onPrefillTooltipTapped(card: CreditCard?)
    fun onSeeMoreTapped(sectionId: String?, sectionTitle: String? = null)
}
