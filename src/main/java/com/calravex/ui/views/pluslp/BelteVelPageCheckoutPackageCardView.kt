/*
 * Shows the checkout package for one plan option: bind stores the model, option and callback, then
 * bindPackage picks the matching package and fills labels, prices, bullets and disclaimers. After
 * binding, callers switch the price area between modes: showCouponPricing swaps in a coupon price
 * with the old price struck through, resetLabels undoes that, showGreenPill shows a cashback price
 * beside the struck regular price, resetToStandardPrice goes back to the regular price, and
 * showTieredCoupon shows the tiered coupon block. regularPriceText and yellowLabelVisibility are
 * set during bind and read by these methods, so bind should run first; before it they are "" and
 * GONE.
 */
package com.calravex.ui.views.pluslp

import android.content.Context
import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.PlusCheckoutPackageCardBinding
import com.calravex.R
import com.calravex.sdk.model.PlusLPOption
import com.calravex.sdk.model.BelteVelPageFeatureModel
import com.calravex.sdk.model.PlusTieredLandingPageCouponV2Model
import com.calravex.util.getBulletTextView
import com.calravex.util.isNotNullOrEmpty
import com.calravex.util.setMargins
import com.calravex.util.toHtml
import com.calravex.util.extensions.addColoredText
import com.calravex.util.extensions.removeLinksUnderline
import com.calravex.util.extensions.toDollarDecimalFormat
import belteVel.PlusLPOptionUtils

class BelteVelPageCheckoutPackageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated on first access and attached to this view, so the child views exist only once
     * something touches binding.
     */
    private val binding by lazy { PlusCheckoutPackageCardBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * The lateinit fields are set only by bind, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedOption: PlusLPOption
    lateinit var model: BelteVelPageFeatureModel
    lateinit var onTrackClick: (String) -> Unit
    /**
     * Formatted full price from the last bind, reused by showGreenPill and resetToStandardPrice.
     */
    var regularPriceText: String = ""
    /**
     * Yellow label visibility as bind left it, which resetLabels restores instead of forcing
     * VISIBLE.
     */
    private var yellowLabelVisibility: Int = GONE

    fun bind(
        model: BelteVelPageFeatureModel,
        selectedOption: PlusLPOption,
        isPlusHomeScreen: Boolean,
        onTrackClick: (String) -> Unit
    ) {
        this.selectedOption = selectedOption
        this.model = model
        this.onTrackClick = onTrackClick

        // Order matters: bindPackage may make the label visible, the home-screen check then hides
        // it, and only then is the state saved, so resetLabels keeps it hidden on the home screen.
        bindPackage()
        if (isPlusHomeScreen) {
            binding.yellowLabelTag.visibility = GONE
        }
        yellowLabelVisibility = binding.yellowLabelTag.visibility
    }

    private fun bindPackage() {
        with(binding) {
            // An exhaustive when over the four options, so a new PlusLPOption value will not
            // compile until it is mapped to a package here.
            val planPackage = when (selectedOption) {
                PlusLPOption.ONEBUREAU_FREE_TRIAL -> model.oneBureauFreeTrialPackage
                PlusLPOption.ONEBUREAU_FULL -> model.oneBureauPackage
                PlusLPOption.THREEBUREAU_FREE_TRIAL -> model.threeBureauFreeTrialPackage
                PlusLPOption.THREEBUREAU_FULL -> model.threeBureauPackage
            }

            // The label appears only when the package has text, and its background depends on
            // whether the option is a full plan or a free trial.
            if (planPackage.checkoutYellowLabel.isNotNullOrEmpty()) {
                yellowLabelTag.visibility = VISIBLE
                yellowLabelTag.text = planPackage.checkoutYellowLabel
                yellowLabelTag.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (PlusLPOptionUtils.isFullPlan(selectedOption)) {
                            R.color.checkout_package_tag_background
                        } else R.color.new_y100_y050
                    )
                )
            } else {
                yellowLabelTag.visibility = GONE
            }

            regularPriceText = planPackage.price.toDollarDecimalFormat()
            // While the green pill is showing, priceText holds the cashback price, so a rebind
            // leaves it alone and only refreshes the regular price.
            if (greenPillTextView.visibility != VISIBLE) {
                priceText.text = context.getString(
                    R.string.premium_subscription_card_best_value_amount_accessibility,
                    regularPriceText
                )
            }
            // Always holds the struck-through regular price; showGreenPill and
            // resetToStandardPrice decide whether it is visible. The "or" keeps the existing paint
            // flags.
            oldpriceText.text = regularPriceText
            oldpriceText.paintFlags = oldpriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // With an empty header, the text from the layout or the previous bind stays.
            if (planPackage.checkoutBulletsHeader.isNotNullOrEmpty()) {
                bulletsHeader.text = planPackage.checkoutBulletsHeader
            }

            // Cleared first so a repeated bind does not stack bullets from an earlier package.
            bulletLayout.removeAllViews()
            planPackage.checkoutBullets.forEach {
                val bulletTextView =
                    getBulletTextView(context, it, 12, R.color.text_primary, 0, R.font.body, 0)
                bulletLayout.addView(bulletTextView)
            }
            plusSalesTaxTextView.visibility = if (model.shouldShowSalesTax) VISIBLE else GONE
            // Shown only for the free-trial options, where isFullPlan is false.
            freeTrialText.visibility =
                if (!PlusLPOptionUtils.isFullPlan(selectedOption)) VISIBLE else GONE
            freeTrialText.text = context.getString(R.string.free_trial_checkout_brand_text)

            // Legal Disclaimer
            val plusLPDisclaimerModels = model.checkoutNcDisclaimer
            // This branch only ever sets the disclaimer VISIBLE. The HTML links get no underline
            // and become tappable through LinkMovementMethod.
            if (plusLPDisclaimerModels.isNotNullOrEmpty()) {
                checkoutStateDisclaimer.visibility = VISIBLE
                checkoutStateDisclaimer.text = model.checkoutNcDisclaimer?.toHtml()
                checkoutStateDisclaimer.removeLinksUnderline()
                checkoutStateDisclaimer.movementMethod = LinkMovementMethod.getInstance()
            }
            // Hidden on every bind until showTieredCoupon shows it again.
            belteVelPageTieredCouponView.visibility = GONE
            // Shown only when the model has a consent disclaimer.
            model.checkoutOrderConsentDisclaimer?.let {
                checkoutOrderConsentDisclaimer.visibility = VISIBLE
                checkoutOrderConsentDisclaimer.text = it.toHtml()
            }
        }
    }

    /**
     * Undoes showCouponPricing and brings back the yellow label as the last bind left it.
     */
    fun resetLabels() {
        with(binding) {
            // On the home screen this restores GONE, because that is what bind saved.
            yellowLabelTag.visibility = yellowLabelVisibility
            greenLabelImage.visibility = GONE
            greenLabelTag.visibility = GONE
            priceText.visibility = VISIBLE
            couponPriceText.visibility = GONE
            couponOldPriceText.visibility = GONE
        }
    }

    fun showTieredCoupon(
        tieredCouponDiscountViewModel: PlusTieredLandingPageCouponV2Model,
        notDeviceBasedPriceDouble: Double
    ) {
        binding.run {
            // Binds and shows the coupon block and hides the yellow label so the two do not appear
            // together.
            belteVelPageTieredCouponView.bindCoupon(tieredCouponDiscountViewModel, notDeviceBasedPriceDouble, false)
            belteVelPageTieredCouponView.visibility = VISIBLE
            yellowLabelTag.visibility = GONE
            val coupon = tieredCouponDiscountViewModel.updatedPlanPrice.toDollarDecimalFormat()
            // The template marks where the discounted price goes with "#newPrice"
            val text = tieredCouponDiscountViewModel.tieredOptionNewPrice.replace("#newPrice", coupon)
            // Example: with the template "Now #newPrice", the formatted updatedPlanPrice replaces
            // the token, and that same string is passed to addColoredText with the success color.
            priceText.text = text.addColoredText(coupon, ContextCompat.getColor(context, R.color.system_success_s300))

        }
    }

    fun showCouponPricing(updatedPriceDouble: Double, greenLabelValue: String) {
        binding.run {
            yellowLabelTag.visibility = GONE
            greenLabelImage.visibility = VISIBLE
            greenLabelTag.visibility = VISIBLE
            greenLabelTag.text =greenLabelValue
            // Read before priceText is hidden so the current price can be reused as the
            // struck-through old price.
            val oldprice = priceText.text.toString()
            priceText.visibility = GONE
            couponPriceText.visibility = VISIBLE
            couponOldPriceText.text = oldprice
            couponPriceText.text = context.getString(
                R.string.price_monthly_lowercase, updatedPriceDouble.toDollarDecimalFormat()
            )
            couponOldPriceText.visibility = VISIBLE
            couponOldPriceText.paintFlags = couponOldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun resetToStandardPrice() {
        // Undoes the coupon layout first, then rebuilds the regular price text and color that
        // showGreenPill replaced.
        resetLabels()
        binding.run {
            greenPillTextView.visibility = GONE
            oldpriceText.visibility = GONE
            priceText.text = context.getString(
                R.string.premium_subscription_card_best_value_amount_accessibility,
                regularPriceText
            )
            priceText.setTextColor(ContextCompat.getColor(context, R.color.n900_n025))
            // Sets the logo's top margin from spacing_m.
            brandLogoPlusImage.setMargins(top =  resources.getDimensionPixelSize(R.dimen.spacing_m))


        }
    }

    fun showGreenPill(
        cashbackPriceDouble: Double,
        greenPillText: String
    ) {
        binding.run {
            greenPillTextView.visibility = VISIBLE
            greenPillTextView.text = greenPillText
            oldpriceText.visibility = VISIBLE
            oldpriceText.text = regularPriceText
            // Shows the bare formatted cashback amount in the green color, unlike the
            // string-resource format used for the regular price.
            priceText.text = cashbackPriceDouble.toDollarDecimalFormat()
            priceText.setTextColor(ContextCompat.getColor(context, R.color.new_g200_g050))
            brandLogoPlusImage.setMargins(left = 0)
        }
    }
}
