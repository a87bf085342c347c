/*
 * Binds a dismissible row that puts the item's shipping address into a formatted string and
 * reports the module as seen on each bind. Each bind resets the row's visibility, fills the text
 * and replaces the close listener, so a recycled holder never keeps the state of an earlier item.
 */
package dashboard.redesign.holders

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.AlertMessageBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardRedesignCardShipmentAddressItem

internal class CardShipmentViewHolder(
    parentView: ViewGroup,
    private val onClickClose: () -> Unit,
    private val onSeenModule: (String?, String?) -> Unit
) : BaseItemViewHolder<DashboardRedesignCardShipmentAddressItem>(parentView, R.layout.row_cashredesign_dashboard_card_shipment) {

    /**
     * Bound lazily on first access, so the view lookup runs once per holder rather than on every
     * onBind.
     */
    private val binding by lazy { AlertMessageBinding.bind(itemView) }

    override fun onBind(data: DashboardRedesignCardShipmentAddressItem, position: Int) {
        itemView.isVisible = true
        with(binding) {
            bodyTextView.text = context.getString(R.string.cashredesign_dashboard_cardshipment, data.shippingAddress)
            closeButton.setOnClickListener {
                // The row is hidden at once, before the callback runs. onBind makes it
                // visible again when this holder is bound anew.
                itemView.isVisible = false
                onClickClose()
            }
        }

        onSeenModule("Nimbus Wallet Card Shipment Details", "Banking")
    }
}
