/*
 * Backs an offer card on the premium landing page. It inflates its layout into itself and holds
 * the card's model, an optional click callback and its position. The position sets the analytics
 * click label that ctaClickType builds.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PremiumOfferCardBinding
import com.calravex.analytics.ClickProperties
import com.calravex.sdk.model.PremiumLandingPageModel

class PremiumLPMultipleTermsOfferCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { context.inflateBinding() }

    lateinit var model: PremiumLandingPageModel
    /**
     * Nullable with a null default, so this may stay unset, unlike model.
     */
    var onCTAClick: ((PremiumLandingPageModel, ClickProperties) -> Unit)? = null
    /**
     * The default of 1 yields the label suffix 2.
     */
    var position: Int = 1

    private fun Context.inflateBinding() = PremiumOfferCardBinding.inflate(
        LayoutInflater.from(this), this@PremiumLPMultipleTermsOfferCardView, true
    )

    // Premium LP CTA suffix - e.g.: Premium LP CTA2
    private val ctaClickType: ClickProperties
        get() {
            // Position 0 gives no suffix and any other position n gives n + 1. For example, 0
            // gives Premium LP CTA, 1 gives Premium LP CTA2 and 2 gives Premium LP CTA3.
            val ctaIndex: String = if (position == 0) "" else "${position + 1}"
            return ClickProperties(
                clickType = "Premium LP CTA$ctaIndex"
            )
        }
}
