/*
 * Binds one account card to a trade-line item. It picks a single displayed balance, fills the
 * creditor, opened date and an optional report-date title, then sets the per-bureau balance labels
 * and the update action according to the item's bureau. Taps on the update text and on the whole
 * card are passed to the constructor callbacks along with the bound item. The accessibility
 * description is built last from the texts set earlier in the method, so it depends on running
 * after them.
 */
package com.calravex.ui.items.accountmix

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import app.binding.TradeLineItemBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.util.Constants
import com.calravex.util.CurrencyUtils
import com.calravex.util.extensions.format

class AccountMixCardViewHolder(
    parent: ViewGroup,
    private val onUpdateClicked: (AccountMixCardItem) -> Unit,
    private val onCardClicked: (AccountMixCardItem) -> Unit,
    private val onBuyNowPayLaterTooltipClicked: () -> Unit
) : BaseItemViewHolder<AccountMixCardItem>(parent, R.layout.item_account_mix_card) {

    /**
     * Bound to itemView on first use and reused for every later bind of this holder.
     */
    private val binding: TradeLineItemBinding by lazy { TradeLineItemBinding.bind(itemView) }

    override fun onBind(data: AccountMixCardItem, position: Int) = binding.run {
        // The past-due amount wins only when it is above zero. For example, amountPastDue 0.0 with
        // currentBalance 250.0 shows 250, and when both are null the card shows 0.
        val balance = data.tradeLineDetails.amountPastDue?.takeIf { it > 0.0 }
            ?: data.tradeLineDetails.currentBalance
            ?: 0.0
        tradeLineNameText.text = data.tradeLineDetails.creditor.orEmpty()
        tradeLineBalanceText.text = CurrencyUtils.formatCurrencyUsd(balance, 0, 0)
        dateOpenedText.text = context.getString(
            R.string.overview_redesign_credit_factors_accounts_date_opened,
            data.tradeLineDetails.dateOpened?.format("MMM yyyy")
        )

        // The title is shown only when a report date exists, and is cleared and hidden otherwise.
        data.formattedReportDate?.let {
            basedOnTitleText.text = itemView.resources.getString(
                R.string.based_on_bureau_report_date,
                itemView.resources.getString(data.bureau.factorDisplayName),
                it
            )
            basedOnTitleText.isVisible = true
        } ?: run {
            basedOnTitleText.text = ""
            basedOnTitleText.isVisible = false
        }

        // Every branch sets the visibility of all three labels and of updateText, so a reused
        // holder keeps none of them from its previous item.
        when (data.bureau) {
            // Combined view: all three labels are shown, each with its own bureau's balance.
            Constants.Bureau.ALL -> {
                transunionLabelText.isVisible = true
                equifaxLabelText.isVisible = true
                experianLabelText.isVisible = true

                // Labels show 0 when no per-bureau balances exist. A single
                // missing bureau shows 0. toInt() truncates, so 1234.99 displays as 1234.
                data.tradeLineDetails.bureauBalance.let { bureauBalance ->
                    transunionLabelText.text = context.getString(
                        R.string.overview_redesign_credit_factors_bureau_transunion_balance,
                        bureauBalance?.transUnion?.toInt() ?: 0
                    )
                    equifaxLabelText.text = context.getString(
                        R.string.overview_redesign_credit_factors_bureau_equifax_balance,
                        bureauBalance?.equifax?.toInt() ?: 0
                    )
                    experianLabelText.text = context.getString(
                        R.string.overview_redesign_credit_factors_bureau_experian_balance,
                        bureauBalance?.experian?.toInt() ?: 0
                    )
                }

                // This branch sets only the visibility of updateText, not its text or icon.
                updateText.isVisible = data.hasUpdateButton
            }
            // A single-bureau view shows the item's currentBalance on the TransUnion label, not a
            // value from bureauBalance.
            Constants.Bureau.TRANS_UNION -> {
                transunionLabelText.isVisible = true
                transunionLabelText.text = transunionLabelText.context.getString(
                    R.string.overview_redesign_credit_factors_bureau_transunion_balance,
                    data.tradeLineDetails.currentBalance?.toInt() ?: 0
                )

                // The other two bureaus show static balance text, and only when the update action
                // is offered.
                equifaxLabelText.isVisible = data.hasUpdateButton
                equifaxLabelText.text = equifaxLabelText.context.getString(R.string.equifax_balance)
                experianLabelText.isVisible = data.hasUpdateButton
                experianLabelText.text = experianLabelText.context.getString(R.string.experiance_balance)

                // A paid user gets the refresh icon with the update text, and any other user gets
                // the plus icon with the add-data text.
                val (iconIdRes, textIdRes) = when(data.is3BPaidUser) {
                    true -> R.drawable.ic_refresh to R.string.overview_redesign_credit_factors_update_cta
                    false -> R.drawable.ic_plus_blue to R.string.overview_redesign_credit_factors_add_data_cta
                }
                updateText.isVisible = data.hasUpdateButton
                updateText.text = updateText.context.getString(textIdRes)
                // The icon goes in the top slot, so it is drawn above the text.
                updateText.setCompoundDrawablesWithIntrinsicBounds(
                    /* left = */ null,
                    /* top = */ AppCompatResources.getDrawable(
                        updateText.context,
                        iconIdRes
                    ),
                    /* right = */ null,
                    /* bottom = */ null
                )
            }
            // Only the Equifax label is shown, filled from currentBalance.
            Constants.Bureau.EQUIFAX -> {
                transunionLabelText.isVisible = false
                equifaxLabelText.isVisible = true
                experianLabelText.isVisible = false
                equifaxLabelText.text = context.getString(
                    R.string.overview_redesign_credit_factors_bureau_equifax_balance,
                    data.tradeLineDetails.currentBalance?.toInt() ?: 0
                )

                updateText.isVisible = data.hasUpdateButton
            }
            // Only the Experian label is shown, filled from currentBalance.
            Constants.Bureau.EXPERIAN -> {
                transunionLabelText.isVisible = false
                equifaxLabelText.isVisible = false
                experianLabelText.isVisible = true
                experianLabelText.text = context.getString(
                    R.string.overview_redesign_credit_factors_bureau_experian_balance,
                    data.tradeLineDetails.currentBalance?.toInt() ?: 0
                )

                updateText.isVisible = data.hasUpdateButton
            }
        }
        // The listener is replaced on each bind so that it captures the current item, and a reused
        // holder never reports the item it showed before.
        updateText.setOnClickListener {
            onUpdateClicked(data)
        }

        // The buy now, pay later hint stays hidden for every account.
        buyNowPayLaterTooltip.isVisible = false
        buyNowPayLaterText.isVisible = false

        // Replaced on each bind for the same reason as the update listener.
        root.setOnClickListener {
            onCardClicked(data)
        }

        // Reads the label texts assigned above and joins them with ", ", so it must stay after
        // every text assignment.
        root.contentDescription = "${tradeLineNameText.text}, ${tradeLineBalanceText.text}, ${dateOpenedText.text}, ${balanceText.text}, ${basedOnTitleText.text}, ${transunionLabelText.text}, ${equifaxLabelText.text}, ${experianLabelText.text}"
    }
}
