package com.calravex.ui.views.subscription.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.analytics2.UpgradeNowView
import app.binding.BannerBinding

/**
 * The premium upsell banner under a credit monitoring alert's details: its call to action hands
 * the tap to the screen's UpgradeNowView.
 */
class PremiumCMDetailAlertsBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BannerBinding.inflate(LayoutInflater.from(context), this, true)
    private var position = 0
    private var upgradeNowView: UpgradeNowView? = null

    init {
        binding.ctaButton.setOnClickListener {
            upgradeNowView?.upgradeNowTapped(
                CLICK_TYPE,
                mapOf("Position" to position),
                false,
                VERTICAL_NAME,
                ""
            )
        }
    }

    /** Remembers where the banner stands and who handles its call to action. */
    fun bind(position: Int, upgradeNowView: UpgradeNowView) {
        this.position = position
        this.upgradeNowView = upgradeNowView
    }

    private companion object {
        const val CLICK_TYPE = "Credit Monitoring Alert Banner"
        const val VERTICAL_NAME = "Premium"
    }
}
