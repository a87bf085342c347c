/*
 * Renders a subscription settings card from a RecurlySettingsModel: plan name, status, cadence and
 * enroll date, next payment, billing card, and the convert, cancel and manage actions. bind is the
 * entry point. It first applies Plus-specific labels, then picks one of four states in priority
 * order: canceled, cancel-delete, free trial and active. After that it fills the cadence and
 * payment lines and the optional billing block. Both canceled states go through
 * showCancelledState, which hides the payment and action views, and the cancel-delete branch then
 * overwrites its texts.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.RecurlySettingsBinding
import com.calravex.R
import com.calravex.sdk.model.RecurlySettingsModel

class RecurlySettingsView : ConstraintLayout{

    private val binding by lazy { inflateBinding(context, this) }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    private fun inflateBinding(context: Context, view: RecurlySettingsView) =
            RecurlySettingsBinding.inflate(LayoutInflater.from(context), view, true)

    /**
     * Shows cancelPlanLayout and hides the payment rows and every action button, including
     * managePlanButton, which the Plus branch may have made visible. isPlus picks the wording of
     * the date text.
     */
    private fun showCancelledState(recurlySettingsModel: RecurlySettingsModel, isPlus: Boolean, formattedDate: String?){
        binding.planStatusTextView.text = context.getString(R.string.cancelled)
        binding.divider3.visibility = View.GONE
        binding.subscriptionTypeCadenceDateTextView.visibility = View.GONE
        binding.nextPaymentTextView.visibility = View.GONE
        binding.divider2.visibility = View.GONE
        binding.convertTrialPaidButton.visibility = View.GONE
        binding.convertTrialDisclaimer.visibility = View.GONE
        binding.cancelSubscriptionButton.visibility = View.GONE
        binding.managePlanButton.visibility = View.GONE
        binding.cancelPlanLayout.visibility = View.VISIBLE
        binding.divider4.visibility = View.GONE
        var formattedDateValue = formattedDate
        // A past-due payment shows the dunning date instead of the date passed in.
        if (recurlySettingsModel.isPaymentPastDue){
            formattedDateValue = recurlySettingsModel.formattedNextDunningDate
        }
        binding.cancelPlanDateTextView.text = context.getString(if (isPlus) R.string.premium_settings_cancelled_date_plus else R.string.premium_settings_cancelled_date, formattedDateValue)
    }

    fun bind(recurlySettingsModel: RecurlySettingsModel,
             isPlusUpgradeOffered: Boolean,
             onConvertClick: (isPlus: Boolean) -> Unit,
             onCancelClick: () -> Unit,
             onManagePlanClick: () -> Unit,
             onMyBenefitsClick: () -> Unit,
             onMyOrdersClick: () -> Unit,
             onReactivateClick: () -> Unit,
             onCancelDeleteClick: () -> Unit) {
        binding.planNamePriceTextView.text = recurlySettingsModel.planName
        // No branch below shows this layout again, so it stays hidden in every state.
        binding.cancelDeleteReactivateLayout.visibility = View.GONE
        // This branch runs before the state branches so they can override it. For example, in a
        // canceled Plus plan, showCancelledState makes cancelPlanLayout visible again and hides
        // managePlanButton.
        if (recurlySettingsModel.isPlus) {
            binding.premiumSubscriptionLabel.text = context.getString(R.string.premium_subscription_screen_name)
            binding.convertTrialPaidButton.text = context.getString(R.string.unlock_all_plus_features)
            binding.cancelPlanTextView.text = context.getString(R.string.label_cancel_plus_plan)
            binding.cancelPlanLayout.visibility = View.GONE
            binding.cancelSubscriptionButton.visibility = View.GONE
            binding.managePlanButton.visibility = View.VISIBLE

            binding.managePlanButton.setOnClickListener {
                onManagePlanClick()
            }

            // Visibility is only set for Plus plans; for other plans the button keeps whatever
            // visibility it already had.
            binding.myBenefitsButton.visibility = if (isPlusUpgradeOffered) {View.VISIBLE} else {View.GONE}

            binding.myBenefitsButton.setOnClickListener {
                onMyBenefitsClick()
            }
        }
        // When several flags are true, isCanceled takes precedence over isCancelDelete and
        // isFreeTrial. The canceled state uses formattedNextPaymentDate, and cancel-delete uses
        // the MM/DD/YYYY form.
        if (recurlySettingsModel.isCanceled){
            showCancelledState(recurlySettingsModel, recurlySettingsModel.isPlus, recurlySettingsModel.formattedNextPaymentDate)
        } else if (recurlySettingsModel.isCancelDelete){
            showCancelledState(recurlySettingsModel, recurlySettingsModel.isPlus, recurlySettingsModel.formattedMMDDYYYYNextPaymentDate)
            //this is same as the canceled state but we are showing a different text when cancel_delete state is active
            binding.cancelDeleteReactivateLayout.visibility = View.GONE
            binding.cancelDeleteButton.visibility = View.GONE
            binding.cancelPlanTextView.text = context.getString(R.string.cancelled_premium_plan)
            // The past-due substitution is repeated here because this branch replaces the date
            // text that showCancelledState wrote.
            var formattedDateValue: String? = recurlySettingsModel.formattedMMDDYYYYNextPaymentDate
            if (recurlySettingsModel.isPaymentPastDue){
                formattedDateValue = recurlySettingsModel.formattedNextDunningDate
            }
            binding.cancelPlanDateTextView.text = context.getString(R.string.cancelled_deleted_premium_plan_body, formattedDateValue )
        } else if (recurlySettingsModel.isFreeTrial) {
            binding.planStatusTextView.text = context.getString(R.string.free_trial)
            // Only an explicit true shows the conversion views; false or null hides them.
            if (recurlySettingsModel.canConvertCreditReport == true){
                binding.convertTrialDisclaimer.visibility = View.VISIBLE
                binding.convertTrialPaidButton.visibility = View.VISIBLE
            } else {
                binding.convertTrialDisclaimer.visibility = View.GONE
                binding.convertTrialPaidButton.visibility = View.GONE
            }
            binding.cancelPlanLayout.visibility = View.GONE
        } else {
            binding.planStatusTextView.text = context.getString(R.string.active)
            binding.convertTrialPaidButton.visibility = View.GONE
            binding.convertTrialDisclaimer.visibility = View.GONE
            binding.cancelPlanLayout.visibility = View.GONE
        }
        // A value of 6 selects the biannual text and 12 the annual text; any other value, such as
        // 3, falls through to the monthly text.
        binding.subscriptionTypeCadenceDateTextView.text = context.getString(when (recurlySettingsModel.billingPeriodMonths) {
            6 -> R.string.premium_settings_cadence_biannual_enrolldate
            12 -> R.string.premium_settings_cadence_annual_enrolldate
            else -> R.string.premium_settings_cadence_monthly_enrolldate
        }, recurlySettingsModel.formattedEnrollDate)
        // This text is set in every state, even though both canceled states hide the view.
        binding.nextPaymentTextView.text = context.getString(R.string.premium_settings_next_payment_date, recurlySettingsModel.formattedNextPaymentDate)

        binding.cancelSubscriptionButton.setOnClickListener {
            onCancelClick()
        }

        binding.convertTrialPaidButton.setOnClickListener {
            // Passes the model's isPlus, not isPlusUpgradeOffered.
            onConvertClick(recurlySettingsModel.isPlus)
        }

        // The billing block and the my-orders listener are only set up when billingInfo is
        // non-null.
        recurlySettingsModel.billingInfo?.let {
            binding.billingInformationLayout.visibility = View.VISIBLE
            binding.cardNumber.text = context.getString(R.string.masked_cc_number, it.cardNumberLast4Digits)
            // takeLast(2) keeps the last two characters of a four-character year, and keeps a
            // shorter string whole.
            binding.cardExpiryDate.text = context.getString(R.string.formatted_expiry_date, it.cardExpirationMonth, it.cardExpirationYear.takeLast(2))

            binding.myOrdersLabel.setOnClickListener {
                onMyOrdersClick()
            }
        }
    }
}
