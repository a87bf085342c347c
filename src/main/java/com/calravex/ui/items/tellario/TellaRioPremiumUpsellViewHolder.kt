/*
 * Binds the premium upsell card, passing the item to one callback on card taps and to another on
 * CTA taps.
 */
package com.calravex.ui.items.tellario

import android.view.ViewGroup
import com.calravex.R
import com.calravex.ui.cash.recyclerview.ItemViewHolder
import app.binding.ItemTellaRioBinding

class TellaRioPremiumUpsellViewHolder(
    parent: ViewGroup,
    private val onCardClick: (TellaRioPremiumUpsellItem) -> Unit,
    private val onCtaClick: (TellaRioPremiumUpsellItem) -> Unit
) : ItemViewHolder<TellaRioPremiumUpsellItem>(parent, R.layout.item_rent_reporting) {

    override fun onBind(data: TellaRioPremiumUpsellItem, position: Int) {
        // A binding is created from itemView on each bind.
        with(ItemTellaRioBinding.bind(itemView)) {
            root.setOnClickListener { onCardClick.invoke(data) }
            ctaButton.setOnClickListener { onCtaClick.invoke(data) }

            // Only the plus launch case sets the title here; otherwise the current title text is
            // left as it is.
            if (data.isPlusLaunch) {
                titleView.text = itemView.context.getString(R.string.cs_plus)
            }
        }
    }

}
