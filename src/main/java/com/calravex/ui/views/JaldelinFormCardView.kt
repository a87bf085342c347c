/*
 * A card that stacks a numbered action header above a pre-qualification banner.
 * setClickListenerCallback turns the banner's two-method callback into the single
 * JaldelinFormCallback: banner taps go to onFormClicked, and back events are dropped. setTitle
 * passes a string resource straight to the banner.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.calravex.R
import com.google.android.material.card.MaterialCardView

/**
 * The personal loan pre-qualification form entry of the overview: its numbered header above the
 * pre-qualification banner (PLJaldelinBannerView), whose button runs the callback.
 */
class JaldelinFormCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val actionTitleText = TextView(context)
    /**
     * Built in code with no attribute set.
     */
    private val bannerView = PLJaldelinBannerView(context, null)

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(actionTitleText)
            addView(bannerView)
        })
    }

    fun setActionTitle(actionCount: Int) {
        // Counts below 1 hide the header; for example, 1 shows it formatted with 1.
        actionTitleText.visibility = if (actionCount < 1) View.GONE else View.VISIBLE
        actionTitleText.text = context.getString(R.string.aoop_header_action, actionCount)
    }

    fun setClickListenerCallback(callback: JaldelinFormCallback) {
        bannerView.setClickListenerCallback(object : PLJaldelinBannerView.JaldelinBannerCallback {
            override fun onBannerClicked() = callback.onFormClicked()
            // Back-navigation events from the banner have no effect in this card.
            override fun onBackToJaldelinClicked(isBackPressed: Boolean, isFromBanner: Boolean) = Unit
        })
    }

    fun setTitle(@StringRes textRes: Int) {
        bannerView.setTitle(textRes)
    }
}
