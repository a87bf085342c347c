/*
 * Fills a direct-to-checkout card from one PlusLPDCOModel in a single setInfo call: the formatted
 * price, the yellow label text, and a label background that depends on whether the option is a
 * full plan. It also sets the free-trial text visibility and rebuilds the header and bullet list.
 * Apart from the lazily inflated binding, the view keeps no state, so each call simply overwrites
 * what the previous one showed.
 */
package com.calravex.ui.views.pluslp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.BelteVelCardBinding
import com.calravex.R
import com.calravex.sdk.model.PlusLPDCOModel
import com.calravex.sdk.model.PlusLPOption
import com.calravex.util.getBulletTextViewLineSpacingExtraCustomGap
import com.calravex.util.extensions.toDollarDecimalFormat
import belteVel.PlusLPOptionUtils

class BelteVelPageDirectToCheckoutCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated on first use and attached to this view.
     */
    private val binding by lazy { BelteVelCardBinding.inflate(LayoutInflater.from(context), this, true) }

    fun setInfo(model: PlusLPDCOModel) {
        with(binding) {
            priceText.text = context.getString(
                R.string.premium_subscription_card_best_value_amount_accessibility,
                model.price.toDollarDecimalFormat()
            )
            yellowLabelTag.text = model.yellowLabel
            // Background is system_neutral_n025 for full plans and new_y100_y050 for free trials.
            yellowLabelTag.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (PlusLPOptionUtils.isFullPlan(model.selectedOption))
                        R.color.system_neutral_n025
                    else R.color.new_y100_y050
                )
            )
            // Visible only for the two FREE_TRIAL options and hidden for both FULL options.
            freeTrialText.visibility =
                if (model.selectedOption == PlusLPOption.ONEBUREAU_FREE_TRIAL || model.selectedOption == PlusLPOption.THREEBUREAU_FREE_TRIAL)
                    VISIBLE
                else GONE
            bulletsHeader.text = model.checkoutBulletsHeader
            // Cleared first so a repeated setInfo does not add a second copy of the bullets.
            bulletsLayout.removeAllViews()
            model.checkoutBullets.forEach {
                // One bullet view for each model string, all built with the same fixed styling
                // arguments.
                val bulletTextView = getBulletTextViewLineSpacingExtraCustomGap(
                    context,
                    it,
                    12,
                    R.color.n400_n025,
                    0,
                    R.font.lato_regular,
                    0,
                    2f,
                    8
                )
                bulletsLayout.addView(bulletTextView)
            }
        }
    }
}
