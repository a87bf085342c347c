/*
 * Shows a shimmering placeholder row; the item is only cast to StatementsErrorState, which the
 * presenter uses to fill the list while loading.
 */
package com.calravex.ui.cash.valnerex.statements

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import com.calravex.R

class ShimmerViewHolder(
    private val parentView: ViewGroup) : BaseItemViewHolder<Any>(
    parentView,
    R.layout.row_cash_dashboard_transaction_shimmering_view) {

    override fun onBind(data: Any, position: Int) {
        bindShimmerRow(data as StatementsErrorState, position)
    }

    protected fun bindShimmerRow(
        data: StatementsErrorState,
        position: Int
    ) {
        // Placeholder row has nothing to bind
    }
}
