/*
 * Binds a SimpleFeaturesItem row: the title goes into the text view with a fixed color, and the
 * constructor's showMargins flag optionally adjusts the container's four margins.
 */
package com.calravex.ui.cash.enrollment.banner

import android.view.Gravity
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.core.content.ContextCompat
import app.binding.ItemTextBinding2
import com.calravex.R
import com.calravex.util.updateMargin

class DisclaimerViewHolder(
    private val parentView: ViewGroup,
    private val showMargins: Boolean = false,
) : BaseItemViewHolder<Any>(parentView, R.layout.list_item_disclaimer) {
    private val binding: ItemTextBinding2 by lazy { ItemTextBinding2.bind(itemView) }

    override fun onBind(item: Any, position: Int) {
        // Only SimpleFeaturesItem is accepted; another type fails the cast.
        bindData(item as BannerItem.SimpleFeaturesItem, position)
    }

    protected fun bindData(data: BannerItem.SimpleFeaturesItem, position: Int) {
        binding.apply {
            itemTextView.text = data.title
            itemTextView.setTextColor(ContextCompat.getColor(context,R.color.n300_n025))
            // When true, updateMargin is called with 0 for top, bottom, start and end in turn;
            // when false it is never called.
            if (showMargins) {
                linearLayout.updateMargin(0, Gravity.TOP)
                linearLayout.updateMargin(0, Gravity.BOTTOM)
                linearLayout.updateMargin(0, Gravity.START)
                linearLayout.updateMargin(0, Gravity.END)
            }
        }
    }
}
