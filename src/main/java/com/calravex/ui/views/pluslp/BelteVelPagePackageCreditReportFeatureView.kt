/*
 * Shows a one-bureau/three-bureau package selector with prices, a skip-trial switch and instant
 * credit guarantee texts, and keeps the chosen PlusLPOption in step with user taps. bind stores
 * the option and the hideSkipTrial flag, paints the views from the model through bindModel, then
 * installs listeners. Each listener works out the new option, restyles the tabs when needed, and
 * reports the option through onSelectedOptionChanged and a label through onTrackClick.
 * selectedOption is state that every listener reads and rewrites, so bind must run before any
 * listener fires or any other code reads it.
 */
package com.calravex.ui.views.pluslp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.sdk.model.PlusLPOption
import com.calravex.sdk.model.PlusLPOption.ONEBUREAU_FREE_TRIAL
import com.calravex.sdk.model.PlusLPOption.ONEBUREAU_FULL
import com.calravex.sdk.model.PlusLPOption.THREEBUREAU_FREE_TRIAL
import com.calravex.sdk.model.PlusLPOption.THREEBUREAU_FULL
import com.calravex.sdk.model.BelteVelPageFeatureModel
import belteVel.isFullPlan
import belteVel.isThreeBureau
import com.calravex.util.extensions.toDollarDecimalFormat
import app.binding.PlusCreditReportFeatureBinding as PlusLandingPagePackageCreditReportFeatureLayoutBinding

class BelteVelPagePackageCreditReportFeatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access, which happens at the first method call
     * that touches a child view.
     */
    private val binding by lazy {
        PlusLandingPagePackageCreditReportFeatureLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * When true, choosing the one-bureau tab yields ONEBUREAU_FULL instead of the free trial, and
     * bind hides the skip-trial row.
     */
    private var hideSkipTrial: Boolean = false
    /**
     * Written only by bind and the listeners; reading it before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedOption: PlusLPOption

    fun hideTopDivider() {
        binding.topDivider.isVisible = false
    }

    private fun bindModel(model: BelteVelPageFeatureModel) {
        // prices
        binding.oneBureauThreeBureauSelector.oneBureauPrice.text = context.getString(R.string.price_monthly_lowercase, model.oneBureauPackage.price.toDollarDecimalFormat())
        binding.oneBureauThreeBureauSelector.threeBureauPrice.text = context.getString(R.string.price_monthly_lowercase, model.threeBureauPackage.price.toDollarDecimalFormat())

        // descriptions
        if (selectedOption.isThreeBureau()) {
            // The skip-trial row is shown here only for three-bureau options, and bind may hide it
            // again afterwards when hideSkipTrial is true.
            binding.skipTrialViews.isVisible = true
            binding.creditReportsText.text = context.getString(R.string.plus_landing_page_credit_report_text_3b)
            binding.equifaxLogo.isVisible = true
            binding.experianLogo.isVisible = true
            selectThreeBureauTab()
        } else {
            binding.skipTrialViews.isVisible = false
            binding.creditReportsText.text = context.getString(R.string.plus_landing_page_credit_report_text_1b)
            binding.equifaxLogo.isVisible = false
            binding.experianLogo.isVisible = false
            selectOneBureauTab()
        }

        // skip trial
        if (selectedOption.isFullPlan()) {
            binding.skipTrialGetReports.text = context.getString(R.string.get_reports_now)
            binding.skipTrialGetReports.setTextColor(ContextCompat.getColor(context, R.color.new_n400_n025))
            // This runs before bindClickListeners, so on a later bind the previous bind's switch
            // listener is still attached and fires if the checked state changes.
            binding.skipTrialSwitch.isChecked = true
        } else {
            binding.skipTrialGetReports.text = context.getString(R.string.skip_trial_and_get_reports_now)
            binding.skipTrialGetReports.setTextColor(ContextCompat.getColor(context, R.color.new_b100_b050))
            binding.skipTrialSwitch.isChecked = false
        }
    }

    private fun bindClickListeners(onSelectedOptionChanged: (PlusLPOption) -> Unit, onTrackClick: (String) -> Unit) {
        // Example: checking while ONEBUREAU_FREE_TRIAL gives ONEBUREAU_FULL, and any other option
        // gives THREEBUREAU_FULL; unchecking while ONEBUREAU_FULL gives ONEBUREAU_FREE_TRIAL, and
        // any other option gives THREEBUREAU_FREE_TRIAL.
        binding.skipTrialSwitch.setOnCheckedChangeListener { _, isChecked ->
            selectedOption = when {
                isChecked -> {
                    onTrackClick.invoke("Skip Trial")
                    if (selectedOption == ONEBUREAU_FREE_TRIAL) ONEBUREAU_FULL else THREEBUREAU_FULL
                }
                else -> {
                    onTrackClick.invoke("Free Trial")
                    if (selectedOption == ONEBUREAU_FULL) ONEBUREAU_FREE_TRIAL else THREEBUREAU_FREE_TRIAL
                }
            }
            onSelectedOptionChanged.invoke(selectedOption)
        }

        binding.oneBureauThreeBureauSelector.oneBureauItem.setOnClickListener {
            // A tap on the tab that is already selected does nothing, so no repeat callback or
            // tracking event is sent.
            if (selectedOption != ONEBUREAU_FULL && selectedOption != ONEBUREAU_FREE_TRIAL) {
                selectOneBureauTab()
                selectedOption = if (hideSkipTrial) ONEBUREAU_FULL else ONEBUREAU_FREE_TRIAL
                onTrackClick.invoke("1 Bureau Plan")
                onSelectedOptionChanged.invoke(selectedOption)
            }
        }

        binding.oneBureauThreeBureauSelector.threeBureauItem.setOnClickListener {
            if (selectedOption != THREEBUREAU_FULL && selectedOption != THREEBUREAU_FREE_TRIAL) {
                selectThreeBureauTab()
                // Keeps the trial choice: ONEBUREAU_FREE_TRIAL becomes THREEBUREAU_FREE_TRIAL,
                // while ONEBUREAU_FULL becomes THREEBUREAU_FULL.
                selectedOption = if (selectedOption == ONEBUREAU_FREE_TRIAL) THREEBUREAU_FREE_TRIAL else THREEBUREAU_FULL
                onTrackClick.invoke("3 Bureau Plan")
                onSelectedOptionChanged.invoke(selectedOption)
            }
        }
    }

    /**
     * Highlights the first tab and its texts and clears the second; selectThreeBureauTab is its
     * mirror, so the two should change together.
     */
    private fun selectOneBureauTab() {
        binding.oneBureauThreeBureauSelector.firstItemBackground.setBackgroundResource(R.drawable.plus_lp_onethree_tab_select)
        binding.oneBureauThreeBureauSelector.secondItemBackground.setBackgroundResource(android.R.color.transparent)
        binding.oneBureauThreeBureauSelector.oneBureauTitle.setTextColor(ContextCompat.getColor(context, R.color.new_y100_n400))
        binding.oneBureauThreeBureauSelector.oneBureauPrice.setTextColor(ContextCompat.getColor(context, R.color.new_n025_n400))
        binding.oneBureauThreeBureauSelector.threeBureauTitle.setTextColor(ContextCompat.getColor(context, R.color.new_n400_n000))
        binding.oneBureauThreeBureauSelector.threeBureauPrice.setTextColor(ContextCompat.getColor(context, R.color.new_n400_n000))
    }

    private fun selectThreeBureauTab() {
        binding.oneBureauThreeBureauSelector.firstItemBackground.setBackgroundResource(android.R.color.transparent)
        binding.oneBureauThreeBureauSelector.secondItemBackground.setBackgroundResource(R.drawable.plus_lp_onethree_tab_select)
        binding.oneBureauThreeBureauSelector.oneBureauTitle.setTextColor(ContextCompat.getColor(context, R.color.new_n400_n000))
        binding.oneBureauThreeBureauSelector.oneBureauPrice.setTextColor(ContextCompat.getColor(context, R.color.new_n400_n000))
        binding.oneBureauThreeBureauSelector.threeBureauTitle.setTextColor(ContextCompat.getColor(context, R.color.new_y100_n400))
        binding.oneBureauThreeBureauSelector.threeBureauPrice.setTextColor(ContextCompat.getColor(context, R.color.new_n025_n400))
    }

    fun bind(
        model: BelteVelPageFeatureModel,
        selectedOption: PlusLPOption,
        hideSkipTrial: Boolean,
        onSelectedOptionChanged: (PlusLPOption) -> Unit,
        onTrackClick: (String) -> Unit
    ) {
        // Stored before bindModel because bindModel and the listeners read both fields.
        this.selectedOption = selectedOption
        this.hideSkipTrial = hideSkipTrial
        bindModel(model)
        bindClickListeners(onSelectedOptionChanged, onTrackClick)
        // Runs after bindModel so it overrides the visibility that bindModel set for three-bureau
        // options.
        if (hideSkipTrial) binding.skipTrialViews.isVisible = false

        //Instant credit report guarantee
        binding.creditGuaranteeTitle.text = model.instantCreditGuaranteeTitle
        // The guarantee texts are copied from the model on every bind, whatever option is
        // selected.
        binding.creditGuaranteeBullet.text = model.instantCreditGuaranteeBullet
    }
}
