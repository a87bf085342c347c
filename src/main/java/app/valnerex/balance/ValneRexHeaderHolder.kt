/*
 * Recycler view holder for the header row: each bind casts the item to DashboardValneRexHeaderItem
 * and sets a click listener on the actions button. A click passes that item's isEnrolled flag to
 * the callback from the constructor.
 */
package app.valnerex.balance

import android.view.View
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ActionsFrameBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexHeaderItem

class ValneRexHeaderHolder(parentView: ViewGroup, private val onActionClicked: (isEnrolled: Boolean) -> Unit)
    : BaseItemViewHolder<Any>(parentView, R.layout.row_credit_booster_header) {

    private val binding: ActionsFrameBinding by lazy { ActionsFrameBinding.bind(itemView) }

    protected fun bindHeader(data: DashboardValneRexHeaderItem, position: Int) {
        binding.actionsButton.setOnClickListener { onHeaderClick(it, data) }
    }

    override fun onBind(item: Any, position: Int) {
        // Any item that is not a DashboardValneRexHeaderItem makes this cast throw
        // ClassCastException.
        bindHeader(item as DashboardValneRexHeaderItem, position)
    }

    private fun onHeaderClick(view: View, item: DashboardValneRexHeaderItem) {
        onActionClicked.invoke(item.isEnrolled)
    }
}
