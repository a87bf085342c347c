/*
 * Shows a banner filled from Braze content cards and reports its clicks to the host.
 * setActionListeners stores the tracking callback, subscribes to content-card updates and asks
 * Braze for a refresh. Each update's cards go through getCSContentCardModel with the two offer
 * categories, and the result is posted to the view: the first card is bound and shown, or the
 * banner is hidden when none come back. The bound model stays in currentModel, which the click
 * handlers and offer read to choose the action and tracking label, and the subscription is removed
 * when the view is detached.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.calravex.sdk.model.CSContentCardModel
import com.calravex.sdk.model.PremiumCashBannerModel
import com.calravex.sdk.model.getCSContentCardModel
import com.calravex.util.Util
import com.calravex.util.addProtocol
import app.binding.PremiumCashBrazeBannerBinding as ViewPremiumCashBannerBinding

class PremiumCashBrazeBannerView(
    context: Context, attributeSet: AttributeSet?
) : RelativeLayout(context, attributeSet) {

    /**
     * Action handed to the host's onAction callback; only TERMS_LINK carries a link, the others
     * pass null.
     */
    enum class PremiumCashBannerAction {
        CLAIM_OFFER,
        CLAIM_OFFER_SKIP_PROMO,
        DIRECT_DEPOSIT,
        TERMS_LINK
    }

    /**
     * Both names are the category filter for incoming cards; claimOfferCategory also picks the
     * claim-offer path on click and in offer, so any other category is handled as direct deposit.
     */
    private val claimOfferCategory = "PremiumCashClaimOffer"
    private val directDepositCategory = "PremiumNoDirectDepositOffer"

    /**
     * Inflated and attached to this view on first access, which setActionListeners triggers when
     * it sets the click listeners.
     */
    private val binding by lazy {
        ViewPremiumCashBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Set only by bindBannerModel; while null both click handlers do nothing.
     */
    private var currentModel: PremiumCashBannerModel? = null
    /**
     * Until setActionListeners sets this, trackClick sends nothing.
     */
    private var trackListener: ((String, Map<String, String>) -> Unit)? = null

    init {
        // Hidden until a content card has been bound.
        visibility = View.GONE
    }

    /**
     * The banner only fills after this is called, since it starts the subscription; calling it
     * again replaces the subscription and listeners instead of adding more.
     */
    fun setActionListeners(
        onAction: (PremiumCashBannerAction, link: String?) -> Unit,
        onTrackEvent: (String, Map<String, String>) -> Unit,
    ) {
        trackListener = onTrackEvent
        subscribeToContentCards()

        binding.ctaButton.setOnClickListener { onClaimOfferClick(onAction) }
        binding.termsConditionsText.setOnClickListener { onTermsLinkClick(onAction) }
    }

    /**
     * Kept so the same subscriber can be removed on a later subscribe or on detach.
     */
    private var contentCardsSubscriber: IEventSubscriber<ContentCardsUpdatedEvent>? = null
    private fun subscribeToContentCards() {
        //Remove any previous subscription so that only one stays active.
        Braze.getInstance(context)
            .removeSingleSubscription(contentCardsSubscriber, ContentCardsUpdatedEvent::class.java)
        // Every update, including the one caused by the refresh below, goes to
        // onContentCardsUpdated.
        val subscriber = IEventSubscriber<ContentCardsUpdatedEvent> {
            onContentCardsUpdated(it)
        }
        contentCardsSubscriber = subscriber
        Braze.getInstance(context).subscribeToContentCardsUpdates(subscriber)
        Braze.getInstance(context).requestContentCardsRefresh(false)
    }

    /**
     * Runs on each card update; view changes are posted so they happen on the UI thread in posting
     * order.
     */
    private fun onContentCardsUpdated(event: ContentCardsUpdatedEvent) {
        val cardsList = getCSContentCardModel(
            event.allCards, listOf(claimOfferCategory, directDepositCategory)
        )
        if (cardsList.isEmpty()) {
            post {
                hideBanner()
            }
        } else {
            post {
                showBanner(cardsList)
            }
        }
    }

    private fun hideBanner() {
        visibility = View.GONE
    }

    private fun showBanner(cardsList: List<CSContentCardModel>) {
        // Only the first card is shown, so when both categories come back the order from
        // getCSContentCardModel decides which one wins.
        val model = cardsList[0]

        bindBannerModel(PremiumCashBannerModel.fromCSContentCardModel(model))
    }

    /**
     * This method bind the premium cash banner model.
     * */
    private fun bindBannerModel(model: PremiumCashBannerModel) {
        // Stored first so clicks and offer match the card now on screen.
        this.currentModel = model
        binding.headerText.text = model.header
        Util.loadImage(context, model.bannerImage, binding.image)
        binding.titleText.text = model.title
        binding.bodyText.text = model.message
        binding.ctaButton.text = model.cta
        binding.termsConditionsText.text = model.termsConditionsText

        // Made visible only after every field has been filled.
        visibility = View.VISIBLE
    }

    /**
     * Handles a click on the banner call to action.
     * @param onAction Function called with the chosen action.
     */
    private fun onClaimOfferClick(
        onAction: (PremiumCashBannerAction, String?) -> Unit
    ) {
        // Example: a PremiumCashClaimOffer card with skipPromo true tracks "Premium cash claim
        // offer" and sends CLAIM_OFFER_SKIP_PROMO; a card of any other category tracks the
        // direct-deposit click and sends DIRECT_DEPOSIT.
        currentModel?.let {
            if (it.category == claimOfferCategory) {
                trackClick("Premium cash claim offer")
                if (it.skipPromo) {
                    onAction.invoke(
                        PremiumCashBannerAction.CLAIM_OFFER_SKIP_PROMO, null
                    )
                } else {
                    onAction.invoke(
                        PremiumCashBannerAction.CLAIM_OFFER, null
                    )
                }

            } else {
                trackClick("Premium cash direct deposit")
                onAction.invoke(
                    PremiumCashBannerAction.DIRECT_DEPOSIT, null
                )
            }
        }
    }

    /**
     * Handles a click on the terms and conditions link.
     * @param onAction Function called with the terms link.
     */
    private fun onTermsLinkClick(
        onAction: (PremiumCashBannerAction, String?) -> Unit
    ) {
        currentModel?.let {
            trackClick("Terms & Conditions")
            // addProtocol is applied to the stored link before it reaches the host.
            onAction.invoke(
                PremiumCashBannerAction.TERMS_LINK, it.termsConditionsLink.addProtocol()
            )
        }
    }

    /**
     * Example: a terms click on a claim-offer card sends "Click" with Offer "$60 Cash Back for DD"
     * and Click Type "Terms & Conditions".
     */
    private fun trackClick(clickType: String) {
        trackListener?.invoke(
            "Click", mapOf("Offer" to offer, "Click Type" to clickType)
        )
    }


    /**
     * Tracking label read by trackClick; any category other than claim offer, or no card yet,
     * gives the enrolled label.
     */
    val offer: String
        get() = if (currentModel?.category == claimOfferCategory) {
            "$60 Cash Back for DD"
        } else {
            "$60 Cash Back for DD - Enrolled"
        }


    /**
     * Removing the subscriber here stops card updates from reaching a detached view.
     */
    override fun onDetachedFromWindow() {
        Braze.getInstance(context)
            .removeSingleSubscription(contentCardsSubscriber, ContentCardsUpdatedEvent::class.java)
        super.onDetachedFromWindow()
    }


}
