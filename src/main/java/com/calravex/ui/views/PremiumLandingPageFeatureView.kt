package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.PremiumFeatureBinding
import com.calravex.sdk.model.PremiumLandingPageModel

class PremiumLandingPageFeatureView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflation into this LinearLayout is deferred until binding is first accessed.
     */
    private val binding: PremiumFeatureBinding by lazy { PremiumFeatureBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Each callback and model must be assigned before first read, or access throws.
     */
    lateinit var onTrackEvent: (eventName: String, properties: Map<String, String>) -> Unit

    lateinit var onCTAClick: (PremiumLandingPageModel) -> Unit

    lateinit var openWebUrl: (name: String, url: String) -> Unit

    lateinit var model: PremiumLandingPageModel
}
