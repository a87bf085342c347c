package com.calravex.util

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.CreditUsageGraphBinding
import com.calravex.R
import com.calravex.sdk.model.DTIItem
import com.calravex.ui.views.DTIGraphView

/**
 * Fills the factor screens' graphs: the debt-to-income ring with one row per debt type and the
 * income it was measured against, and the credit usage bar with its debt and limit.
 */
object GraphUtils {

    /** Told when the DTI graph's edit control beside the annual income is tapped. */
    interface DTIEditIncomeCallback {
        fun editIncomeTapped()
    }

    /**
     * Replaces the layout's children with the ring, the total percentage, one row per item
     * (type, monthly payment, share of monthly income) and the annual income with its edit control.
     */
    @JvmStatic
    fun loadDTIGraph(
        context: Context,
        layout: LinearLayout,
        items: List<DTIItem>,
        annualIncome: Int,
        callback: DTIEditIncomeCallback?
    ) {
        layout.removeAllViews()
        layout.orientation = LinearLayout.VERTICAL

        val ringSize = dpToPx(context, 100)
        val graphView = DTIGraphView(context, null)
        graphView.layoutParams = LinearLayout.LayoutParams(ringSize, ringSize)
        graphView.setItems(items)
        layout.addView(graphView)
        layout.addView(textView(context, "${DTIItem.getPercentageFromDTI(items)}%"))

        for (item in items) {
            layout.addView(
                textView(
                    context,
                    "${DTIItem.getDescFromDTIType(context, item.type)}: ${toDollarFormat(item.amount)} (${item.percentage}%)"
                )
            )
        }

        layout.addView(
            textView(context, "${context.getString(R.string.annual_income)}: ${toDollarFormat(annualIncome)}")
        )
        val editView = textView(context, context.getString(R.string.edit))
        editView.setOnClickListener { callback?.editIncomeTapped() }
        layout.addView(editView)
    }

    /**
     * Shows the debt and the total limit, and the usage percentage on the bar and as text; with
     * no available credit the text says so instead. The caller makes the graph visible.
     */
    @JvmStatic
    fun loadCreditUsageGraph(
        context: Context,
        graph: CreditUsageGraphBinding,
        debt: Int,
        limit: Int,
        percentage: Int,
        creditUsageFZero: Boolean
    ) {
        graph.creditCardDebtTextView.text = toDollarFormat(debt)
        graph.totalCreditLimitTextView.text = toDollarFormat(limit)
        graph.creditUsageProgressBar.isIndeterminate = false
        graph.creditUsageProgressBar.max = 100
        graph.creditUsageProgressBar.progress = if (creditUsageFZero) 0 else percentage.coerceIn(0, 100)
        graph.creditUsageTextView.text =
            if (creditUsageFZero) context.getString(R.string.no_available_credit) else "$percentage%"
    }

    private fun textView(context: Context, text: String): TextView {
        val view = TextView(context)
        view.text = text
        return view
    }
}
