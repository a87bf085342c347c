/*
 * Inflates the view_premium_cmalerts_banner layout into itself at construction and adds no other
 * behavior, so all its content comes from that layout.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.calravex.R

class PremiumCMAlertsBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_premium_cmalerts_banner, this)
    }
}
