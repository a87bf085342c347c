/*
 * Custom LinearLayout that inflates the credit coach banner layout into itself and, during
 * construction, sets the coach image's width and height to the dpToPx value of 80.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.CreditCoachBannerBinding
import com.calravex.util.dpToPx

class CreditCoachEntryBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block so it already holds 80 when init runs, because property
     * initializers and init blocks run in source order.
     */
    val DEFAULT_COACHIMAGE_SIZE = 80
    val ARROW_IMAGE_SIZE = 45

    private val binding by lazy { CreditCoachBannerBinding.inflate(LayoutInflater.from(context), this) }

    init {
        setCoachImageViewSize(DEFAULT_COACHIMAGE_SIZE)
    }

    private fun setCoachImageViewSize(size: Int) {
        val params = binding.coachImage.layoutParams
        params.height = dpToPx(context, size)
        params.width = dpToPx(context, size)
        binding.coachImage.layoutParams = params
    }
}
