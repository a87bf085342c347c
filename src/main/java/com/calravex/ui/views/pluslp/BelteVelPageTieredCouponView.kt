/*
 * Fills a coupon banner with a header, a discount line and a month-price line built from the
 * coupon model and a previous price; bindCoupon sets all three texts on each call.
 */
package com.calravex.ui.views.pluslp

import android.content.Context
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.PlusCouponBinding
import com.calravex.R
import com.calravex.sdk.model.PlusTieredLandingPageCouponV2Model
import com.calravex.util.extensions.addColoredText
import com.calravex.util.extensions.toDollarDecimalFormat
import com.calravex.util.toHtml

class BelteVelPageTieredCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PlusCouponBinding by lazy {
        PlusCouponBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindCoupon(
        model: PlusTieredLandingPageCouponV2Model,
        oldPrice: Double,
        showHeader: Boolean,
    ) {
        // The header text is filled even when showHeader hides it.
        binding.headerText.text = model.bannerHeader.toHtml()
        binding.headerText.isVisible = showHeader
        // bannerDiscountGreenText is coloured with system_success_s300 inside the toHtml result,
        // which is then wrapped with SpannedString.valueOf.
        binding.discountText.text = SpannedString.valueOf(
            model.bannerDiscount.toHtml().addColoredText(
                model.bannerDiscountGreenText,
                ContextCompat.getColor(context, R.color.system_success_s300)
            )
        )
        // Both placeholders are replaced before toHtml, e.g. oldPrice 9.99 and updatedPlanPrice
        // 4.99 put their formatted values where "#oldPrice" and "#newPrice" stand in
        // bannerMonthPrice.
        binding.monthPriceText.text =
            model.bannerMonthPrice.replace(
                "#oldPrice",
                oldPrice.toDollarDecimalFormat()
            ).replace(
                "#newPrice",
                model.updatedPlanPrice.toDollarDecimalFormat()
            )
                .toHtml()
    }
}
