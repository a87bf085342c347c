/*
 * Presents six loan-purpose rows as a single-choice picker. Selecting a row first restyles all six
 * as unselected, then highlights the chosen one with its selected icon and colours, and records it
 * in selectedLayout. Every getter and the analytics label read that field. A click or
 * setSelectedOption also sends a page-click event named with pageName, while setPurpose restores a
 * saved purpose code without sending one. Callers therefore set pageName before the user can tap,
 * and can read the choice back either as a purpose code or as a localized label.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.PlOptionsBinding
import com.calravex.R
import com.calravex.tracking.AnalyticsManager
import com.calravex.util.setTintToImageView

class PLOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read each time a tracked selection is sent, so it must be set before the first click for
     * that event to carry it.
     */
    var pageName: String = ""

    /**
     * The first access, which is in init through setupClickListeners, inflates the layout into
     * this view.
     */
    private val binding by lazy { inflateBinding() }
    /**
     * Null until the first selection, and the getters return null while it is null; afterwards it
     * always holds one of the six row layouts.
     */
    private var selectedLayout: LinearLayout? = null

    init {
        setupClickListeners()
    }

    private fun inflateBinding(): PlOptionsBinding =
        PlOptionsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns the highlighted icon for a row; the else branch falls back to the debt-consolidation
     * icon.
     */
    private fun iconFor(layout: LinearLayout) = when (layout) {
        binding.debtConsolidationLayout -> R.drawable.icon_banking_account_selected
        binding.creditCardRefinancingLayout -> R.drawable.icon_credit_card_outline_selected
        binding.majorPurchaseLayout -> R.drawable.icon_shopping_bag_selected
        binding.travelLayout -> R.drawable.icon_airplane_selected
        binding.homeImprovementLayout -> R.drawable.icon_home_loan_selected
        binding.otherLayout -> R.drawable.icon_price_tag_selected
        else -> R.drawable.icon_banking_account_selected
    }

    /**
     * Each row's click handler selects its own row with track left at its default of true, so
     * every tap sends an analytics event.
     */
    private fun onDebtConsolidationClick(
        optionsView: PLOptionsView,
        optionsBinding: PlOptionsBinding,
        clickedView: View
    ) {
        with(optionsBinding) {
            optionsView.selectLayout(debtConsolidationLayout, debtConsolidationText, debtConsolidationImage)
        }
    }

    private fun onCreditCardRefinancingClick(
        optionsView: PLOptionsView,
        optionsBinding: PlOptionsBinding,
        clickedView: View
    ) {
        with(optionsBinding) {
            optionsView.selectLayout(creditCardRefinancingLayout, creditCardRefinancingText, creditCardRefinancingImage)
        }
    }

    private fun onMajorPurchaseClick(
        optionsView: PLOptionsView,
        optionsBinding: PlOptionsBinding,
        clickedView: View
    ) {
        with(optionsBinding) {
            optionsView.selectLayout(majorPurchaseLayout, majorPurchaseText, majorPurchaseImage)
        }
    }

    private fun onTravelClick(
        optionsView: PLOptionsView,
        optionsBinding: PlOptionsBinding,
        clickedView: View
    ) {
        with(optionsBinding) {
            optionsView.selectLayout(travelLayout, travelText, travelImage)
        }
    }

    private fun onHomeImprovementClick(
        optionsView: PLOptionsView,
        optionsBinding: PlOptionsBinding,
        clickedView: View
    ) {
        with(optionsBinding) {
            optionsView.selectLayout(homeImprovementLayout, homeImprovementText, homeImprovementImage)
        }
    }

    private fun onOtherClick(
        optionsView: PLOptionsView,
        optionsBinding: PlOptionsBinding,
        clickedView: View
    ) {
        with(optionsBinding) {
            optionsView.selectLayout(otherLayout, otherText, otherImage)
        }
    }

    /**
     * Resetting all six rows before styling the chosen one keeps exactly one row highlighted.
     * Applying the selected style after the resets matters, because the reset loop would otherwise
     * overwrite it. Passing track = false restyles and records the row without any analytics call.
     */
    private fun selectLayout(
        layout: LinearLayout,
        text: TextView,
        image: ImageView,
        track: Boolean = true
    ) {
        // Reset styles for all layouts
        setUnselectedStyle(binding.debtConsolidationLayout, binding.debtConsolidationText, binding.debtConsolidationImage, R.drawable.icon_banking_account)
        setUnselectedStyle(binding.creditCardRefinancingLayout, binding.creditCardRefinancingText, binding.creditCardRefinancingImage, R.drawable.icon_credit_card_outline)
        setUnselectedStyle(binding.majorPurchaseLayout, binding.majorPurchaseText, binding.majorPurchaseImage, R.drawable.icon_shopping_bag)
        setUnselectedStyle(binding.travelLayout, binding.travelText, binding.travelImage, R.drawable.icon_airplane)
        setUnselectedStyle(binding.homeImprovementLayout, binding.homeImprovementText, binding.homeImprovementImage, R.drawable.icon_home_loan)
        setUnselectedStyle(binding.otherLayout, binding.otherText, binding.otherImage, R.drawable.icon_price_tag)

        setSelectedStyle(layout, text, image, iconFor(layout))

        // Assigned before tracking so that trackSelection labels the row just chosen, not the
        // previous one.
        selectedLayout = layout

        if (track) trackSelection()
    }

    private fun setUnselectedStyle(
        layout: LinearLayout,
        text: TextView,
        image: ImageView,
        iconRes: Int
    ) {
        // Unselected rows get the plain icon variant, and the selected style gets the matching one
        // from iconFor.
        layout.background = ContextCompat.getDrawable(context, R.drawable.default_ploption_bg)
        image.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        image.setTintToImageView(R.color.text_primary)
        text.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
    }

    private fun setSelectedStyle(
        layout: LinearLayout,
        text: TextView,
        image: ImageView,
        iconRes: Int
    ) {
        layout.background = ContextCompat.getDrawable(context, R.drawable.selected_ploption_bg)
        image.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        image.setTintToImageView(R.color.secondary_cta_text)
        text.setTextColor(ContextCompat.getColor(context, R.color.secondary_cta_text))
    }

    /**
     * Turns the current row into a readable label. For example, tapping the travel row sends
     * trackPageClick(pageName, "Travel"). The else branch covers a null selectedLayout.
     */
    private fun trackSelection() {
        val selection = when(selectedLayout) {
            binding.debtConsolidationLayout -> "Debt Consolidation"
            binding.creditCardRefinancingLayout -> "Credit Card Refinancing"
            binding.majorPurchaseLayout -> "Major purchase"
            binding.travelLayout -> "Travel"
            binding.homeImprovementLayout -> "Home improvement"
            binding.otherLayout -> "Other"
            else -> "Debt Consolidation"
        }
        AnalyticsManager.trackPageClick(pageName, selection)
    }

    /**
     * These codes are the same strings setPurpose accepts, so a value round-trips: "VACATION"
     * selects the travel row, and reading it back gives "VACATION" again.
     */
    fun getLoanPurpose() = when(selectedLayout) {
        binding.debtConsolidationLayout -> "DEBT_CONSOLIDATION"
        binding.creditCardRefinancingLayout -> "CC_REFI"
        binding.majorPurchaseLayout -> "MAJOR_PURCHASE"
        binding.travelLayout -> "VACATION"
        binding.homeImprovementLayout -> "HOME_IMPROVEMENT"
        binding.otherLayout -> "OTHER"
        else -> null
    }

    /**
     * Returns the localized string for the selected row, or null before any selection.
     */
    fun getLoanPurposeCamelCase() = when(selectedLayout) {
        binding.debtConsolidationLayout -> context.getString(R.string.debt_consolidation)
        binding.creditCardRefinancingLayout -> context.getString(R.string.credit_card_refinancing)
        binding.majorPurchaseLayout -> context.getString(R.string.major_purchase)
        binding.travelLayout -> context.getString(R.string.travel)
        binding.homeImprovementLayout -> context.getString(R.string.home_improvement)
        binding.otherLayout -> context.getString(R.string.other)
        else -> null
    }

    /**
     * Called once from init; calling it again only replaces the six listeners with equivalent
     * ones.
     */
    fun setupClickListeners() {
        with(binding) {
            debtConsolidationLayout.setOnClickListener { onDebtConsolidationClick(this@PLOptionsView, binding, it) }
            creditCardRefinancingLayout.setOnClickListener { onCreditCardRefinancingClick(this@PLOptionsView, binding, it) }
            majorPurchaseLayout.setOnClickListener { onMajorPurchaseClick(this@PLOptionsView, binding, it) }
            travelLayout.setOnClickListener { onTravelClick(this@PLOptionsView, binding, it) }
            homeImprovementLayout.setOnClickListener { onHomeImprovementClick(this@PLOptionsView, binding, it) }
            otherLayout.setOnClickListener { onOtherClick(this@PLOptionsView, binding, it) }
        }
    }

    /**
     * Only the required-field text is toggled; hide uses INVISIBLE, so the text keeps its space
     * and the layout does not shift.
     */
    fun show() {
        binding.requiredText.visibility = View.VISIBLE
    }

    fun hide() {
        binding.requiredText.visibility = View.INVISIBLE
    }

    /**
     * Restores a row from a purpose code without tracking. An unknown code leaves the current
     * selection and styles unchanged.
     */
    fun setPurpose(loanPurpose: String) {
        when (loanPurpose) {
            "MAJOR_PURCHASE" -> {
                with(binding) {
                    selectLayout(majorPurchaseLayout, majorPurchaseText, majorPurchaseImage, false)
                }
            }
            "HOME_IMPROVEMENT" -> {
                with(binding) {
                    selectLayout(homeImprovementLayout, homeImprovementText, homeImprovementImage, false)
                }
            }
            "VACATION" -> {
                with(binding) {
                    selectLayout(travelLayout, travelText, travelImage, false)
                }
            }
            "DEBT_CONSOLIDATION" -> {
                with(binding) {
                    selectLayout(debtConsolidationLayout, debtConsolidationText, debtConsolidationImage, false)
                }
            }
            "OTHER" -> {
                with(binding) {
                    selectLayout(otherLayout, otherText, otherImage, false)
                }
            }
            "CC_REFI" -> {
                with(binding) {
                    selectLayout(creditCardRefinancingLayout, creditCardRefinancingText, creditCardRefinancingImage, false)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Unlike setPurpose, every branch here tracks the selection, as a user tap would. The when
     * covers all six enum constants, so each Option selects a row.
     */
    fun setSelectedOption(option: Option) {
        when (option) {
            Option.DEBT_CONSOLIDATION -> {
                with(binding) {
                    selectLayout(debtConsolidationLayout, debtConsolidationText, debtConsolidationImage)
                }
            }

            Option.CREDIT_CARD_REFINANCING -> {
                with(binding) {
                    selectLayout(creditCardRefinancingLayout, creditCardRefinancingText, creditCardRefinancingImage)
                }
            }

            Option.MAJOR_PURCHASE -> {
                with(binding) {
                    selectLayout(majorPurchaseLayout, majorPurchaseText, majorPurchaseImage)
                }
            }

            Option.TRAVEL -> {
                with(binding) {
                    selectLayout(travelLayout, travelText, travelImage)
                }
            }

            Option.HOME_IMPROVEMENT -> {
                with(binding) {
                    selectLayout(homeImprovementLayout, homeImprovementText, homeImprovementImage)
                }
            }

            Option.OTHER -> {
                with(binding) {
                    selectLayout(otherLayout, otherText, otherImage)
                }
            }
        }
    }
    /**
     * Each constant names one row; there is no mapping from these names to the purpose-code
     * strings used by getLoanPurpose.
     */
    enum class Option {
        DEBT_CONSOLIDATION,
        CREDIT_CARD_REFINANCING,
        MAJOR_PURCHASE,
        TRAVEL,
        HOME_IMPROVEMENT,
        OTHER
    }
}
