/*
 * Pairs a data-free marker item with a view holder built from the item_sponsored layout.
 */
package com.calravex.ui.items.heading

import android.view.ViewGroup
import com.calravex.R
import com.calravex.ui.items.getBasicViewHolder

class SponsoredHeadingItem

/**
 * The item carries no fields, so there is nothing to bind.
 */
fun SponsoredHeadingViewHolder(parent: ViewGroup) =
        getBasicViewHolder<SponsoredHeadingItem>(parent, R.layout.item_sponsored)
