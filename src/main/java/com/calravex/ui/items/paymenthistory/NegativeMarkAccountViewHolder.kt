/*
 * Fills an account row from a negative remark account, showing its name, loan type, remarks and
 * formatted past-due amount. The row becomes tappable only when the nested debt analysis account
 * has a non-blank name, type and status. In that case the arrow shows, and a tap passes that
 * account and the remark account's factor integer to the optional callback. Otherwise the listener
 * is cleared, so a recycled holder does not keep an earlier row's click.
 */
package com.calravex.ui.items.paymenthistory

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.binding.AccountItemBinding
import math.MathUtils
import com.calravex.R
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.util.getFactorInt
import com.calravex.util.getLoanTypeOrOtherLoan
import com.calravex.util.extensions.toDollarFormat

class NegativeMarkAccountViewHolder(parent: ViewGroup, private val onClick: ((debtAnalysisAccount: DebtAnalysisAccount, index: Int) -> Unit)? = null) :
    BaseItemViewHolder<NegativeMarkAccountItem>(parent, R.layout.item_negativemark_account) {

    private val binding by lazy { AccountItemBinding.bind(itemView) }

    override fun onBind(data: NegativeMarkAccountItem, position: Int) {
        binding.accountNameTextView.text = data.negativeRemarkAccount.accountName
        binding.accountPastDueAmountTextView.text = context.getString(R.string.past_due_dollars, MathUtils.toDollarAmount(data.negativeRemarkAccount.pastDue).toDollarFormat())
        binding.accountTypeTextView.text = data.negativeRemarkAccount.getLoanTypeOrOtherLoan()
        binding.accountStatusTextView.text = data.negativeRemarkAccount.remarks
        val debtAnalysisAccount = data.negativeRemarkAccount.debtAnalysisAccount
        // All three fields must be non-blank; a single blank field, such as an empty status,
        // leaves the row without a click action.
        val clickableItem = if (debtAnalysisAccount.name.isNotBlank() && debtAnalysisAccount.accountType.isNotBlank() && debtAnalysisAccount.status.isNotBlank()) debtAnalysisAccount else null
        clickableItem?.let { clickable ->
            binding.arrowImageView.isVisible = true
            itemView.setOnClickListener {
                onClick?.invoke(clickable, data.negativeRemarkAccount.getFactorInt())
            }
        } ?: run {
            // isInvisible hides the arrow but keeps its space, so the text lines up with tappable
            // rows.
            binding.arrowImageView.isInvisible = true
            itemView.setOnClickListener(null)
        }
    }
}
