/*
 * Shows the payment reminder intro card. The item's data is not read; the holder only connects the
 * turn-on button to the onTurnOnClick callback given at construction.
 */
package com.calravex.ui.credit.creditmanager.viewholder

import android.view.ViewGroup
import com.calravex.R
import app.binding.ItemPaymentReminderBinding
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import items.PaymentsReminderItem

class PaymentsReminderViewHolder(parent: ViewGroup, private val onTurnOnClick: () -> Unit) : BaseViewHolder<PaymentsReminderItem>(parent, R.layout.layout_payment_reminder_intro_calendar_card) {
    private val binding by lazy { ItemPaymentReminderBinding.bind(itemView) }

    override fun onBind(data: PaymentsReminderItem, position: Int) {
        // The handler is set anew on each bind, replacing any previous one.
        binding.turnOnButton.setOnClickListener {
            onTurnOnClick()
        }
    }
}
