/*
 * Shows three cards (keep the complete plan, downgrade to essential, or cancel) whose radio
 * buttons act as one group. bind stores the model, the date and three callbacks, then fills the
 * complete, essential and cancel sections in that order. Until bind runs, the lateinit fields are
 * unset, so it must come before anything reads them. Each radio's checked listener reports a label
 * through onClickEvent and passes true to onSelectionChange for downgrade or cancel, false for
 * keep. It also darkens its card stroke and unchecks the other two, whose own listeners then reset
 * their strokes. isEssentialPlanSelected reads the current radio state.
 */
package com.calravex.ui.views.plusedit

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.EditPlanSaveTheSaleBinding
import com.calravex.R
import com.calravex.sdk.model.SaveTheSaleModel
import com.calravex.util.getBulletTextViewLineSpacingExtraCustomGap
import com.calravex.util.extensions.toDollarDecimalFormat
import com.calravex.util.toHtml
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * View that lets the user choose between keeping, downgrading or cancelling the plan
 */
class PlusEditPlanSaveTheSaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access, which first happens in bind or
     * isEssentialPlanSelected.
     */
    private val binding: EditPlanSaveTheSaleBinding by lazy {
        EditPlanSaveTheSaleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * @param text - text for the new TextView created
     *
     * Creates a bullet text view, replacing #daysToRefresh with the days until the next refresh
     */
    private fun createBulletTextView(text: String): TextView {
        val latoRegular = R.font.lato_regular
        // Reads model, so it works only after bind has set it. The plural string gets
        // nextRefreshInDays both to pick the quantity form and as the format argument, so counts
        // of 1 and 5 can produce different wording.
        return getBulletTextViewLineSpacingExtraCustomGap(
            context,
            text.replace(
                "#daysToRefresh",
                context.resources.getQuantityString(
                    R.plurals.days,
                    model.nextRefreshInDays,
                    model.nextRefreshInDays
                )
            ),
            12,
            R.color.text_primary,
            R.color.text_primary,
            latoRegular,
            2,
            0.0f,
            8
        )
    }

    /**
     * Assigned only in bind; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: SaveTheSaleModel
    private lateinit var dateToShow: Date
    private lateinit var onClickEvent: (String) -> Unit
    private lateinit var onOpenMyBenefits: () -> Unit
    private lateinit var onSelectionChange: (Boolean) -> Unit

    private fun bindCancelPlanSection() {
        // Fixed to the US locale, so the digits of this slash-separated month, day and two-digit
        // year do not vary with the device locale.
        val dateFormat = SimpleDateFormat("MM/dd/yy", Locale.US).format(dateToShow)
        // Tapping the card only checks the radio, so card taps and radio taps both go through the
        // listener below.
        binding.cancelPlanCardView.setOnClickListener {
            binding.cancelPlanRadioButton.isChecked = true
        }
        // Unchecking the other two buttons fires their listeners with false, which restores their
        // neutral stroke. onClickEvent and onSelectionChange run on every check, including checks
        // made by a card tap.
        binding.cancelPlanRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                onClickEvent("Cancel Plan")
                onSelectionChange(true)
                binding.cancelPlanCardView.strokeColor =
                    ContextCompat.getColor(context, R.color.black_white)
                binding.plusCompleteRadioButton.isChecked = false
                binding.essentialPlusRadioButton.isChecked = false
            } else {
                binding.cancelPlanCardView.setStrokeColor(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.new_n000_n450))
                )
                binding.cancelPlanCardView.invalidate()
            }
        }
        binding.cancelPlanDescriptionTextView.text = model.cancelPlan.description
        // The date formatted above fills the placeholder of the bold cancel text.
        binding.cancelPlanBoldTextView.text =
            context.getString(R.string.plus_cancel_radiobutton_bold_text, dateFormat)
    }

    private fun bindCompletePlanSection() {
        binding.completeCardView.setOnClickListener {
            binding.plusCompleteRadioButton.isChecked = true
        }
        binding.plusCompleteRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                onClickEvent("Keep Plan")
                onSelectionChange(false)
                binding.completeCardView.strokeColor =
                    ContextCompat.getColor(context, R.color.black_white)
                binding.essentialPlusRadioButton.isChecked = false
                binding.cancelPlanRadioButton.isChecked = false
            } else {
                binding.completeCardView.setStrokeColor(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.new_n000_n450))
                )
                binding.completeCardView.invalidate()
            }
        }
        // Credit management bullets
        binding.creditManagementBulletsContainer.removeAllViews()
        // Each bullet container is emptied first, so calling bind again replaces the bullets
        // instead of adding a second copy.
        model.completePlan.creditManagementBullets.forEach { bullet ->
            binding.creditManagementBulletsContainer.addView(createBulletTextView(bullet))
        }
        // Credit building bullets
        binding.creditBuildingBulletsContainer.removeAllViews()
        // Bullets from garvoRoBullets fill the credit building container, and each goes through
        // createBulletTextView for the #daysToRefresh substitution.
        model.completePlan.garvoRoBullets.forEach { bullet ->
            binding.creditBuildingBulletsContainer.addView(createBulletTextView(bullet))
        }
        // Advanced protection bullets
        binding.advancedProtectionBulletsContainer.removeAllViews()
        model.completePlan.advancedProtectionBullets.forEach { bullet ->
            binding.advancedProtectionBulletsContainer.addView(createBulletTextView(bullet))
        }

        // This benefits link and the one in the essential section both call the same
        // onOpenMyBenefits callback.
        binding.completeBenefitsTextView.setOnClickListener {
            onOpenMyBenefits()
        }
        // Complete plan price
        binding.plusCompletePrice.text = context.getString(
            R.string.price_monthly_lowercase_month,
            model.currentPrice.toDollarDecimalFormat()
        )

    }

    private fun bindEssentialPlanSection() {
        binding.essentialCardView.setOnClickListener {
            binding.essentialPlusRadioButton.isChecked = true
        }
        binding.essentialPlusRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                onClickEvent("Downgrade Plan")
                onSelectionChange(true)
                binding.essentialCardView.strokeColor =
                    ContextCompat.getColor(context, R.color.black_white)
                binding.plusCompleteRadioButton.isChecked = false
                binding.cancelPlanRadioButton.isChecked = false
            } else {
                binding.essentialCardView.setStrokeColor(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.new_n000_n450))
                )
                binding.essentialCardView.invalidate()
            }
        }
        // The essential description goes through toHtml, while the cancel description is set as
        // plain text.
        binding.essentialDescriptionTextView.text = model.essentialPlan.description.toHtml()
        binding.essentialBenefitsTextView.setOnClickListener {
            onOpenMyBenefits()
        }
    }

    fun bind(
        model: SaveTheSaleModel,
        dateToShow: Date,
        onClickEvent: (String) -> Unit,
        onOpenMyBenefits: () -> Unit,
        onSelectionChange: (Boolean) -> Unit,
    ) {
        this.model = model
        this.dateToShow = dateToShow
        this.onClickEvent = onClickEvent
        this.onOpenMyBenefits = onOpenMyBenefits
        this.onSelectionChange = onSelectionChange
        // Runs after all fields are set because the section binders and their listeners read model
        // and the callbacks.
        bindCompletePlanSection()
        bindEssentialPlanSection()
        bindCancelPlanSection()
    }

    /**
     * True only while the essential radio is checked; before bind it returns whatever state the
     * inflated layout has.
     */
    fun isEssentialPlanSelected() = binding.essentialPlusRadioButton.isChecked
}
