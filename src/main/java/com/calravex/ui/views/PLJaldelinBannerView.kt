/*
 * Shows a banner whose bullet list is built during construction from a string array, one styled
 * text view per entry, and lets the owner set the title, read it back and tint the inner content
 * area. The layout is inflated lazily into this view, and the first use of binding is in init, so
 * the children exist before any public method runs. Clicks on the check button are passed to a
 * JaldelinBannerCallback that the owner registers.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import app.binding.PlJaldelinBannerBinding
import com.calravex.R
import com.calravex.util.getBulletTextView

class PLJaldelinBannerView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Inflation attaches the layout to this view as its parent; init triggers it through
     * populateBullets.
     */
    private val binding by lazy { inflateBinding() }

    init {
        populateBullets()
    }

    private fun inflateBinding(): PlJaldelinBannerBinding =
        PlJaldelinBannerBinding.inflate(LayoutInflater.from(context), this, true)

    private fun populateBullets() {
        val bullets = context.resources.getStringArray(R.array.plprequal_bullets)
        with(binding) {
            // Clearing first means the list holds exactly one text view per string-array entry,
            // even if the list is rebuilt.
            bulletsLayout.removeAllViews()
            bulletsLayout.visibility = VISIBLE
            bullets.forEach { bullet ->
                val textView = getBulletTextView(
                    context,
                    bullet,
                    16,
                    R.color.csblack_e1,
                    0,
                    R.font.lato_regular,
                    0
                )
                bulletsLayout.addView(textView)
            }
        }
    }

    private fun onCheckJaldelinClicked(
        callback: JaldelinBannerCallback,
        view: View
    ) {
        callback.onBannerClicked()
    }

    fun getTitle(): CharSequence = binding.title.text

    /**
     * Redirects the colour to the inner content layout instead of this view's own background.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        binding.contentLayout.setBackgroundColor(color)
    }

    fun setClickListenerCallback(callback: JaldelinBannerCallback) {
        // Each call replaces the previous listener, so only the most recently set callback
        // receives clicks.
        binding.checkJaldelinButton.setOnClickListener { onCheckJaldelinClicked(callback, it) }
    }

    fun setTitle(@StringRes textRes: Int) {
        binding.title.setText(textRes)
    }

    interface JaldelinBannerCallback {
        fun onBannerClicked()
        fun onBackToJaldelinClicked(isBackPressed: Boolean = false, isFromBanner: Boolean = false)
    }
}
