/*
 * Shows a TermsAndConditionItem's description as plain text in the list_item_description layout.
 */
package com.calravex.ui.cash.enrollment.banner

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ItemTextBinding
import com.calravex.R

class DescriptionViewHolder(private val parentView: ViewGroup) : BaseItemViewHolder<Any>(parentView, R.layout.list_item_description) {
    private val binding: ItemTextBinding by lazy { ItemTextBinding.bind(itemView) }

    override fun onBind(data: Any, position: Int) {
        // The unchecked cast throws ClassCastException when the adapter hands this holder any
        // other item type.
        bindData(data as BannerItem.TermsAndConditionItem, position)
    }

    protected fun bindData(data: BannerItem.TermsAndConditionItem, position: Int) {
        binding.itemTv.text = data.description
    }
}
