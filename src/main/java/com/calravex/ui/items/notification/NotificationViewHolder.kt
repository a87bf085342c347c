/*
 * Shows a NotificationItem in a NotificationView and routes link and dismiss taps back to the
 * caller with the whole item, so the handler gets both the notification and its tracking name. The
 * same HTML string feeds both the body text and the link label.
 */
package com.calravex.ui.items.notification

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.R
import com.calravex.ui.views.NotificationView
import com.calravex.util.extractLinks
import com.calravex.util.toHtml
import app.binding.NotificationViewBinding
import adapter.BaseItemViewHolder

@StabilityInferred(parameters = 0)
class NotificationViewHolder(
    parent: ViewGroup,
    private val onLinkClicked: (NotificationItem) -> Unit,
    private val onDismissClicked: (NotificationItem) -> Unit,
) : BaseItemViewHolder<NotificationItem>(parent, R.layout.item_notification) {

    val binding by lazy { NotificationViewBinding.bind(itemView) }

    override fun onBind(data: NotificationItem, position: Int) {
        with<NotificationView, Unit>(binding.root) {
            visibility = View.VISIBLE
            // Only the first extracted link becomes the label. If there are no links, the label is
            // empty.
            showErrorWithLink(
                body = data.textHtml.toHtml().toString(),
                icon = R.drawable.ic_notification_bell,
                linkText = data.textHtml.extractLinks().firstOrNull().orEmpty(),
                onLinkClick = {
                    onLinkClicked(data)
                },
                onDismiss = {
                    onDismissClicked(data)
                }
            )
        }
    }
}
