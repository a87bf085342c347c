/*
 * Row holder for a loading placeholder; it inflates the shimmering layout, and binding only
 * checks, through the cast, that the item is a TransactionShimmeringItem.
 */
package adapter

import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.TransactionShimmeringItem

class TransactionShimmeringViewHolder(
        private val parentView: ViewGroup
) : BaseItemViewHolder<Any>(parentView, R.layout.row_cash_dashboard_transaction_shimmering_view) {

        protected fun bindShimmering(data: TransactionShimmeringItem, position: Int) {

        }

    override fun onBind(data: Any, position: Int) {
        bindShimmering(data as TransactionShimmeringItem, position)
    }
}
