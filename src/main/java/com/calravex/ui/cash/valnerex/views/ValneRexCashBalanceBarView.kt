/*
 * Loads a BaseCard into the balance bar: icon and color are resource ids for the logo image and
 * the container background, and title and subtitle fill the two text views.
 */
package com.calravex.ui.cash.valnerex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import app.binding.CashBalanceBarBinding
import app.valnerex.balance.BaseCard

@StabilityInferred(parameters = 0)
class ValneRexCashBalanceBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in the constructor and attached to this view, so the child views exist before
     * bindBalanceBarInfo runs.
     */
    private val binding: CashBalanceBarBinding =
        CashBalanceBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindBalanceBarInfo(
        balanceBarInfo: BaseCard,
    ) {
        binding.brandLogoRoundImageView.setImageResource(balanceBarInfo.icon)
        binding.container.background = ContextCompat.getDrawable(context, balanceBarInfo.color)
        // A null title leaves whatever text titleTv already shows, so rebinding with a null title
        // keeps the earlier one.
        balanceBarInfo.title?.let { binding.titleTv.text = it }
        binding.contentTv.text = balanceBarInfo.subtitle
    }
}
