/*
 * Shows an AlertItem in a list row and passes row taps to the caller along with the bound item and
 * its position.
 */
package com.calravex.ui.items.alert

import android.view.View
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.AlertItemBinding
import com.calravex.R

class AlertViewHolder(
    parent: ViewGroup,
    private val onClick: (AlertItem, position: Int) -> Unit
) : BaseItemViewHolder<AlertItem>(parent, R.layout.list_item_alert) {

    /**
     * Bound on first use and then reused on every later bind of this holder.
     */
    private val binding by lazy { AlertItemBinding.bind(itemView) }

    override fun onBind(data: AlertItem, position: Int) {
        with(binding) {
            // INVISIBLE rather than GONE keeps the dot's space, so the row keeps the same layout
            // with or without the dot.
            newAlertDotIcon.visibility = if (data.showRedDot) View.VISIBLE else View.INVISIBLE
            alertDateTextView.text = data.date
            alertTextView.text = data.text
            // Only null hides the issuer line; an empty string still leaves it visible.
            if (data.bottomText != null) {
                alertIssuerTextView.text = data.bottomText
                alertIssuerTextView.visibility = View.VISIBLE
            } else {
                alertIssuerTextView.visibility = View.GONE
            }
            // The listener is replaced on each bind, so it holds the current item and the position
            // passed to this bind.
            itemView.setOnClickListener { onClick(data, position) }
            itemView.contentDescription = data.contentDescription
        }
    }
}
