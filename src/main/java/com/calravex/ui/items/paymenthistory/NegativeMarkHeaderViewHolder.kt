/*
 * Binds a collapsible section header whose label comes from the negative mark type and amount. A
 * positive amount shows the arrow and makes the header tappable. Each tap flips the holder's open
 * state, swaps the chevron and notifies the optional callback with the type. A zero or negative
 * amount hides the arrow and clears the listener.
 */
package com.calravex.ui.items.paymenthistory

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.ArrowLabelBinding
import com.calravex.R

class NegativeMarkHeaderViewHolder(parent: ViewGroup, private val onClick: ((negativeMarkType: NegativeMarkType) -> Unit)? = null) :
    BaseItemViewHolder<NegativeMarkHeaderItem>(parent, R.layout.item_negativemark_header) {

    private val binding by lazy { ArrowLabelBinding.bind(itemView) }
    /**
     * Held by the holder rather than the item, and starts closed.
     */
    private var isClosed = true

    override fun onBind(data: NegativeMarkHeaderItem, position: Int) {
        when(data.negativeMarkType) {
            NegativeMarkType.DELINQUENT ->
                binding.labelText.text = context.getString(R.string.delinquent_accounts_amount, data.amount)
            NegativeMarkType.DEROGATORY ->
                binding.labelText.text = context.getString(R.string.derogatory_accounts_amount, data.amount)
        }
        if (data.amount > 0) {
            binding.arrowImage.isVisible = true
            itemView.setOnClickListener {
                // Starting from true, the first tap opens the section and shows chevron_up, and
                // the next tap closes it again.
                isClosed = !isClosed
                if (isClosed) binding.arrowImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chevron_down))
                else binding.arrowImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chevron_up))
                onClick?.invoke(data.negativeMarkType)
            }
        } else {
            binding.arrowImage.isGone = true
            itemView.setOnClickListener(null)
        }
    }
}
