/*
 * Shows the checkout summary card for the chosen upgrade plan, filling product name, price, body
 * text and bullet rows from a PlusUpgradeFlowModel. Each call to bindSelectedOption starts by
 * hiding the monthly price line and then takes either the one-time report branch or the monthly
 * branch, so binding again with another option does not leave the monthly line showing.
 */
package com.calravex.ui.views.plusupgrade

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import app.binding.PlusUpgradeCheckoutInfoCardBinding
import com.calravex.R
import com.calravex.sdk.model.PlusUpgradeFlowModel
import com.calravex.sdk.model.UpgradePlanOption
import com.calravex.util.extensions.toDollarDecimalFormat
import com.calravex.util.getBulletTextView

class PlusUpgradeCheckoutInfoCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated and attached to this ConstraintLayout on first access, which is the
     * first bindSelectedOption call.
     */
    private val binding by lazy { inflateBinding(context, this) }

    fun bindSelectedOption(selectedOption: UpgradePlanOption, model: PlusUpgradeFlowModel) = with(binding) {
        // Hidden first so that moving from a monthly option to the one-time report hides the line;
        // only the monthly branch shows it again.
        monthlyPrice.isGone = true
        if (selectedOption == UpgradePlanOption.ONE_TIME_REPORT) {
            productName.text = context.getString(R.string.one_time_3_bureau_report)
            price.text = model.oneTimeReportPrice.toDollarDecimalFormat()
            body.text = model.oneTimeReportCheckoutBody
        } else {
            productName.text = context.getString(R.string.monthly_3_bureau_report)
            // UPGRADE_LATER passes 0.0 to the formatter, since nothing is charged now, while any
            // other monthly option shows upgradeNowPrice.
            price.text = (if (selectedOption == UpgradePlanOption.UPGRADE_LATER) 0.0 else model.upgradeNowPrice).toDollarDecimalFormat()
            monthlyPrice.isGone = false
            monthlyPrice.text = context.getString(R.string.then_price_month, model.price.toDollarDecimalFormat())
            body.text = model.upgradeCheckoutBody
            // Cleared before adding so that repeated binds do not stack duplicate bullet rows.
            bulletsLayout.removeAllViews()
            // Adds one bullet text view per model string, in list order.
            model.upgradeCheckoutBullets.forEach {
                val bulletTextView = getBulletTextView(context, it, 12, R.color.new_n400_n025, 0, R.font.lato_regular, 0)
                bulletsLayout.addView(bulletTextView)
            }
        }
    }

    companion object {
        private fun inflateBinding(context: Context, parent: ViewGroup): PlusUpgradeCheckoutInfoCardBinding {
            val inflater = LayoutInflater.from(context)
            // Passing true attaches the inflated views straight to this card.
            return PlusUpgradeCheckoutInfoCardBinding.inflate(inflater, parent, true)
        }
    }
}
