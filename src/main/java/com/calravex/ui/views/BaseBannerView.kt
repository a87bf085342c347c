/*
 * Renders a banner from a BannerModel: setBannerInfo copies title, description, icon, colors and
 * click action onto an inflated layout and then makes the view visible. setErrorBanner wraps a
 * BannerItem's message in an ErrorBannerModel and takes the same path. The layout is inflated
 * lazily on first access to binding, so nothing is attached until one of these setters runs.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout
import com.calravex.ui.cash.valnerex.funding.BannerItem
import app.binding.CashBaseBannerBinding

class BaseBannerView : TrackLinearLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)
    
    private val binding: CashBaseBannerBinding by lazy {
        CashBaseBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setErrorBanner(errorBannerItem: BannerItem) {
        setBannerInfo(ErrorBannerModel(errorBannerItem.message))
    }

    fun setBannerInfo(bannerInfo: BannerModel) {

        // An empty title hides the title view here; a non-empty title makes it visible again.
        if (bannerInfo.title.isEmpty()) {
            binding.titleTextView.visibility = View.GONE
        } else {
            binding.titleTextView.text = bannerInfo.title
            binding.titleTextView.visibility = View.VISIBLE
        }

        // Set first so that a non-null richDescription below can override it; when richDescription
        // is null the plain description stays.
        binding.descriptionTextView.text = bannerInfo.description

        // The call-to-action text is used only as the accessibility description of the whole
        // banner; a null ctaText leaves any earlier description in place.
        bannerInfo.ctaText?.let {
            this.contentDescription = it
        }

        // Rich description
        bannerInfo.richDescription?.let {
            binding.descriptionTextView.text = it
        }

        // Image
        binding.imageView.setImageResource(bannerInfo.iconRes)

        // The cast requires the layout's background to be a GradientDrawable; the stroke width
        // passed is 2 pixels.
        val baseLinearLayoutBackground = (binding.baseLinearLayout.background as GradientDrawable)
        baseLinearLayoutBackground.setColor(ContextCompat.getColor(context, bannerInfo.backgroundColor))
        baseLinearLayoutBackground.setStroke(2, ContextCompat.getColor(context, bannerInfo.borderColor))

        // Replaces any listener from an earlier call, so only the latest model's onClick fires.
        this.setOnClickListener {
            bannerInfo.onClick()
        }
        visibility = View.VISIBLE

        // Also hides a blank title such as " ", which passed the isEmpty test above and was made
        // visible.
        if (binding.titleTextView.text.isNullOrBlank()) {
            binding.titleTextView.visibility = View.GONE
        }
    }

}
