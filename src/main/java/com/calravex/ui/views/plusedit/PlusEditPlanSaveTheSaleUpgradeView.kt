/*
 * Renders three option cards (keep the essential plan, move to the complete plan, or cancel) and
 * reports each choice to the host. bindModel stores the model, date and callbacks in lateinit
 * fields and then fills each card, wiring a card click that checks that card's radio button. When
 * a radio button becomes checked, its listener sends an event name and a Boolean through
 * selectCard and then unchecks the other two buttons, whose own listeners reset their strokes. The
 * cards are kept mutually exclusive by these listeners. isCompleteSelected exposes the complete
 * card's state.
 */
package com.calravex.ui.views.plusedit

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.SaveTheSaleUpgradeBinding
import com.calravex.R
import com.calravex.sdk.model.SaveTheSaleUpgradeModel
import com.calravex.util.getBulletTextViewLineSpacingExtraCustomGap
import com.calravex.util.setTintToImageView
import com.google.android.material.card.MaterialCardView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@StabilityInferred(parameters = 0)
class PlusEditPlanSaveTheSaleUpgradeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These are kept as fields because the radio and link listeners call the callbacks long after
     * bindModel returns.
     */
    private lateinit var model: SaveTheSaleUpgradeModel
    private lateinit var dateToShow: Date
    private lateinit var onClickEvent: (String) -> Unit
    private lateinit var onOpenMyBenefits: () -> Unit
    private lateinit var onSelectionChange: (Boolean) -> Unit

    /**
     * Inflated lazily and attached to this view the first time any setup or getter touches it.
     */
    private val binding: SaveTheSaleUpgradeBinding by lazy {
        inflateBinding(context, this)
    }

    fun bindModel(
        model: SaveTheSaleUpgradeModel,
        dateToShow: Date,
        onClickEvent: (String) -> Unit,
        onOpenMyBenefits: () -> Unit,
        onSelectionChange: (Boolean) -> Unit
    ) {
        this.model = model
        this.dateToShow = dateToShow
        this.onClickEvent = onClickEvent
        this.onOpenMyBenefits = onOpenMyBenefits
        this.onSelectionChange = onSelectionChange
        // Each setup reads model or dateToShow, so the setups must run only after the assignments
        // above.
        setupEssentialCard()
        setupCompleteCard()
        setupCancelCard()
    }

    /**
     * Reads the radio state directly, so it reflects user clicks and programmatic checks alike.
     */
    val isCompleteSelected: Boolean
        get() = binding.plusCompleteRadioButton.isChecked

    private fun setupEssentialCard() {
        binding.essentialCardView.setOnClickListener {
            onEssentialCardClick()
        }

        binding.essentialRadioButton.setOnCheckedChangeListener { _, isChecked ->
            onEssentialCardCheckedChanged(isChecked)
        }

        // On the essential card, the Equifax and Experian logos are tinted neutral and labelled as
        // monitoring only.
        binding.essentialLogosLayout.let {
            it.equifaxLogo.setTintToImageView(R.color.system_neutral_n200)
            it.experianLogo.setTintToImageView(R.color.system_neutral_n200)
            it.equifaxDescription.text = context.getString(R.string.monitoring_only)
            it.experianDescription.text = context.getString(R.string.monitoring_only)
        }

        // addBulletViews empties each container before filling it, so rebinding does not duplicate
        // bullets.
        addBulletViews(binding.creditManagementBulletsContainer, model.essentialPlan.creditManagementBullets)
        addBulletViews(binding.creditBuildingBulletsContainer, model.essentialPlan.creditBuildingBullets)
        addBulletViews(binding.advancedProtectionBulletsContainer, model.essentialPlan.advancedProtectionBullets)
        binding.plusEssentialInfoBenefitsLinkTextView.text = model.essentialPlan.myBenefitsLinkText
        binding.plusEssentialInfoBenefitsLinkTextView.setOnClickListener {
            onMyBenefitsClick()
        }
    }

    private fun setupCompleteCard() {
        binding.completeCardView.setOnClickListener {
            onCompleteCardClick()
        }

        binding.plusCompleteRadioButton.setOnCheckedChangeListener { _, isChecked ->
            onCompleteCardCheckedChanged(isChecked)
        }

        binding.plusCompleteInfoHeaderTextView.text = model.completePlan.header
        binding.plusCompleteInfoDescriptionTextView.text = model.completePlan.description
        binding.plusCompleteInfoBenefitsLinkTextView.text = model.completePlan.myBenefitsLinkText
        binding.plusCompleteInfoBenefitsLinkTextView.setOnClickListener {
            onCompleteBenefitsLinkClick()
        }
    }

    private fun setupCancelCard() {
        // Produces a two-digit month, day and year regardless of the device locale, matching the
        // other plan cards.
        val formatter = SimpleDateFormat("MM/dd/yy", Locale.US)
        val formattedDate = formatter.format(dateToShow)

        binding.cancelPlanCardView.setOnClickListener {
            onCancelCardClick()
        }

        binding.cancelPlanRadioButton.setOnCheckedChangeListener { _, isChecked ->
            onCancelCardCheckedChanged(isChecked)
        }

        binding.cancelPlanDescriptionTextView.text = model.cancelPlan.description
        binding.cancelPlanBoldTextView.text = context.getString(R.string.plus_cancel_radiobutton_bold_text, formattedDate)
    }

    private fun onMyBenefitsClick() {
        onOpenMyBenefits()
    }

    private fun onCancelCardClick() {
        binding.cancelPlanRadioButton.isChecked = true
    }

    /**
     * Checking cancel first reports the selection, then unchecks the other two buttons; their
     * listeners run with isChecked false and only reset their own strokes.
     */
    private fun onCancelCardCheckedChanged(isChecked: Boolean) {
        if (isChecked) {
            selectCard("Cancel Plan", isCancel = true, cardView = binding.cancelPlanCardView)
            binding.plusCompleteRadioButton.isChecked = false
            binding.essentialRadioButton.isChecked = false
        } else {
            resetCardStroke(binding.cancelPlanCardView)
        }
    }

    private fun onCompleteCardClick() {
        binding.plusCompleteRadioButton.isChecked = true
    }

    /**
     * Follows the same pattern as the cancel card: report through selectCard, then clear the other
     * two buttons.
     */
    private fun onCompleteCardCheckedChanged(isChecked: Boolean) {
        if (isChecked) {
            selectCard("Upgrade Plan", isCancel = true, cardView = binding.completeCardView)
            binding.cancelPlanRadioButton.isChecked = false
            binding.essentialRadioButton.isChecked = false
        } else {
            resetCardStroke(binding.completeCardView)
        }
    }

    private fun onCompleteBenefitsLinkClick() {
        onOpenMyBenefits()
    }

    private fun onEssentialCardClick() {
        binding.essentialRadioButton.isChecked = true
    }

    /**
     * The essential card is the only one that passes false to onSelectionChange.
     */
    private fun onEssentialCardCheckedChanged(isChecked: Boolean) {
        if (isChecked) {
            selectCard("Keep Plan", isCancel = false, cardView = binding.essentialCardView)
            binding.cancelPlanRadioButton.isChecked = false
            binding.plusCompleteRadioButton.isChecked = false
        } else {
            resetCardStroke(binding.essentialCardView)
        }
    }

    /**
     * Shared by the three checked handlers, it calls the event callback, then the selection
     * callback, then applies the highlighted stroke. Both callbacks run before the sibling buttons
     * are unchecked, so for a moment two buttons are still checked.
     */
    private fun selectCard(eventName: String, isCancel: Boolean, cardView: MaterialCardView) {
        onClickEvent(eventName)
        onSelectionChange(isCancel)
        cardView.setStrokeColor(ContextCompat.getColor(context, R.color.black_white))
    }

    /**
     * Restores the neutral stroke from a ColorStateList and invalidates the card so it redraws.
     */
    private fun resetCardStroke(cardView: MaterialCardView) {
        cardView.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.new_n000_n450)))
        cardView.invalidate()
    }

    /**
     * Removing the existing views first keeps rebinding idempotent; an empty list leaves the
     * container empty.
     */
    private fun addBulletViews(layout: LinearLayout, items: List<String>) {
        layout.removeAllViews()
        items.forEach { layout.addView(createBulletView(it)) }
    }

    /**
     * Every bullet uses the same style arguments; only the text varies.
     */
    private fun createBulletView(text: String): TextView {
        return getBulletTextViewLineSpacingExtraCustomGap(
            context, text, 10,
            R.color.text_primary, R.color.text_primary, R.font.lato_regular, 2, 0.0f, 8
        )
    }

    companion object {
        private fun inflateBinding(
            context: Context,
            parent: PlusEditPlanSaveTheSaleUpgradeView
        ): SaveTheSaleUpgradeBinding {
            return SaveTheSaleUpgradeBinding.inflate(LayoutInflater.from(context), parent, true)
        }
    }
}
