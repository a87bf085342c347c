package com.calravex.ui.presenters.overview

import com.calravex.ui.items.offercategory.OfferCategory

/**
 * The offer categories of the overview's carousel, and the set shown before any is known.
 */
interface OfferCategoryUseCase {
    fun getCategories(): List<OfferCategory>
    fun getDefaultCategories(): List<OfferCategory>
}
