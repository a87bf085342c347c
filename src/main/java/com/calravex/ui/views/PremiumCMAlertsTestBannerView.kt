/*
 * Shows a yellow banner with HTML-rendered text and a call-to-action label taken from a
 * PremiumMonitoringBannerModel. setInfo always hides the banner first and shows it again only when
 * the model is non-null, so a null model leaves it hidden. The binding inflates on first use and
 * attaches to this view.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CmAlertsTestBannerBinding
import com.calravex.sdk.model.PremiumMonitoringBannerModel
import com.calravex.util.toHtml

class PremiumCMAlertsTestBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { context.inflateBinding() }

    private fun hideBanner() {
        binding.bannerYellowLogosDown.root.visibility = View.GONE
    }

    private fun showBanner(model: PremiumMonitoringBannerModel?) {
        model?.let { dataValue ->
            binding.bannerYellowLogosDown.apply {
                // Only the banner text goes through toHtml; the call-to-action text is set as
                // given.
                bannerText.text = dataValue.bannerText.toHtml()
                bannerCta.text = dataValue.bannerCta
            }
            binding.bannerYellowLogosDown.root.visibility = View.VISIBLE
        }
    }

    fun setInfo(model: PremiumMonitoringBannerModel?) {
        hideBanner()
        showBanner(model)
    }

    private fun Context.inflateBinding() = CmAlertsTestBannerBinding.inflate(
        LayoutInflater.from(this),
        this@PremiumCMAlertsTestBannerView,
        true
    )
}
