package com.calravex.ui.views.subscription.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.analytics2.UpgradeNowView
import app.binding.SubscriptionBannerBinding
import com.calravex.creditbase.data.subscriptions.CreditFactorsBannerModel

/**
 * The premium upsell banner of the credit factor screens: a header, a sub-header, the three bureau
 * dials and a call to action that hands the tap to the screen's UpgradeNowView.
 */
class SubscriptionsDialsBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SubscriptionBannerView {

    private val binding = SubscriptionBannerBinding.inflate(LayoutInflater.from(context), this)
    private var position = 0
    private var upgradeNowView: UpgradeNowView? = null

    init {
        orientation = VERTICAL
        binding.subscriptionBannerButton.setOnClickListener {
            upgradeNowView?.upgradeNowTapped(
                CLICK_TYPE,
                mapOf("Position" to position),
                false,
                VERTICAL_NAME,
                ""
            )
        }
    }

    /** Binds the banner with the listener taking the call to action, and returns it to add. */
    override fun createView(position: Int, listener: SubscriptionBannerListener): View {
        bind(position, listener.asUpgradeNowView())
        return this
    }

    /** Remembers where the banner stands and who handles its call to action. */
    fun bind(position: Int, upgradeNowView: UpgradeNowView) {
        this.position = position
        this.upgradeNowView = upgradeNowView
    }

    /** Shows the texts of the model; the dials and the premium logo only when it asks for them. */
    fun setFeatureTestView(model: CreditFactorsBannerModel) {
        with(binding) {
            subscriptionHeaderBannerTextView.text = model.headerText
            subscriptionSubheaderBannerTextView.text = model.subHeaderText
            subscriptionBannerButton.text = model.ctaText
            subscriptionBannerCSPremiumText.text = model.noObligationsText
            subscription3DialsLayout.visibility = if (model.showDial) View.VISIBLE else View.GONE
            subscriptionCSPremiumLogoLayout.visibility =
                if (model.showCSPremiumLogo) View.VISIBLE else View.GONE
        }
    }

    private companion object {
        const val CLICK_TYPE = "Subscription Banner"
        const val VERTICAL_NAME = "Premium"
    }
}
