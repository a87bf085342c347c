/*
 * Binds a disclaimer row with its text and a fixed text color. When built with withMargins true,
 * it also zeroes the disclaimer layout's margins.
 */
package com.calravex.ui.cash.enrollment.banner

import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.calravex.R
import adapter.BaseItemViewHolder
import com.calravex.util.updateMargin
import app.binding.ListItemDisclaimerBinding

class WelvoNexSimpleViewHolder (
    private val parentView: ViewGroup,
    private val withMargins: Boolean = false
) : BaseItemViewHolder<WelvoNexItem.Disclaimer>(
    parentView,
    R.layout.list_item_disclaimer
){

    private val binding by lazy { ListItemDisclaimerBinding.bind(itemView) }

    override fun onBind(data: WelvoNexItem.Disclaimer, position: Int) {
        binding.disclaimerText.text = data.text
        // The color is set on every bind, so each bound row gets the same color whatever the
        // layout defines.
        binding.disclaimerText.setTextColor(ContextCompat.getColor(context, R.color.n300_n025))

        // With the default false, the layout keeps its inflated margins.
        if (withMargins) {
            // Reset the margin on every side of the disclaimer layout
            binding.disclaimerLayout.updateMargin(0, Gravity.TOP)
            // Each updateMargin call takes one side as a Gravity constant, so all four sides need
            // a separate call.
            binding.disclaimerLayout.updateMargin(0, Gravity.BOTTOM)
            binding.disclaimerLayout.updateMargin(0, Gravity.START)
            binding.disclaimerLayout.updateMargin(0, Gravity.END)
        }
    }
}
