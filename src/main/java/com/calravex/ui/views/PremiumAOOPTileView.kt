/*
 * Composite tile that inflates a layout holding header, tip, info, CTA and banner child views and
 * keeps the data and collaborators they work with. Callers construct it and then call bind to
 * store the profile, configuration manager, CTA model and event callback. Analytics events leave
 * through PremiumTileCallback, and PremiumTileActions lists the action identifiers a tile can
 * report.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calravex.R
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.PremiumCTAModel
import com.calravex.sdk.model.PremiumDailyTip
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.util.delegates.FindViewDelegate

class PremiumAOOPTileView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Bind sets this field and the next two. Reading any lateinit field before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var premiumAOOPTileCallback: PremiumTileCallback
    lateinit var premiumCTAModel: PremiumCTAModel
    lateinit var clientConfigurationManager: ClientConfigurationManager
    /**
     * Bind does not set this, so it must be assigned separately before it is invoked.
     */
    lateinit var onDailyTipUseful: (PremiumDailyTip) -> Unit

    /**
     * Where the tile's views send their analytics events.
     */
    interface PremiumTileCallback {
        /**
         * The map may be null, so implementations must accept events that carry no extra
         * parameters.
         */
        fun trackEvent(eventName: String, map: Map<String, String>?)
    }

    enum class PremiumTileActions {
        CREDIT_USAGE, CREDIT_USAGE_AVAILABLECREDIT, PAYMENT_HISTORY,
        CREDIT_INQUIRIES, CREDIT_AGE, CREDIT_CARDS, HOME_LOANS, AUTO_LOANS,
        STUDENT_LOANS, OTHER_LOANS, CREDIT_REPORTS, CREDITMONITORING_ALERTS,
        ID_ALERTS, HELP_LIVE, IDENTITY_THEFT_INSURANCE, CREDIT_COACH
    }

    /**
     * Nullable, so bind may store null, and any caller can replace it later.
     */
    var dorbeRa: DorbeRa? = null

    private val premiumAOOPHeaderView: PremiumAOOPHeaderView by FindViewDelegate(R.id.premiumAOOPHeaderView)
    private val premiumAOOPTipView: PremiumAOOPTipView by FindViewDelegate(R.id.premiumAOOPTipView)
    private val premiumAOOPInfoView: PremiumAOOPInfoView by FindViewDelegate(R.id.premiumAOOPInfoView)
    private val premiumAOOPCTALayout: PremiumAOOPCTALayout by FindViewDelegate(R.id.premiumAOOPCTALayout)
    private val tellaRioAOOPBannerView: TellaRioAOOPBannerView by FindViewDelegate(R.id.tellaRioAOOPBannerView)
    private val tellaRioOverviewFeatureBanner: TellaRioOverviewFeatureBanner by FindViewDelegate(R.id.tellaRioOverviewFeatureBanner)

    /** Hands the tile the profile, the configuration, the CTA model and where its events go. */
    fun bind(
        dorbeRa: DorbeRa?,
        clientConfigurationManager: ClientConfigurationManager,
        premiumCTAModel: PremiumCTAModel,
        premiumAOOPTileCallback: PremiumTileCallback
    ) {
        // Bind only stores references. It does not push any of these values into the child views.
        this.dorbeRa = dorbeRa
        this.clientConfigurationManager = clientConfigurationManager
        this.premiumCTAModel = premiumCTAModel
        this.premiumAOOPTileCallback = premiumAOOPTileCallback
    }

    /**
     * Property initializers and init blocks run in declaration order, so dorbeRa is already null
     * when inflation happens here.
     */
    init {
        View.inflate(context, R.layout.view_premium_aoop_tile, this)
    }
}
