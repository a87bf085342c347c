/*
 * Fills in accessibility descriptions for a wide card offer layout. The view binding is created
 * lazily on first use and attached to this layout. This setContentDescription takes a String, so
 * it is a separate overload: it labels child views and leaves this layout's own description alone.
 * The APR and fee descriptions copy whatever text the value views hold when it is called, so call
 * it after those values are set.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calravex.R
import app.binding.PrequalCardWideViewBinding

class JaldelinCardWideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { PrequalCardWideViewBinding.inflate(LayoutInflater.from(context), this, true) }

    fun setContentDescription(escapedCardName: String) {
        binding.cardImageView.contentDescription = context.getString(R.string.desc_image, escapedCardName)
        binding.applyNowButton.contentDescription = context.getString(R.string.desc_applynow, escapedCardName)
        binding.learnMoreButton.contentDescription =
            context.getString(R.string.desc_offer_learnmore, escapedCardName)
        // The visible label is joined with the current value text, so a screen reader hears both
        // together.
        binding.purchaseAprLayout.contentDescription =
            context.getString(R.string.purchase_apr) + " " + binding.purchaseAprValueTextView.text
        binding.balanceTransferAprLayout.contentDescription =
            context.getString(R.string.balance_transfer_apr) + " " + binding.balanceTransferAprValueTextView.text
        binding.annualFeeLayout.contentDescription =
            context.getString(R.string.annual_fee) + " " + binding.annualFeeValueTextView.text
    }
}
