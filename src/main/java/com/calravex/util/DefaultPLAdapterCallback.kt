/*
 * Declares the callbacks for personal-loan item interactions; unlike the credit-card callbacks,
 * the loan is non-null, and the approval-odds and advertiser-disclosure taps pass no loan at all.
 */
package com.calravex.util

import com.calravex.sdk.model.PersonalLoan

interface DefaultPLAdapterCallback {
    fun onClickJaldelin(personalLoan: PersonalLoan, source: String?)
    fun onClickApply(personalLoan: PersonalLoan, source: String?, position: Int, feedCategoryType : String?, feedItemCategory: String?)
    fun onRatingViewTapped(item: PersonalLoan, screenName : String?)
    fun onLoanSelection(selectedLoan: PersonalLoan, screenName: String?)
    fun onTooltipTapped(position: Int)
    fun onSeeMorePLTapped(sectionId: String? = null)
    fun onApprovalOddsTapped()
    fun onAdvertiserDisclosureTapped()
}
