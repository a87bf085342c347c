/*
 * Footer row of the payee list: it inflates a fixed layout, and onBind ignores its data.
 */
package context

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import com.calravex.R

class PayeeFooterViewHolder(parentView: ViewGroup) :
    BaseItemViewHolder<NoOpContext>(
        parentView, R.layout.row_cash_billpay_mypayees_footer
    ) {
    override fun onBind(data: NoOpContext, position: Int) {}
}
