/*
 * Shows one subscription package card: a label, the monthly price with an optional discount, a
 * free-trial note and a list of feature rows. bind stores the model, option, reactivate flag and
 * callbacks, then updatePackage picks the package for the option and rebuilds every row. A
 * credit-report row lets the user switch option; the switch updates selectedOption, rebuilds the
 * card and reports through onOptionSelected. regularPriceText, written by updatePackage, is read
 * by showDiscount as the struck-through old price and by resetPriceLayout as the monthly price.
 */
package com.calravex.ui.views.pluslp

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.BelteVelPackageCardBinding
import com.calravex.R
import com.calravex.sdk.model.PlusLPOption
import com.calravex.sdk.model.PlusLPPackageFeatureModel
import com.calravex.sdk.model.BelteVelPageFeatureModel
import com.calravex.sdk.model.PlusLpPackageModel
import com.calravex.util.extensions.toDollarDecimalFormat
import com.calravex.util.setMargins
import belteVel.BelteVelPageView
import belteVel.PlusLPPackageFeatureView
import belteVel.isFullPlan
import belteVel.isThreeBureau

class BelteVelPagePackageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var selectedOption: PlusLPOption
    lateinit var model: BelteVelPageFeatureModel
    /**
     * Gets the newly chosen option and a Boolean; the option-switch row in addFeatureView passes
     * false.
     */
    lateinit var onOptionSelected: (PlusLPOption, Boolean) -> Unit
    lateinit var onTrackClick: (eventName: String) -> Unit
    private var reactivate: Boolean = false
    /**
     * Formatted price of the current package; empty until the first updatePackage.
     */
    var regularPriceText: String = ""
    private val binding: BelteVelPackageCardBinding by lazy {
        BelteVelPackageCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Credit-report sections get an option-switching BelteVelPageView, others a PlusLPPackageFeatureView; index 0
     * drops the top divider so the first row has no line above it.
     */
    private fun addFeatureView(index: Int, featureModel: PlusLPPackageFeatureModel) {
        if (featureModel.isCreditReportSection == true) {
            val view = BelteVelPageView(context)
            view.bind(
                model,
                selectedOption,
                reactivate,
                { option ->
                    selectedOption = option
                    // Rebuilding removes and recreates every row, including the BelteVelPageView
                    // whose callback is running, so the new rows are bound with the new option.
                    updatePackage()
                    // Hides the struck-through price after a switch; greenPillText and the price
                    // colour set by showDiscount are left as they were.
                    binding.oldPriceText.isVisible = false
                    onOptionSelected(option, false)
                },
                { eventName ->
                    onTrackClick(eventName)
                }
            )

            if (index == 0) {
                view.hideTopDivider()
            }

            binding.featuresContainer.addView(view)
        } else {
            val view = PlusLPPackageFeatureView(context)
            view.setInfo(featureModel)
            if (index == 0) {
                view.hideTopDivider()
            }
            binding.featuresContainer.addView(view)
        }
    }

    private fun updatePackage() {
        val pkg: PlusLpPackageModel = when (selectedOption) {
            PlusLPOption.ONEBUREAU_FREE_TRIAL -> model.oneBureauFreeTrialPackage
            PlusLPOption.ONEBUREAU_FULL -> model.oneBureauPackage
            PlusLPOption.THREEBUREAU_FREE_TRIAL -> model.threeBureauFreeTrialPackage
            PlusLPOption.THREEBUREAU_FULL -> model.threeBureauPackage
        }
        // In reactivate mode the label is left alone here, because bind writes
        // reactivateYellowLabel after this call.
        if (!reactivate) {
            binding.yellowLabelText.text = pkg.landingPageYellowLabel
            // Full plans get the neutral colour pair, trial plans the yellow background with a
            // neutral text colour.
            binding.yellowLabelText.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (selectedOption.isFullPlan()) R.color.new_n025_n400 else R.color.new_y100_y050
                )
            )
            binding.yellowLabelText.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (selectedOption.isFullPlan()) R.color.new_n400_n000 else R.color.system_neutral_n350
                )
            )
        }

        // Kept in a field so resetPriceLayout and showDiscount can reuse it; each option switch
        // overwrites it.
        regularPriceText = pkg.price.toDollarDecimalFormat()
        binding.priceText.text = context.getString(
            R.string.price_monthly_lowercase_month,
            regularPriceText
        )
        // The free-trial note shows only for the two trial options.
        binding.freeTrialText.isVisible = !selectedOption.isFullPlan()

        // Clears the old rows first; without this each option switch would append another feature
        // list.
        binding.featuresContainer.removeAllViews()
        model.premiumPackageFeatures.let {
            val features = if (selectedOption.isThreeBureau()) {
                it.threeBureauFeatures
            } else {
                it.oneBureauFeatures
            }

            // forEachIndexed passes (index, feature), so three features give addFeatureView(0, …),
            // (1, …) and (2, …), and only the first row hides its top divider.
            features.forEachIndexed(::addFeatureView)
        }
    }

    /**
     * Undoes showDiscount: hides the pill and old price, restores the monthly string from
     * regularPriceText in its default colour, and passes spacing_m as the logo's top margin.
     */
    fun resetPriceLayout() {
        binding.greenPillText.isVisible = false
        binding.oldPriceText.isVisible = false
        binding.priceText.text = context.getString(
            R.string.price_monthly_lowercase_month,
            regularPriceText
        )
        binding.priceText.setTextColor(ContextCompat.getColor(context, R.color.n900_n025))

        binding.brandLogoImage.setMargins(
            top = resources.getDimensionPixelSize(R.dimen.spacing_m)
        )
    }

    fun showDiscount(greenPillText: String, price: Double) {
        binding.greenPillText.isVisible = true
        binding.oldPriceText.isVisible = true
        binding.greenPillText.text = greenPillText
        binding.oldPriceText.text = regularPriceText
        binding.priceText.text = price.toDollarDecimalFormat()
        binding.priceText.setTextColor(ContextCompat.getColor(context, R.color.new_g200_g050))
        binding.brandLogoImage.setMargins(0)
    }

    fun bind(
        model: BelteVelPageFeatureModel,
        selectedOption: PlusLPOption,
        reactivate: Boolean,
        onOptionSelected: (PlusLPOption, Boolean) -> Unit,
        onTrackClick: (eventName: String) -> Unit,
    ) {
        this.selectedOption = selectedOption
        this.model = model
        this.onOptionSelected = onOptionSelected
        this.onTrackClick = onTrackClick
        this.reactivate = reactivate

        binding.cardView.strokeColor = ContextCompat.getColor(context, R.color.black_white)
        // Strike-through is set once here, so oldPriceText shows regularPriceText crossed out
        // whenever showDiscount makes it visible.
        binding.oldPriceText.paintFlags = binding.oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        updatePackage()

        // Runs after updatePackage so the reactivate label and yellow background replace the
        // option label; the text colour is not changed here.
        if (reactivate) {
            binding.yellowLabelText.text = model.reactivateYellowLabel
            binding.yellowLabelText.setBackgroundColor(ContextCompat.getColor(context, R.color.new_y100_y050))
        }
    }

    /**
     * Only stores the flag; it takes effect at the next updatePackage, such as after an option
     * switch, not on the current card.
     */
    fun setReactivate(reactivate: Boolean) {
        this.reactivate = reactivate
    }
}
