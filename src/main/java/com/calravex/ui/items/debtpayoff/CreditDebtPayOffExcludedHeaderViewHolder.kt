/*
 * Inflates the header row layout for CreditDebtPayOffExcludedHeaderItem. That item is a singleton
 * with no fields, so the row shows only what the layout defines.
 */
package com.calravex.ui.items.debtpayoff

import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder

class CreditDebtPayOffExcludedHeaderViewHolder(parentView: ViewGroup) : BaseItemViewHolder<CreditDebtPayOffExcludedHeaderItem>(parentView, R.layout.list_item_card_credit_pay_off_excluded_bar) {

    // The header layout is static; nothing to bind.
    override fun onBind(data: CreditDebtPayOffExcludedHeaderItem, position: Int) {
    }
}
