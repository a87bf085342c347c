/*
 * Loads a BaseMeasure into the balance card: count is an image resource for the logo, level a
 * string resource for the title, and ratio is shown as a USD amount through CurrencyUtils.
 */
package com.calravex.ui.cash.valnerex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.CashBalanceCardBinding
import app.valnerex.balance.BaseMeasure
import com.calravex.util.CurrencyUtils

@StabilityInferred(parameters = 0)
class ValneRexCashBalanceCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Nothing is inflated until binding is first read, which happens no later than the first
     * bindBalanceCardInfo call.
     */
    private val bindingLazy =
        lazy { CashBalanceCardBinding.inflate(LayoutInflater.from(context), this, true) }
    val binding: CashBalanceCardBinding get() = bindingLazy.value

    fun bindBalanceCardInfo(
        balanceCardInfo: BaseMeasure,
    ) {
        binding.brandLogo.setImageResource(balanceCardInfo.count)
        binding.title.text = context.getString(balanceCardInfo.level)
        binding.content.text = CurrencyUtils.formatCurrencyUsd(balanceCardInfo.ratio)
    }
}
