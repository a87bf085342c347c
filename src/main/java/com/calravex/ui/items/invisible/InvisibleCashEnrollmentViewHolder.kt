/*
 * Binds the enrollment card. It hides the notification when the item has none and otherwise shows
 * it as an error or as info. It then applies the item's enabled state and label to the button and
 * reports clicks with the bound item.
 */
package com.calravex.ui.items.invisible

import android.view.View
import android.view.ViewGroup
import app.binding.BulletCardBinding
import adapter.BaseItemViewHolder
import com.calravex.R

class InvisibleCashEnrollmentViewHolder(
    parent: ViewGroup,
    private val onButtonClick: (InvisibleCashEnrollmentItem) -> Unit,
) : BaseItemViewHolder<InvisibleCashEnrollmentItem>(parent, R.layout.item_invisible_cash_enrollment) {
    private val binding: BulletCardBinding by lazy { BulletCardBinding.bind(itemView) }

    override fun onBind(data: InvisibleCashEnrollmentItem, position: Int) {
        val notif = data.notification
        if (notif == null) {
            binding.notification.visibility = View.GONE
        } else if (notif.error) {
            binding.notification.showError(notif.subtitle, notif.title, icon = R.drawable.error)
        } else {
            binding.notification.showInfo(notif.subtitle, notif.title)
        }
        binding.button.isEnabled = data.buttonEnabled
        binding.button.text = data.buttonText
        // The listener is replaced on each bind, so a recycled holder reports its current item.
        binding.button.setOnClickListener {
            onButtonClick(data)
        }
    }
}
