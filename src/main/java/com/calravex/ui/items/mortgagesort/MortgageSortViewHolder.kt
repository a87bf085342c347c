/*
 * Binds a sort row to a spinner and reports the user's choice to onSort as a MortgageSortOrder.
 * Each bind sets the spinner's items, selection and callback anew from the item.
 */
package com.calravex.ui.items.mortgagesort

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.R
import com.calravex.ui.presenters.mortgageoffers.MortgageSortOrder
import com.calravex.ui.views.DynamicWidthSpinner
import adapter.BaseItemViewHolder

@StabilityInferred(parameters = 0)
class MortgageSortViewHolder(
    parent: ViewGroup,
    private val onSort: (MortgageSortOrder) -> Unit
) : BaseItemViewHolder<MortgageSortItem>(parent, R.layout.item_mortgage_sort) {
    override fun onBind(data: MortgageSortItem, position: Int) {
        val availableOrders = MortgageSortOrder.values()

        itemView.findViewById<DynamicWidthSpinner>(R.id.spinner_labeled).apply {
            setItems(data.values)
            setSelection(data.selected)
            // The selected value is converted to an Int and matched against each order's order
            // field, not its enum position.
            setSelectionCallbacks { selected ->
                onSort(availableOrders.first { it.order == selected.toInt() })
            }
        }
    }
}
