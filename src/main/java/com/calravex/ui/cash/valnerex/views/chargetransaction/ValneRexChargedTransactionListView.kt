/*
 * Shows one statement's charged transactions as a year and month heading, a total, a count line
 * and a vertical list. bindStatement is the entry point: it fills the heading from the month
 * before the statement date and hands the items to renderTransactions. That method fills the
 * summary, sets up the recycler and replaces the adapter's items. The binding is inflated lazily
 * on first use and attached to this layout.
 */
package com.calravex.ui.cash.valnerex.views.chargetransaction

import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ChargedTransactionListBinding
import app.transactions.ui.ChargedTransactionViewHolder
import com.calravex.R
import com.calravex.sdk.model.TransactionItem
import com.calravex.sdk.model.calculateTotalAmount
import com.calravex.util.CurrencyUtils
import com.calravex.util.DateFormat
import com.calravex.util.extensions.show
import com.calravex.util.toString
import org.threeten.bp.LocalDate

class ValneRexChargedTransactionListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val adapter: TypedRecyclerAdapter = TypedRecyclerAdapter()
    /**
     * Inflated on the first read of binding, which attaches the inflated layout to this view.
     */
    private val bindingLazy = lazy { inflateBinding(context, this) }

    val binding: ChargedTransactionListBinding
        get() = bindingLazy.value

    fun bindStatement(statementDate: LocalDate, transactionItems: List<TransactionItem>) {
        // Both labels use the month before the statement date, so a statement dated in January
        // reports December of the previous year.
        binding.chargedTransactionListYear.text = "${statementDate.minusMonths(1).year}"
        binding.chargedTransactionListTitle.text = context.getString(R.string.cb_monthly_breakdown_month_title, statementDate.minusMonths(1).toString(DateFormat.MMMM))

        renderTransactions(transactionItems)
    }

    private fun renderTransactions(transactions: List<TransactionItem>) {
        val totalBillAmount = transactions.calculateTotalAmount()
        val numTransactions = transactions.size

        binding.chargedTransactionTotalAmount.text = CurrencyUtils.formatCurrencyUsd(totalBillAmount)

        // An empty list gets its own message; otherwise the count is formatted into the template
        // and trimmed when there is exactly one item.
        binding.chargedTransactionCount.text = if (transactions.isEmpty()) {
            context.getString(R.string.cb_monthly_breakdown_no_transactions)
        } else {
            context.getString(R.string.cb_monthly_breakdown_num_transactions, "$numTransactions").let {
                // Singular form: drop the trailing plural letter
                if (numTransactions == 1) {
                    it.stripLastCharacter()
                } else {
                    it
                }
            }
        }

        // Registers the mapping from TransactionItem to its row holder on each render, before the
        // adapter is attached to the list.
        adapter.registerViewHolder(ViewTypeMapping(TransactionItem::class.java, ::createViewHolder))

        binding.chargedTransactionList.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@ValneRexChargedTransactionListView.adapter.apply {
                // Hands the adapter a new mutable list built from the incoming items.
                replaceItems(transactions.toMutableList())
            }
        }

        // The list's visibility follows a predicate that is true only when there is at least one
        // transaction.
        binding.chargedTransactionList.show { transactions.hasTransactions() }
    }

    private companion object {

        private fun List<TransactionItem>.hasTransactions(): Boolean = isNotEmpty()

        /**
         * Removes exactly one trailing character; it is only used on the formatted count text for
         * a single item.
         */
        private fun String.stripLastCharacter() = substring(0, length - 1)

        private fun ValneRexChargedTransactionListView.inflateBinding(
            context: Context,
            parent: ViewGroup
        ) = ChargedTransactionListBinding.inflate(LayoutInflater.from(context), parent, true)

        private fun createViewHolder(parent: ViewGroup): BaseItemViewHolder<*> =
            ChargedTransactionViewHolder(parent, 0)
    }
}
