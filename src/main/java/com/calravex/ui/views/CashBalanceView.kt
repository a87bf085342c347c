package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calravex.R
import java.text.NumberFormat
import java.util.Locale

/**
 * The overview module that shows the member's credit card debt under its action number; a tap
 * anywhere on it goes to the debt details.
 */
class CashBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val actionTitleText = TextView(context)
    private val amountText = TextView(context)
    var model: CashBalanceModel? = null
        private set

    init {
        orientation = VERTICAL
        addView(actionTitleText)
        addView(amountText)
    }

    fun bind(model: CashBalanceModel, actionNumber: Int, onClick: () -> Unit) {
        this.model = model
        // An action number below 1 hides the header.
        actionTitleText.visibility = if (actionNumber < 1) View.GONE else View.VISIBLE
        actionTitleText.text = context.getString(R.string.aoop_header_action, actionNumber)
        amountText.text = NumberFormat.getCurrencyInstance(Locale.US).apply {
            maximumFractionDigits = 0
        }.format(model.totalDebt)
        setOnClickListener { onClick() }
    }
}
