/*
 * Same match as InitOfferFilter, used by updateInsurance's removeAll: true for InsuranceItem,
 * TextItem, PaddingItem and ImageItem rows, and false for any other object.
 */
package com.calravex.ui.presenters.insurance

import com.calravex.ui.items.autoinsurance.InsuranceItem
import com.calravex.ui.items.image.ImageItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.text.TextItem

class UpdateOfferFilter : (Any) -> Boolean {
    override fun invoke(item: Any): Boolean {
        return when (item) {
            is InsuranceItem,
            is TextItem,
            is PaddingItem,
            is ImageItem -> true
            else -> false
        }
    }
}
