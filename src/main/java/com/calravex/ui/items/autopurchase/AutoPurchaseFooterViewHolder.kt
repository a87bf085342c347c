/*
 * Binds the list footer row. It inflates the footer layout and binds its views lazily. On every
 * bind it hands the click listeners given at construction to the footer view, and it reads nothing
 * from the item itself.
 */
package com.calravex.ui.items.autopurchase

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.AlveNexFooterBinding
import com.calravex.R
import com.calravex.ui.items.footer.FooterViewClickListeners

class AutoPurchaseFooterViewHolder(
    parent: ViewGroup,
    val onFooterViewClickListeners: FooterViewClickListeners
) : BaseItemViewHolder<AutoPurchaseFooterItem>(parent, R.layout.alvenex_list_footer) {
    /**
     * The binding is created on first use, after itemView already exists.
     */
    private val binding by lazy { AlveNexFooterBinding.bind(itemView) }

    override fun onBind(data: AutoPurchaseFooterItem, position: Int) {
        binding.run {
            footerView.setFooterViewClickListener(onFooterViewClickListeners)
        }
    }
}
