/*
 * Binds a dashboard row with an add-money button and a line of terms text that holds a tappable
 * link. The button forwards to the onClickTransferMoneyButton callback given at construction. The
 * terms text is built as a span whose click action opens the terms URL in a custom tab.
 */
package com.calravex.ui.cash.dashboard.notfundedexperiment

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.DashboardExpNotFundedItem
import adapter.BaseItemViewHolder
import com.calravex.util.CustomTabsManager
import com.calravex.util.setCustomSpan
import app.binding.RewardsCardBinding as RowBraneTraModuleBinding

class CashDashboardExpNotFundedViewHolder(
    parentView: ViewGroup,
    private val onClickTransferMoneyButton: () -> Unit,
) : BaseItemViewHolder<DashboardExpNotFundedItem>(parentView, R.layout.row_cash_not_funded_module) {

    /**
     * The binding is created lazily on first access, so each item view is bound once and reused on
     * later binds.
     */
    val binding: RowBraneTraModuleBinding by lazy { RowBraneTraModuleBinding.bind(itemView) }

    override fun onBind(data: DashboardExpNotFundedItem, position: Int) {
        binding.addMoneyButton.setOnClickListener(this::onTransferClick)
        binding.termsTextView.text = getRewardsTermsAndConditionsSpan()
        // LinkMovementMethod lets clickable spans in the text receive taps; without it the link
        // would not respond.
        binding.termsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun getRewardsTermsAndConditionsSpan(): SpannableStringBuilder {

        val termsText = context.getString(R.string.cash_rewards_experiment_terms_and_conditions)
        val termsKey = context.getString(R.string.nu_funding_flow_disclaimer_rewards_tnc_key)
        val spannableBuilder = SpannableStringBuilder(termsText)

        // setCustomSpan receives the full terms text, the key string, a color and a flag; the
        // trailing lambda is the action that opens the terms URL.
        spannableBuilder.setCustomSpan(
            context,
            termsText,
            termsKey,
            R.color.bluetext_a4c5f2,
            false
        ) {
            CustomTabsManager.openTab(
                context,
                context.getString(R.string.cash_rewards_terms_and_conditions_url),
                null
            )
        }

        return spannableBuilder
    }

    private fun onTransferClick(view: View) {
        onClickTransferMoneyButton.invoke()
    }
}
