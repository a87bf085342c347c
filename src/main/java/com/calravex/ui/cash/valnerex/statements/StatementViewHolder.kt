/*
 * Puts a StatementItem's title and description into the row's text views when the layout has them,
 * and reports taps on the whole row.
 */
package com.calravex.ui.cash.valnerex.statements

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import android.widget.TextView
import com.calravex.R

class StatementViewHolder(
    private val parentView: ViewGroup,
    private val onClickViewStatement: (StatementItem) -> Unit

) : BaseItemViewHolder<Any>(parentView, R.layout.row_cash_statement) {

    override fun onBind(data: Any, position: Int) {
        bindStatementRow(data as StatementItem, position)
    }

    protected fun bindStatementRow(
        item: StatementItem,
        position: Int
    ) {
        itemView.findViewById<TextView>(R.id.titleTv)?.run {
            text = item.title
        }
        itemView.findViewById<TextView>(R.id.descriptionTv)?.run {
            text = item.description
        }
        // Resetting the listener on each bind makes a recycled row report its current item, not an
        // earlier one.
        itemView.setOnClickListener {
            onClickViewStatement(item)
        }
    }
}
