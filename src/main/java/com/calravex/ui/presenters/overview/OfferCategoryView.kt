package com.calravex.ui.presenters.overview

import com.calravex.ui.items.offercategory.OfferCategory

/**
 * A screen that can show the offers of one category.
 */
interface OfferCategoryView {
    fun showCategory(category: OfferCategory)
}
