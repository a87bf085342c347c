package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.TellaRioAoopBannerBinding

class TellaRioAOOPBannerView : LinearLayout {
    /**
     * Inflated eagerly, so the layout is attached at construction.
     */
    private val binding = inflateBinding(context, this)

    // Always reads as null; assigned values are ignored
    var premiumAOOPTileCallback: PremiumAOOPTileView.PremiumTileCallback?
        get() = null
        set(value) {}

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    private fun inflateBinding(context: Context, view: TellaRioAOOPBannerView) =
            TellaRioAoopBannerBinding.inflate(LayoutInflater.from(context), view, true)
}
