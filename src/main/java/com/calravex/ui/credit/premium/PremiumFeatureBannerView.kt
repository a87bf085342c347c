/*
 * Shows a premium banner with the user's current credit score, rank and score ring, read from the
 * DorbeRa held by the HTTPRestClient singleton. Outside edit mode the constructor reads and binds
 * it once, and render repeats that read and bind to pick up fresh data. bind records the location
 * and installs the tap handler. The model's isReactivation flag picks the tracking names used for
 * clicks and module properties.
 */
package com.calravex.ui.credit.premium

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.PremiumBannerFeatureModel
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.dpToPx
import com.calravex.util.getColorFromCreditRank
import com.calravex.util.getSubscriptionAOOPMmoduleTypeByLocation
import app.binding.PremiumFeatureBannerBinding
import com.calravex.ui.views.subscription.banner.SubscriptionBannerListener

class PremiumFeatureBannerView : RelativeLayout, ModuleTrackingEvent {
    /**
     * The first access inflates the layout and attaches it to this view. bindDorbeRa in the
     * constructor is that first access.
     */
    private val binding: PremiumFeatureBannerBinding by lazy { PremiumFeatureBannerBinding.inflate(LayoutInflater.from(context), this, true) }

    var model: PremiumBannerFeatureModel = PremiumBannerFeatureModel()

    var location: Int = 0

    var dorbeRa : DorbeRa? = null

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // In the layout editor nothing is read or bound, so the lazy binding is never touched and
        // the layout stays uninflated.
        if (!isInEditMode) {
            dorbeRa = HTTPRestClient.getInstance(context).dorbeRa
            bindDorbeRa()
        }
    }

    /**
     * Will allow rings to resize when on XXHDPI device
     */
    private fun resizeRings() {
        val context = context
        val radius = dpToPx(context, 106)
        // At a density above 2 (for example 3.0), all six views get the same square size; at 2.0
        // or below they keep their inflated sizes.
        if (context.resources.displayMetrics.density > 2f) {
            binding.currentRingLayout.layoutParams.height = radius
            binding.currentRingLayout.layoutParams.width = radius
            binding.creditRingView.layoutParams.height = radius
            binding.creditRingView.layoutParams.width = radius
            binding.equifaxRingLayout.layoutParams.height = radius
            binding.equifaxRingLayout.layoutParams.width = radius
            binding.equifaxRingView.layoutParams.height = radius
            binding.equifaxRingView.layoutParams.width = radius
            binding.experianRingLayout.layoutParams.height = radius
            binding.experianRingLayout.layoutParams.width = radius
            binding.experianRingView.layoutParams.height = radius
            binding.experianRingView.layoutParams.width = radius
        }
    }

    private fun bindDorbeRa() {
        val currentCreditScore = dorbeRa?.creditScore
        val creditRank = dorbeRa?.creditRank
        // A null DorbeRa or score leaves the text empty and skips the ring update, so the ring
        // keeps its previous value.
        binding.currentScoreText.text = currentCreditScore?.toString().orEmpty()
        currentCreditScore?.let {
            binding.creditRingView.setScoreWithOdds(it.toInt())
        }
        binding.creditRankText.text = creditRank
        binding.creditRankText.setTextColor(ContextCompat.getColor(context, getColorFromCreditRank(creditRank)))
        // Built from the text set just above, so the description carries an empty score when none
        // is known.
        binding.currentScoreText.contentDescription = context.getString(R.string.desc_potentialmodule_score, binding.currentScoreText.text)
        resizeRings()
    }

    /** Remembers where the banner stands and hands a tap on it to the listener as an upgrade click. */
    fun bind(location: Int, listener: SubscriptionBannerListener) {
        this.location = location
        // clickType is read at tap time, so later changes to model or location still reach the
        // listener.
        setOnClickListener { listener.onBannerClick(clickType, emptyMap(), false, "Subscription") }
    }

    fun render() {
        dorbeRa = HTTPRestClient.getInstance(context).dorbeRa
        bindDorbeRa()
    }

    /**
     * Reactivation overrides the location-based type; otherwise location decides it, and location
     * stays 0 until bind runs.
     */
    private val clickType: String
        get() = if (model.isReactivation) "Premium reactivate banner cta - cancelled user" else getSubscriptionAOOPMmoduleTypeByLocation(location)

    private val moduleName: String get() = if (model.isReactivation)
        "Premium reactivate banner- cancelled user"
    else
        "Premium Banner"

    /**
     * The group "Subscription" and index 0 are fixed; only the module name follows the
     * reactivation flag.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
        get() = ModuleTrackingEvent.ModuleProperties(
            "Subscription",
            moduleIndex = 0,
            moduleName = moduleName
        )
}
