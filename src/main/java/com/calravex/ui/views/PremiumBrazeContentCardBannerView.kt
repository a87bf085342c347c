/*
 * Banner view backed by a Braze content card. It starts hidden and inflates its binding lazily on
 * first access. At construction it reads the stored usefulness records from preferences, except in
 * the layout editor, and it derives an offer label from the current card model's category. On
 * detach it removes its content card subscription from the Braze instance before the superclass
 * detach runs.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.binding.PremiumCashBrazeBannerBinding
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.calravex.sdk.model.BrazeContentCardUsefulModel
import com.calravex.sdk.model.PremiumContentCardBannerModel
import com.calravex.util.CSPreferences

class PremiumBrazeContentCardBannerView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    enum class PremiumBrazeContentCardBannerAction {
        CLAIM_OFFER, CLAIM_OFFER_SKIP_PROMO, DIRECT_DEPOSIT, TERMS_LINK
    }

    val USEFUL = 1
    val NOT_USEFUL = -1
    private val premiumCashClaimOfferCategory = "PremiumCashClaimOffer"
    private val premiumNoDirectDepositOfferCategory = "PremiumNoDirectDepositOffer"
    private val tipOfTheDayCategory = "TipOfTheDay"
    /**
     * Starts at 0, between NOT_USEFUL (-1) and USEFUL (1).
     */
    var useful = 0
    private var contentCards: List<BrazeContentCardUsefulModel> = when {
        // The layout editor skips the preferences read and uses an empty list.
        isInEditMode -> ArrayList()
        else -> CSPreferences.getBrazeContentcardsUseful()
    }
    private var contentCardModel: PremiumContentCardBannerModel? = null
    /**
     * Lazy delays inflation until binding is first read. The true flag attaches the layout to this
     * view.
     */
    private val binding by lazy { getBinding(context, this) }
    private var subscriber: IEventSubscriber<ContentCardsUpdatedEvent>? = null

    /**
     * A null model, or any category other than the claim offer category, yields the enrolled
     * label.
     */
    val offer: String
        get() = if (contentCardModel?.category == premiumCashClaimOfferCategory) "\$60 Cash Back for DD"
        else "\$60 Cash Back for DD - Enrolled"

    companion object {
        private fun getBinding(context: Context, premiumBrazeContentCardBannerView: PremiumBrazeContentCardBannerView) = PremiumCashBrazeBannerBinding.inflate(LayoutInflater.from(context), premiumBrazeContentCardBannerView, true)
    }

    init {
        visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        Braze.getInstance(context).run {
            removeSingleSubscription(subscriber, ContentCardsUpdatedEvent::class.java)
        }

        super.onDetachedFromWindow()
    }
}
