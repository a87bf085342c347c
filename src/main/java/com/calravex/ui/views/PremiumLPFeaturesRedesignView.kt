/*
 * Inflates the premium features layout into this ConstraintLayout. It also holds a stacked landing
 * page model and a callback that takes a landing page model with click properties.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PremiumFeaturesBinding
import com.calravex.analytics.ClickProperties
import com.calravex.sdk.model.PremiumLPStackedModel
import com.calravex.sdk.model.PremiumLandingPageModel

class PremiumLPFeaturesRedesignView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation waits for the first access of binding rather than construction, and attaches the
     * layout to this view.
     */
    private val binding by lazy { context.inflateBinding() }

    private fun Context.inflateBinding() =
        PremiumFeaturesBinding.inflate(LayoutInflater.from(this), this@PremiumLPFeaturesRedesignView, true)

    /**
     * Both are lateinit; reading either before it is assigned throws.
     */
    lateinit var model: PremiumLPStackedModel
    lateinit var onCTAClick: (PremiumLandingPageModel, ClickProperties) -> Unit
}
