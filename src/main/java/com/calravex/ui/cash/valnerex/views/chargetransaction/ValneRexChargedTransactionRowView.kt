/*
 * Shows one charged transaction as a row with its title, its amount formatted as USD and its time,
 * all taken from a TransactionItem.
 */
package com.calravex.ui.cash.valnerex.views.chargetransaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ChargedTransactionRowBinding
import com.calravex.R
import com.calravex.sdk.model.TransactionItem
import com.calravex.util.CurrencyUtils

class ValneRexChargedTransactionRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ChargedTransactionRowBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var title: String = ""

    init {
        // Reads the first attribute of CSTransactionRowView from the XML into title, falling back
        // to an empty string, then recycles the TypedArray once it has been read.
        val typedValue = context.obtainStyledAttributes(attrs, R.styleable.CSTransactionRowView)
        title = typedValue.getString(0) ?: ""
        typedValue.recycle()
    }

    /**
     * Each call overwrites all three labels; only the amount is passed through CurrencyUtils,
     * while the title and time are shown as given.
     */
    fun bindTransactionItem(transactionItem: TransactionItem) {
        binding.chargedTransactionTitle.text = transactionItem.transactionTitle
        binding.chargedTransactionAmount.text = CurrencyUtils.formatCurrencyUsd(transactionItem.transactionAmount)
        binding.chargedTransactionDateTime.text = transactionItem.transactionTime
    }
}
