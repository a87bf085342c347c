package com.calravex.ui.presenters.overview

import com.calravex.ui.items.offercategory.OfferCategory

/**
 * Hands the personal-loans offer category to the view.
 */
internal val plJaldelinHighCcDebtAction: (PersonalLoanView) -> Unit =
    { personalLoanView -> personalLoanView.addPersonalLoan(OfferCategory.PersonalLoans()) }
