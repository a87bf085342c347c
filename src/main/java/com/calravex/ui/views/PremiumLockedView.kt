/*
 * Shows the premium locked banner layout and forwards taps on its root layout to a callback
 * supplied by the caller.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PremiumLockedBinding

class PremiumLockedView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding by lazy { PremiumLockedBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Each call replaces the previous listener, so only the latest onBannerClick runs. The call
     * also triggers the lazy inflation of the layout.
     */
    fun setInfo(onBannerClick: () -> Unit) {
        binding.layout.setOnClickListener { onBannerClick.invoke() }
    }
}
