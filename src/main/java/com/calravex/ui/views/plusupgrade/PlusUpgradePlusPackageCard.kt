/*
 * Shows the monthly Plus package card, which switches between "upgrade today" text with a price
 * and "upgrade" text without one, and reports the chosen plan option when its radio is checked.
 * bind stores the model, option, date and callbacks in lateinit fields, and updateBottomText and
 * the show helpers read those fields, so none of them may run before bind. The stored option is
 * the one passed in, except that ONE_TIME_REPORT is replaced by UPGRADE_NOW. The card therefore
 * only ever reports and displays a package option.
 */
package com.calravex.ui.views.plusupgrade

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import app.binding.PlusUpgradePackageCardBinding
import com.calravex.R
import com.calravex.sdk.model.PlusUpgradeFlowModel
import com.calravex.sdk.model.UpgradePlanOption
import com.calravex.util.extensions.toDollarDecimalFormat
import com.calravex.util.toHtml
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PlusUpgradePlusPackageCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { inflateBinding(context, this) }
    /**
     * These fields throw UninitializedPropertyAccessException if they are read before the first
     * bind.
     */
    lateinit var model: PlusUpgradeFlowModel
    lateinit var selectedOption: UpgradePlanOption
    lateinit var onOptionSelected: (UpgradePlanOption) -> Unit
    lateinit var onTrackClick: (String) -> Unit
    lateinit var nextUpgradeDate: Date

    fun getIsSelected(): Boolean {
        return binding.radioButton.isChecked
    }

    fun bind(
        model: PlusUpgradeFlowModel,
        selectedOption: UpgradePlanOption,
        nextUpgradeDate: Date,
        checked: Boolean,
        onOptionSelected: (UpgradePlanOption) -> Unit,
        onTrackClick: (String) -> Unit
    ) = with(binding) {
        // The fields are stored before the listeners and updateBottomText, because both read the
        // fields rather than the parameters.
        this@PlusUpgradePlusPackageCard.selectedOption = selectedOption
        this@PlusUpgradePlusPackageCard.model = model
        this@PlusUpgradePlusPackageCard.onOptionSelected = onOptionSelected
        this@PlusUpgradePlusPackageCard.onTrackClick = onTrackClick
        this@PlusUpgradePlusPackageCard.nextUpgradeDate = nextUpgradeDate
        // On a first bind no checked-change listener exists yet, so this initial check does not
        // call onOptionSelected.
        if (selectedOption != UpgradePlanOption.ONE_TIME_REPORT) {
            radioButton.isChecked = true
            packageCard.setStrokeColor(ContextCompat.getColor(this@PlusUpgradePlusPackageCard.context, R.color.black_white))
        } else {
            // The package itself defaults to upgrading now when the one-time report is chosen
            this@PlusUpgradePlusPackageCard.selectedOption = UpgradePlanOption.UPGRADE_NOW
        }
        // The tracking event is sent on every tap, even when the radio is already checked and no
        // selection callback follows.
        packageCard.setOnClickListener {
            onTrackClick("Upgrade Subscription")
            radioButton.isChecked = true
        }
        radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // This reports the stored option, so ONE_TIME_REPORT is never passed to the caller
                // from here.
                onOptionSelected(this@PlusUpgradePlusPackageCard.selectedOption)
                binding.packageCard.strokeColor =
                    ContextCompat.getColor(this@PlusUpgradePlusPackageCard.context, R.color.black_white)
            } else {
                binding.packageCard.setStrokeColor(
                    ColorStateList.valueOf(ContextCompat.getColor(this@PlusUpgradePlusPackageCard.context, R.color.new_n000_n450))
                )
                binding.packageCard.invalidate()
            }
        }
        // The text is set only during bind; changing the selection later does not refresh it until
        // bind is called again.
        updateBottomText()
    }

    private fun updateBottomText() = with(binding) {
        // Any option other than UPGRADE_NOW, UPGRADE_LATER included, gets the "upgrade later"
        // layout.
        when (selectedOption) {
            UpgradePlanOption.UPGRADE_NOW -> showUpgradeNowOption()
            else -> showUpgradeLaterOption()
        }
        val formattedUpgradeDate =
            SimpleDateFormat("MM/dd/yy", Locale.US).format(nextUpgradeDate)
        // The monthly price and the formatted date fill the string, and the result is parsed as
        // HTML before display.
        bottomText.text = context.getString(
            R.string.plus_upgrade_package_card_bottom_text, model.price.toDollarDecimalFormat(), formattedUpgradeDate
        ).toHtml()
    }

    private fun showUpgradeLaterOption() = with(binding) {
        // Each show helper sets the price visibility itself, so switching between them on a rebind
        // leaves no stale price.
        priceText.isGone = true
        dueText.text = context.getString(R.string.upgrade)
        packageDescriptionText.text = model.upgradeLaterBody
    }

    private fun showUpgradeNowOption() = with(binding) {
        priceText.isGone = false
        dueText.text = context.getString(R.string.upgrade_today)
        priceText.text = model.upgradeNowPrice.toDollarDecimalFormat()
        packageDescriptionText.text = model.upgradeNowBody
    }

    /**
     * Unchecking runs the listener's else branch, which restores the lighter stroke.
     */
    fun clearSelection() = with(binding) {
        radioButton.isChecked = false
    }

    companion object {
        private fun inflateBinding(context: Context, parent: ViewGroup): PlusUpgradePackageCardBinding {
            val inflater = LayoutInflater.from(context)
            return PlusUpgradePackageCardBinding.inflate(inflater, parent, true)
        }
    }
}
