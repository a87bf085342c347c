package com.calravex.ui.presenters.overview

import com.calravex.ui.items.offercategory.OfferCategory

/**
 * The overview's personal loan module, which adds the personal loans category.
 */
interface PersonalLoanView {
    fun addPersonalLoan(category: OfferCategory)
}
