/*
 * Action that shows the offer category captured at construction on the offer category view it is
 * invoked with.
 */
package com.calravex.ui.presenters.overview

import com.calravex.ui.items.offercategory.OfferCategory

class DefaultLegacyAutoPurchaseDelegateSeeAllOptionsShowCategory(private val category: OfferCategory) : (OfferCategoryView) -> Unit {

    private fun showOfferCategory(it:OfferCategoryView){
        it.showCategory(category)
    }

    override fun invoke(view: OfferCategoryView) {
        showOfferCategory(view)
    }
}
