/*
 * Renders a dashboard row for a DashboardExpNotFundedItem. onBind casts the generic item and
 * passes it to bind. bind wires the add-money button to the callback given in the constructor and
 * fills the terms text. That text is built from a string resource. The part matching the key
 * resource is styled and, when tapped, opens the terms URL in a custom tab.
 */
package branetra

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.RewardsCardBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardExpNotFundedItem
import com.calravex.util.CustomTabsManager
import com.calravex.util.setCustomSpan

class BraneTraViewHolder(
    parentView: ViewGroup,
    private val onClickTransferMoneyButton: () -> Unit
) : BaseItemViewHolder<Any>(parentView, R.layout.row_cash_not_funded_module){

    /**
     * Bound lazily to itemView on first access, so every later bind reuses the same binding.
     */
    val binding by lazy { RewardsCardBinding.bind(itemView) }

    override fun onBind(data: Any, position: Int) {
        // The cast throws ClassCastException if the adapter hands this holder any other item type.
        bind(data as DashboardExpNotFundedItem, position)
    }

    protected fun bind(data: DashboardExpNotFundedItem, position: Int) {

        binding?.addMoneyButton?.setOnClickListener {
            onClickTransferMoneyButton()
        }
        binding?.termsTextView?.text = getTermsText()
        // Without LinkMovementMethod the TextView does not pass taps to the clickable span set in
        // getTermsText.
        binding?.termsTextView?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun getTermsText(): SpannableStringBuilder {
        val termsAndConditions = context.getString(R.string.cash_rewards_experiment_terms_and_conditions)
        val key = context.getString(R.string.nu_funding_flow_disclaimer_rewards_tnc_key)
        val spannedText = SpannableStringBuilder(termsAndConditions)
        spannedText.setCustomSpan(
            context,
            termsAndConditions,
            key,
            R.color.bluetext_a4c5f2,
            false,
        ) {
            CustomTabsManager.openTab(
                context,
                context.getString(R.string.cash_rewards_terms_and_conditions_url),
                null
            )
        }
        return spannedText
    }
}
