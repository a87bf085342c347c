/*
 * Builds a subscription banner through newInstance, which binds the inner banner to a position and
 * an upgrade callback and applies a feature-test model when one is given. Tracking properties
 * report the stored position, which only setPosition changes, so moduleIndex is 0 until it is
 * called. The interface hooks for offer views, action titles and layout updates have empty bodies.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.analytics2.UpgradeNowView
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.creditbase.data.subscriptions.CreditFactorsBannerModel
import com.calravex.util.AoopView
import app.binding.SubscriptionDialBannerBinding

class PremiumBannerView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), AoopView, ModuleTrackingEvent {

    private val binding by lazy {
        SubscriptionDialBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Reported as moduleIndex; starts at 0 and only setPosition assigns it.
     */
    private var position: Int = 0
    private fun bindModule(position: Int, upgradeNowView: UpgradeNowView) {
        binding.banner.bind(position, upgradeNowView)
    }

    private fun setFeatureTest(featureTestModel: CreditFactorsBannerModel?) {
        // A null model leaves the banner's feature-test view as it was.
        featureTestModel?.let {
            binding.banner.setFeatureTestView(it)
        }
    }

    override val moduleProperties: ModuleTrackingEvent.ModuleProperties get() {
        return ModuleTrackingEvent.ModuleProperties(
            vertical = "Subscription",
            moduleIndex = position,
            moduleName = "Premium Banner Credit Tab"
        )
    }

    override fun trackViewOffer() {
    }

    override fun setActionTitle(modulePosition: Int) {
    }

    override fun updateLayout(networkType: Int) {
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    companion object {
        fun newInstance(
            context: Context,
            position: Int,
            featureTestModel: CreditFactorsBannerModel?,
            callback: UpgradeNowView
        ): PremiumBannerView {
            // Null attrs and the default style attribute of 0 mean no XML attributes are applied.
            val view = PremiumBannerView(context, null)
            view.bindModule(position, callback)
            view.setFeatureTest(featureTestModel)
            return view
        }
    }
}
