/*
 * Fills an order row from an OrderHistoryItem and wires two taps. Tapping the header area expands
 * or collapses the details, and tapping the receipt text passes the order id to
 * onPrintReceiptClick. The expanded state is read back from the details view's visibility rather
 * than kept in the item.
 */
package com.calravex.ui.items.myorders

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.calravex.R
import app.binding.OrderHistoryBinding
import adapter.BaseItemViewHolder

@StabilityInferred(parameters = 0)
class OrderHistoryViewHolder(
    parent: ViewGroup,
    private val onPrintReceiptClick: (String) -> Unit,
) : BaseItemViewHolder<OrderHistoryItem>(parent, R.layout.item_order_history) {

    /**
     * The binding is created lazily on first access, so each holder makes it once and reuses it
     * across binds.
     */
    private val binding by lazy { OrderHistoryBinding.bind(itemView) }

    override fun onBind(data: OrderHistoryItem, position: Int) {
        binding.orderNumberText.text = context.getString(R.string.order_number_text, data.orderNumber)
        binding.orderDateText.text = context.getString(R.string.order_date_text, data.formattedDate)

        // Toggles the expanded order details and the chevron direction.
        binding.clickableArea.setOnClickListener {
            // Any state other than VISIBLE, including INVISIBLE, counts as collapsed and is
            // expanded.
            if (binding.fullOrderHistoryInfo.visibility == View.VISIBLE) {
                binding.fullOrderHistoryInfo.visibility = View.GONE
                binding.openCloseChevronImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chevron_down))
            } else {
                binding.fullOrderHistoryInfo.visibility = View.VISIBLE
                binding.openCloseChevronImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chevron_up))
            }
        }

        binding.productNameText.text = data.product
        binding.productTypeText.text = data.type
        binding.productDatesText.text = data.formatedDatePeriod
        binding.productAmountText.text = data.amount
        // The listener captures this bind's order id, and a later bind replaces the listener.
        binding.productPrintReceiptText.setOnClickListener {
            onPrintReceiptClick(data.orderId)
        }
    }
}
