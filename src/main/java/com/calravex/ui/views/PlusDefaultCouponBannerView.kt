package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PlusCouponBannerBinding
import com.calravex.util.toHtml

/**
 * A banner view for the default Plus coupon.
 */
class PlusDefaultCouponBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on the first setInfo call, so the banner has no content until then.
     */
    private val binding by lazy {
        PlusCouponBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Shows the banner with the given HTML text.
     */
    fun setInfo(bannerText: String) {
        // Made visible on every call; nothing in this class hides it again.
        visibility = View.VISIBLE
        binding.headerTextView.text = bannerText.toHtml()
    }
}
