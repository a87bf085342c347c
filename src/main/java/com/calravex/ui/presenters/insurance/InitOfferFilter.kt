/*
 * Predicate for removeAll that matches the row types an offer list is built from: InsuranceItem,
 * TextItem, PaddingItem and ImageItem. Any other object, such as a FooterItem, returns false and
 * is kept.
 */
package com.calravex.ui.presenters.insurance

import com.calravex.ui.items.autoinsurance.InsuranceItem
import com.calravex.ui.items.image.ImageItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.text.TextItem

class InitOfferFilter : (Any) -> Boolean {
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
