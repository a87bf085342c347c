/*
 * Binds a pay-off credit card row in a list; tapping the row hands that item's asOfNow, card list
 * and pay-off data to the listener's showPayOffDetails.
 */
package com.calravex.ui.creditDebt

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.PayOffCreditCardBinding
import com.calravex.R
import com.calravex.ui.profile.PayOffCreditCardItem
import com.calravex.util.setSafeOnClickListener

class PayOffCreditCardViewHolder(
    parent: ViewGroup,
    private val listeners: CreditDebtPayOffView
) : BaseItemViewHolder<PayOffCreditCardItem>(parent, R.layout.layout_pay_off_credit_card) {

    /**
     * The binding is created once per holder and reused on rebinds.
     */
    val binding by lazy { PayOffCreditCardBinding.bind(itemView) }

    override fun onBind(data: PayOffCreditCardItem, position: Int) {
        // The click listener is reset on every bind, so it always captures the row's current data.
        binding.root.setSafeOnClickListener {
            listeners.showPayOffDetails(data.asOfNow, data.creditCardList, data.creditCardDebtPayOffData)
        }
    }
}
