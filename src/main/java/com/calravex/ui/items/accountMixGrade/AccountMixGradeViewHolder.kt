/*
 * Fills the account mix card from its item: the header shows the debt-to-income ratio, the summary
 * shows monthly payments, the footer shows total debt, and the ring chart draws the derived
 * slices. Three click targets forward to callbacks passed to the constructor.
 */
package com.calravex.ui.items.accountMixGrade

import android.view.ViewGroup
import androidx.core.view.isVisible
import adapter.BaseItemViewHolder
import app.binding.ItemAccountMixGradeBinding
import com.calravex.R

class AccountMixGradeViewHolder(
    parent: ViewGroup,
    private val onAddIncomeClicked: () -> Unit,
    private val onUpdateIncomeClicked: () -> Unit,
    private val onHowIsThisCalculatedClicked: () -> Unit
) :
    BaseItemViewHolder<AccountMixGradeItem>(parent, R.layout.item_account_mix_grade) {
    /**
     * Bound once from itemView on first access and reused for every later bind.
     */
    val binding by lazy { ItemAccountMixGradeBinding.bind(itemView) }

    override fun onBind(data: AccountMixGradeItem, position: Int) {
        with(binding) {
            setItem(data)
            footer.item =
                TextNameAndValueItem(
                    context.getString(R.string.total_debt),
                    context.getString(R.string.dollar_amount, data.totalDebt.toString())
                )

            footer.tvAddIncomeBtn.isVisible = !data.addIncomeGone
            header.item = TextNameAndValueItem(
                context.getString(R.string.overview_redesign_credit_factors_account_mix_dti_debt_to_income_ratio),
                data.debtToIncomeRatio?.let {
                    context.getString(R.string.integer_percentage_amount, it)
                }
            )

            summary.item = TextNameAndValueItem(
                context.getString(R.string.overview_redesign_credit_factors_account_mix_dti_total_monthly_payments),
                context.getString(R.string.dollar_amount, data.totalMonthlyPayments.toString())
            )

            // Slices are set only when the item has a ratio, with totalCount as the full scale.
            data.sliceItem?.let {
                ringPie.setSlices(data.totalCount, it)
            }

            // Listeners are reassigned on each bind and call the constructor callbacks, not item
            // data.
            footer.tvAddIncomeBtn.setOnClickListener { onAddIncomeClicked.invoke() }
            viewDetailsText.setOnClickListener { onUpdateIncomeClicked.invoke() }
            learnMoreText.setOnClickListener { onHowIsThisCalculatedClicked.invoke() }
        }
    }
}
