/*
 * Binds a reload row whose button is marked selected and calls the click callback passed in at
 * construction.
 */
package com.calravex.ui.cash.valnerex.statements

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import com.calravex.R
import com.calravex.cashbase.analytics.view.textview.TrackTextView

class ReloadViewHolder(
    private val parentView: ViewGroup,
    private val onClickReload: () -> Unit

) : BaseItemViewHolder<Any>(parentView, R.layout.row_cash_statement_reload) {

    override fun onBind(data: Any, position: Int) {
        // Any item that is not a StatementsEmptyState throws ClassCastException here, and the cast
        // item is not otherwise used.
        bindReloadRow(data as StatementsEmptyState, position)
    }

    protected fun bindReloadRow(
        data: StatementsEmptyState,
        position: Int
    ) {
        itemView.findViewById<TrackTextView>(R.id.reloadBtn)?.run {
            isSelected = true
            setOnClickListener {
                onClickReload()
            }
        }
    }
}
