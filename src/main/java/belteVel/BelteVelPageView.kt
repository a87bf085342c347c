/*
 * Shows a plan picker with a one-bureau tab, a three-bureau tab and a skip-trial switch, and keeps
 * the chosen PlusLPOption in selectedOption. The caller must call bind first. bind stores the
 * option and the skipTrial flag. bindModel then paints the prices, tab highlight, logos and switch
 * state from them, and bindListeners wires up the tabs and the switch. Each tap or switch change
 * rewrites selectedOption, reports a tracking label through onTrackClick, then passes the new
 * option to onSelectedOptionChange.
 */
package belteVel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.binding.PlusCreditReportFeatureBinding

import com.calravex.R
import com.calravex.sdk.model.PlusLPOption
import com.calravex.sdk.model.BelteVelPageFeatureModel
import com.calravex.util.extensions.toDollarDecimalFormat

class BelteVelPageView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout and attaches it to this view on first access, so the child views exist
     * only once something reads binding.
     */
    private val binding by lazy { PlusCreditReportFeatureBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Unset until bind runs; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var selectedOption: PlusLPOption
    /**
     * Set once in bind. The one-bureau tab reads it to choose between ONEBUREAU_FULL and
     * ONEBUREAU_FREE_TRIAL, whatever the switch currently shows.
     */
    private var skipTrial = false

    /**
     * Gives the first (one-bureau) item the selected background and highlight colors on its title
     * and price. The second item gets a transparent background and plain colors. highlightFullTab
     * does the mirror image.
     */
    private fun highlightFreeTrialTab() {
        binding.oneBureauThreeBureauSelector.run {
            firstItemBackground.setBackgroundResource(R.drawable.plus_lp_onethree_tab_select)
            secondItemBackground.setBackgroundResource(android.R.color.transparent)

            oneBureauTitle.setTextColor(ContextCompat.getColor(context, R.color.new_y100_n400))
            oneBureauPrice.setTextColor(ContextCompat.getColor(context, R.color.new_n025_n400))
            threeBureauTitle.setTextColor(ContextCompat.getColor(context, R.color.new_n400_n000))
            threeBureauPrice.setTextColor(ContextCompat.getColor(context, R.color.new_n400_n000))
        }
    }

    private fun highlightFullTab() {
        binding.oneBureauThreeBureauSelector.run {
            firstItemBackground.setBackgroundResource(android.R.color.transparent)
            secondItemBackground.setBackgroundResource(R.drawable.plus_lp_onethree_tab_select)

            oneBureauTitle.setTextColor(ContextCompat.getColor(context, R.color.new_n400_n000))
            oneBureauPrice.setTextColor(ContextCompat.getColor(context, R.color.new_n400_n000))
            threeBureauTitle.setTextColor(ContextCompat.getColor(context, R.color.new_y100_n400))
            threeBureauPrice.setTextColor(ContextCompat.getColor(context, R.color.new_n025_n400))
        }
    }

    private fun bindModel(model: BelteVelPageFeatureModel) {
        binding.oneBureauThreeBureauSelector.run {
            oneBureauPrice.text = context.getString(R.string.price_monthly_lowercase, model.oneBureauPackage.price.toDollarDecimalFormat())
            threeBureauPrice.text = context.getString(R.string.price_monthly_lowercase, model.threeBureauPackage.price.toDollarDecimalFormat())
        }

        // Three-bureau options show the skip-trial row, the 3b text and both logos, and highlight
        // the second tab. One-bureau options hide them and highlight the first tab.
        if (selectedOption.isThreeBureau()) {
            binding.skipTrialViews.visibility = View.VISIBLE

            binding.creditReportsText.text = context.getString(R.string.plus_landing_page_credit_report_text_3b)
            binding.equifaxLogo.visibility = View.VISIBLE
            binding.experianLogo.visibility = View.VISIBLE

            highlightFullTab()
        } else {
            binding.skipTrialViews.visibility = View.GONE

            binding.creditReportsText.text = context.getString(R.string.plus_landing_page_credit_report_text_1b)
            binding.equifaxLogo.visibility = View.GONE
            binding.experianLogo.visibility = View.GONE

            highlightFreeTrialTab()
        }

        // Full plans check the switch and trial plans uncheck it. On the first bind no check
        // listener is attached yet, because bind calls bindListeners after this, so this sets the
        // state without firing onSelectedOptionChange.
        if (selectedOption.isFullPlan()) {
            binding.skipTrialGetReports.text = context.getString(R.string.get_reports_now)
            binding.skipTrialGetReports.setTextColor(ContextCompat.getColor(context, R.color.new_n400_n025))
            binding.skipTrialSwitch.isChecked = true
        } else {
            binding.skipTrialGetReports.text = context.getString(R.string.skip_trial_and_get_reports_now)
            binding.skipTrialGetReports.setTextColor(ContextCompat.getColor(context, R.color.new_b100_b050))
            binding.skipTrialSwitch.isChecked = false
        }
    }

    private fun bindListeners(onSelectedOptionChange: (PlusLPOption) -> Unit, onTrackClick: (String) -> Unit) {
        binding.skipTrialSwitch.setOnCheckedChangeListener { _, isOn ->
            if (isOn) {
                onTrackClick("Skip Trial")
                // Turning the switch on from ONEBUREAU_FREE_TRIAL gives ONEBUREAU_FULL; every
                // other option becomes THREEBUREAU_FULL.
                selectedOption = if (selectedOption == PlusLPOption.ONEBUREAU_FREE_TRIAL) {
                    PlusLPOption.ONEBUREAU_FULL
                } else {
                    PlusLPOption.THREEBUREAU_FULL
                }
            } else {
                onTrackClick("Free Trial")
                // Turning the switch off from ONEBUREAU_FULL gives ONEBUREAU_FREE_TRIAL; every
                // other option becomes THREEBUREAU_FREE_TRIAL.
                selectedOption = if (selectedOption == PlusLPOption.ONEBUREAU_FULL) {
                    PlusLPOption.ONEBUREAU_FREE_TRIAL
                } else {
                    PlusLPOption.THREEBUREAU_FREE_TRIAL
                }
            }
            onSelectedOptionChange(selectedOption)
        }

        binding.oneBureauThreeBureauSelector.oneBureauItem.setOnClickListener {
            // A tap on a tab that is already selected is ignored, so no tracking label or callback
            // fires.
            if (selectedOption == PlusLPOption.ONEBUREAU_FULL || selectedOption == PlusLPOption.ONEBUREAU_FREE_TRIAL) return@setOnClickListener

            highlightFreeTrialTab()
            // Example: if bind received skipTrial true, tapping here from THREEBUREAU_FREE_TRIAL
            // still gives ONEBUREAU_FULL, because the bind-time flag decides and the current
            // option does not.
            selectedOption = if (skipTrial) {
                PlusLPOption.ONEBUREAU_FULL
            } else {
                PlusLPOption.ONEBUREAU_FREE_TRIAL
            }
            onTrackClick("1 Bureau Plan")
            onSelectedOptionChange(selectedOption)
        }

        binding.oneBureauThreeBureauSelector.threeBureauItem.setOnClickListener {
            if (selectedOption == PlusLPOption.THREEBUREAU_FULL || selectedOption == PlusLPOption.THREEBUREAU_FREE_TRIAL) return@setOnClickListener

            highlightFullTab()
            // ONEBUREAU_FREE_TRIAL becomes THREEBUREAU_FREE_TRIAL, keeping the trial kind; any
            // other option becomes THREEBUREAU_FULL.
            selectedOption = if (selectedOption == PlusLPOption.ONEBUREAU_FREE_TRIAL) {
                PlusLPOption.THREEBUREAU_FREE_TRIAL
            } else {
                PlusLPOption.THREEBUREAU_FULL
            }
            onTrackClick("3 Bureau Plan")
            onSelectedOptionChange(selectedOption)
        }
    }

    fun hideTopDivider() {
        binding.topDivider.visibility = View.GONE
    }

    fun bind(model: BelteVelPageFeatureModel, selectedOption: PlusLPOption, skipTrial: Boolean, onSelectedOptionChanged: (PlusLPOption) -> Unit, onTrackClick: (String) -> Unit) {
        // The fields are set first because bindModel reads selectedOption and the handlers added
        // by bindListeners read both fields.
        this.selectedOption = selectedOption
        this.skipTrial = skipTrial
        bindModel(model)
        bindListeners(onSelectedOptionChanged, onTrackClick)

        // This runs after bindModel, so with skipTrial set the skip-trial row ends up hidden, even
        // for a three-bureau option that bindModel has just made visible.
        if (skipTrial) {
            binding.skipTrialViews.visibility = View.GONE
        }
        binding.creditGuaranteeTitle.text = model.instantCreditGuaranteeTitle
        binding.creditGuaranteeBullet.text = model.instantCreditGuaranteeBullet
    }
}
