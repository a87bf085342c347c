/*
 * Binds one filter as a carousel tile. Its label, icon and accessibility description all come from
 * the filter's resource ids, and a tap hands the filter to the callback.
 */
package com.calravex.ui.items.creditcards.categories

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter

class CreditCardFilterViewHolder(
    parent: ViewGroup,
    private val onClick: (CreditCardFilter) -> Unit
) : BaseItemViewHolder<CreditCardFilter>(parent, R.layout.item_offer_carousel) {

    override fun onBind(data: CreditCardFilter, position: Int) {
        itemView.apply {
            // The listener captures this bind's filter, and each rebind replaces it with the
            // current one.
            setOnClickListener { onClick(data) }
            contentDescription = context.getString(
                R.string.default_button_content_desc,
                itemView.context.getString(data.displayStringResId)
            )
            // The existing layout params are changed in place, so every tile gets the same
            // cc_carousel_width whatever its label length.
            layoutParams.width = itemView.context.resources
                .getDimensionPixelSize(R.dimen.cc_carousel_width)
            findViewById<TextView>(R.id.text).apply {
                setTextAppearance(R.style.ScLatoBold12)
                setText(data.displayStringResId)
            }

            findViewById<ImageView>(R.id.icon).apply {
                setImageResource(data.iconResId)
                val defaultMargin =
                    context.resources.getDimensionPixelSize(R.dimen.default_margin)
                // Only horizontal padding is set: default_margin on each side of the icon, with
                // zero top and bottom.
                setPadding(defaultMargin, 0, defaultMargin, 0)
            }

            // The red dot and new-alert label in the shared carousel layout are always hidden for
            // filter tiles.
            findViewById<ImageView>(R.id.redDotView).visibility = View.GONE
            findViewById<TextView>(R.id.newAlertLabelTextView).visibility = View.GONE
        }
    }

}
