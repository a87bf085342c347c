/*
 * Holds a stacked premium model and a CTA callback for callers to assign, inside a
 * ConstraintLayout that inflates the premium template layout into itself.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PremiumTemplateBinding
import com.calravex.analytics.ClickProperties
import com.calravex.sdk.model.PremiumLPStackedModel
import com.calravex.sdk.model.PremiumLandingPageModel

class PremiumLPRedesignTemplateView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * The binding is lazy, so the layout is inflated and attached to this view only on the first
     * read of binding.
     */
    private val binding by lazy { PremiumTemplateBinding.inflate(LayoutInflater.from(context), this, true) }

    lateinit var model: PremiumLPStackedModel

    /**
     * Because this is lateinit, reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onCTAClick: (PremiumLandingPageModel, ClickProperties) -> Unit
}
