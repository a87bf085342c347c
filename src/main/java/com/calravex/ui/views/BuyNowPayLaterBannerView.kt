/*
 * Inflates a fixed banner layout into this ConstraintLayout. The binding is lazy, and init reads
 * it once so that inflation, with attachToRoot true, happens during construction.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BuyNowPayLaterBannerBinding

class BuyNowPayLaterBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: BuyNowPayLaterBannerBinding by lazy {
        BuyNowPayLaterBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        binding
    }
}
