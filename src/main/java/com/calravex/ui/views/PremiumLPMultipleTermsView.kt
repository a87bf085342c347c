/*
 * Inflates the multiple-terms layout into this ConstraintLayout. It also holds a stacked landing
 * page model and a callback that takes a landing page model with click properties.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PremiumLpMultipleTermsBinding
import com.calravex.analytics.ClickProperties
import com.calravex.sdk.model.PremiumLPStackedModel
import com.calravex.sdk.model.PremiumLandingPageModel

class PremiumLPMultipleTermsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation waits for the first access of binding, then attaches the layout to this view.
     */
    private val binding by lazy { context.inflateBinding() }

    private fun Context.inflateBinding() =
        PremiumLpMultipleTermsBinding.inflate(LayoutInflater.from(this), this@PremiumLPMultipleTermsView, true)

    /**
     * Both are lateinit; reading either before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: PremiumLPStackedModel
    lateinit var onCTAClick: (PremiumLandingPageModel, ClickProperties) -> Unit
}
