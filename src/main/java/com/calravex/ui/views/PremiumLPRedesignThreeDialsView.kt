/*
 * A ConstraintLayout that inflates the three-dials layout into itself and carries a stacked
 * premium model and a CTA callback for callers to set.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PremiumLPRedesignThreeDialsBinding
import com.calravex.analytics.ClickProperties
import com.calravex.sdk.model.PremiumLPStackedModel
import com.calravex.sdk.model.PremiumLandingPageModel

class PremiumLPRedesignThreeDialsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflation is deferred until binding is first read, and the inflated layout then attaches to
     * this view.
     */
    private val binding by lazy { PremiumLPRedesignThreeDialsBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Both lateinit properties throw UninitializedPropertyAccessException if read before they are
     * assigned.
     */
    lateinit var model: PremiumLPStackedModel

    lateinit var onCTAClick: (PremiumLandingPageModel, ClickProperties) -> Unit
}
