/*
 * Shows one shipment address row. onBind casts the generic item and passes it to bindData, which
 * writes the address text and routes title clicks to the callback given to the constructor.
 */
package dashboard.shippingcard

import android.view.ViewGroup
import app.binding.AddressBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.sdk.model.DashboardCardShipmentAddressItem

class ShippingAddressViewHolder(
    parentView : ViewGroup,
    private val onClickCardOnTheWay : () -> Unit
): BaseItemViewHolder<Any?>(parentView, R.layout.row_cash_dashboard_shipping_address) {
    /**
     * Created on first access, which is the first bind.
     */
    private val binding by lazy { AddressBinding.bind(itemView) }

    protected fun bindData(
        data: DashboardCardShipmentAddressItem,
        position : Int
    ){
        binding.addressText.text = data.shippingAddress
        binding.addressTitle.setOnClickListener { onClickCardOnTheWay() }
    }

    override fun onBind(
        item: Any?,
        itemPosition: Int
    ) {
        // Any other item type, including null, makes this cast throw.
        bindData(item as DashboardCardShipmentAddressItem, itemPosition)
    }
}
