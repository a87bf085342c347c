/*
 * Builds a SponsoredHeadingViewHolder for a parent ViewGroup, returned as DataViewHolder so
 * callers see only that base type.
 */
package com.calravex.ui.profile

import android.view.ViewGroup
import com.calravex.ui.cash.recyclerview.DataViewHolder
import com.calravex.ui.items.heading.SponsoredHeadingViewHolder

class SponsoredHeadingViewHolderFactory : (ViewGroup) -> DataViewHolder {
    override fun invoke(parent: ViewGroup): DataViewHolder =
        SponsoredHeadingViewHolder(parent)
}
