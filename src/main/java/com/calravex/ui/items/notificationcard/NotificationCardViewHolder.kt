/*
 * Fills the notification card layout from a NotificationCardItem and passes clicks on the card to
 * a callback. onBind hands its own binding to the companion bind. Because bind takes the binding
 * as a parameter, it can fill any ItemNotificationCardBinding, not only one owned by this holder.
 */
package com.calravex.ui.items.notificationcard

import android.view.ViewGroup
import androidx.core.view.isVisible
import adapter.BaseItemViewHolder
import app.binding.ItemNotificationCardBinding
import com.calravex.R
import com.calravex.util.toHtml

class NotificationCardViewHolder(
    parent: ViewGroup,
    private val onNotificationCardClicked: (NotificationCardItem) -> Unit
) : BaseItemViewHolder<NotificationCardItem>(parent, layoutId = R.layout.item_notification_card) {
    /**
     * Bound lazily on first access, so the binding wraps the itemView this holder already
     * inflated.
     */
    val binding: ItemNotificationCardBinding by lazy { ItemNotificationCardBinding.bind(itemView) }

    override fun onBind(data: NotificationCardItem, position: Int) {
        bind(binding, data, onNotificationCardClicked)
    }

    companion object {
        fun bind(
            binding: ItemNotificationCardBinding,
            data: NotificationCardItem,
            onNotificationCardClicked: (NotificationCardItem) -> Unit
        ) {
            with(binding) {
                trailingImage.setImageResource(data.iconRes)
                titleText.text = data.text.toHtml()
                root.setOnClickListener { onNotificationCardClicked(data) }
                // Makes the root visible on each bind, whatever its visibility was before.
                root.isVisible = true
            }
        }
    }
}
