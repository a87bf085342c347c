/*
 * Container for the premium call-to-action buttons. Its layout is inflated into itself when
 * constructed. The model and tile callback are handed in by callers afterwards.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calravex.R
import com.calravex.sdk.model.PremiumCTAModel
import com.calravex.util.delegates.FindViewDelegate

/**
 * A layout that holds the premium call to action buttons.
 */
class PremiumAOOPCTALayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var premiumCTAModel: PremiumCTAModel
    /**
     * Like premiumCTAModel, this has to be assigned before it is read, or it throws.
     */
    lateinit var premiumAOOPTileCallback: PremiumAOOPTileView.PremiumTileCallback

    /**
     * Resolved through FindViewDelegate with the buttonsContainer id.
     */
    private val buttonsContainer by FindViewDelegate<LinearLayout>(R.id.buttonsContainer)

    init {
        View.inflate(context, R.layout.view_premium_aoop_cta_layout, this)
    }
}
