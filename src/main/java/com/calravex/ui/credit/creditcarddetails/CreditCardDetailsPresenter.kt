package com.calravex.ui.credit.creditcarddetails

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.data.offers.ProfilePageEventFeatureUseCase
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyViewController
import com.calravex.sdk.model.API.EventData
import com.calravex.sdk.model.API.EventType
import com.calravex.sdk.model.API.Vertical
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.items.creditcards.CreditCardItem
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.util.trackFooterClickEvent
import app.disclaimer.DisclaimerTextProvider
import kotlinx.coroutines.launch
import app.creditcard.CreditCardItemFactory
import providers.StringProvider
import javax.inject.Inject

class CreditCardDetailsPresenter @Inject constructor(
    private val stringProvider: StringProvider,
    private val configurationManager: ClientConfigurationManager,
    private val analyticsComposer: AnalyticsComposer,
    private val clickApplyDelegate: ClickApplyDelegate,
    private val disclaimersCopyDelegate: DisclaimerTextProvider,
    private val profilePageEventFeatureUseCase: ProfilePageEventFeatureUseCase,
    private val mapper: CreditCardItemFactory,
) : BasePresenter<CreditCardDetailsScreen>(),
    FooterViewClickListeners {

    /**
     * Readable from outside but set only when the view is first attached, so it stays null until
     * then.
     */
    var creditCard: CreditCard? = null
        private set

    /**
     * Item mapped from the card object during attachment
     */
    private var creditCardItem: CreditCardItem? = null

    // Flag reported by the view when it is attached
    private var viewFlag: Boolean = false

    /**
     * Stays empty until attach, so clicks before that are tracked with an empty container name.
     */
    private var containerName: String = ""

    //region BasePresenter<CreditCardDetailsScreen>
    override fun onAttachFirst(view: CreditCardDetailsScreen) {
        super.onAttachFirst(view)
        creditCard = view.getCreditCard()
        creditCardItem = mapCreditCardItem(creditCard)
        containerName = view.getContainerName()
        analyticsComposer.track(ScreenViewEvent(containerName))
        viewFlag = view.isRecentlyViewed()
        sendViewedActivityEvent()
        showCreditCardItem(creditCardItem)
    }
    //endregion

    //region Functionality
    /**
     * Method:       onAdvertiserDisclosureClicked()
     * Description:  Method to handle click for advertiser disclosure link
     */
    fun onAdvertiserDisclosureClicked() {
        val message = configurationManager.getDisclaimer(
            0,
            stringProvider.getString(R.string.credit_advertiser_disclosure_message)
        )
        val title =
            stringProvider.getString(R.string.credit_credit_card_details_header_advertiser_disclosure)
        executeWhen { it.showAlert(message, title, false) }
    }

    /**
     * Method:       onApprovalOddsTooltipClicked()
     * Description:  Method to handle Approval Odds Tooltip click
     */
    fun onApprovalOddsTooltipClicked() {
        // The click is tracked even when there is no item or no tooltip text to show.
        analyticsComposer.track(ClickEvent2("Tooltip", containerName, mapOf("Tooltip" to "Approval Odds"), "Credit Card"))
        executeWhen {
            creditCardItem?.let { creditCardItem ->
                creditCardItem.approvalOddsToolTipText?.let { text ->
                    it.showTooltip(text, null, true)
                }
            }
        }
    }

    /**
     * Method:       onPrePopulatedTooltipClicked()
     * Description:  Method to handle Pre-populated tooltip click
     */
    fun onPrePopulatedTooltipClicked() {
        analyticsComposer.track(ClickEvent2("Tooltip", containerName, mapOf("Tooltip" to "Pre-Populated Tooltip"), "Credit Card"))
        executeWhen {
            creditCardItem?.let { item ->
                item.prePopulatedTooltipText?.let { text ->
                    it.showTooltip(text, null, true)
                }
            }
        }
    }

    /**
     * Method:       onCreditLimitTooltipClicked()
     * Description:  Method to handle Credit Limit tooltip click
     */
    fun onCreditLimitTooltipClicked() {
        analyticsComposer.track(ClickEvent2("Tooltip", containerName, mapOf("Tooltip" to "Credit Limit"), "Credit Card"))
        executeWhen {
            creditCardItem?.let { item ->
                item.creditLimitTooltipText?.let { text ->
                    it.showTooltip(text, null, true)
                }
            }
        }
    }

    /**
     * Method:       onRatesAndFeesClicked()
     * Description:  Method to handle click for rates and fees link
     */
    fun onRatesAndFeesClicked() {
        // Without a mapped item nothing is tracked or shown.
        val item = creditCardItem ?: return

        item.ratesAndFeesUrl?.let { url ->
            val title = creditCardItem?.name ?: ""
            val partnerCode = creditCard?.partnerCode ?: ""
            // Missing partner code or product key are sent as empty strings rather than skipping
            // the event.
            val productKey: String = creditCardItem?.productKey ?: ""
            val properties = mapOf(
                "Partner" to partnerCode,
                "Product Key" to productKey
            )
            analyticsComposer.track(ClickEvent2("See Rates And Fees",
                containerName,
                properties,
                "Credit Card"
            ))
            executeWhen { it.openWebPage(url, title) }
        }
    }

    /**
     * Method:       onRatesAndFeesLinkClicked()
     * Description:  Method to handle click for rates and fees link
     */
    fun onRatesAndFeesLinkClicked() {
        // Same null rules as onRatesAndFeesClicked, but no click is tracked.
        val item = creditCardItem ?: return

        item.ratesAndFeesUrl?.let { url ->
            val title = creditCardItem?.name ?: ""
            executeWhen { it.openWebPage(url, title) }
        }

    }

    fun onApplyNowClicked() {
        // This is let, not ?.let, so onApplyClicked still runs with a null click type when there
        // is no item.
        creditCardItem.let {
            onApplyClicked(it?.applyNowCtaText)
        }
    }

    fun onApplyClicked(clickType: String?) {
        // Without a card nothing happens.
        creditCard?.let { card ->
            executeWhen { viewController ->
                val clickApplyViewController =
                    viewController as? ClickApplyViewController ?: return@executeWhen
                // The apply call runs in the view's coroutine scope, so its lifetime follows that
                // scope.
                viewController.scope.launch {
                    clickApplyDelegate.onClickApply(
                        clickApplyView = clickApplyViewController,
                        card = card,
                        pageName = viewController.getContainerName(),
                        trackingCategory = "",
                        moduleIndex = 0,
                        offerIndex = 0,
                        trackingSubCategory = "",
                        clickType = clickType,
                    )
                }
            }
        }
    }

    /**
     * Method:       onReviewsTooltipClicked()
     * Description:  Method to handle reviews tooltip click
     */
    fun onReviewsTooltipClicked() {
        analyticsComposer.track(ClickEvent2("Tooltip", containerName, mapOf("Tooltip" to "Reviews Tooltip"), "Credit Card"))
        executeWhen {
            // This text is fixed and does not depend on the card.
            it.showTooltip(stringProvider.getString(R.string.reviews_toolip), null, true)
        }
    }

    /**
     * Method:       requestCreditCardDisplay()
     * Description:  Method used to display the credit card in reviews activity
     */
    fun onRetryClicked() {
        // The card is mapped again from the card read on attach and bound anew.
        creditCardItem = mapCreditCardItem(creditCard)
        showCreditCardItem(creditCardItem)
    }

    fun requestCreditCardDisplay() {
        executeWhen {
            // Nothing opens when no card was read on attach.
            creditCard?.let { item -> it.openCreditCardReviews(item) }
        }
    }
    //endregion

    //region Private Helpers
    /**
     * Method:       sendViewedActivityEvent()
     * Description:  Method to create the view activities event for credit card details
     */
    private fun sendViewedActivityEvent() {
        executeWhen { view ->
            view.scope.launch {
                // A recently viewed card only reports its own event type, and only when it has
                // one; otherwise a VIEW_DETAILS event is sent.
                if (isViewFlagSet()) {
                    creditCard?.eventType?.let { eventType ->
                        profilePageEventFeatureUseCase.putActivityEventViewed(eventType = eventType)
                    }
                } else {
                    // A missing product key still yields a one-element list holding an empty
                    // string, never an empty list.
                    val productKey = creditCard?.productKey ?: ""
                    val productKeys = mutableListOf<String>()
                    productKeys.add(productKey)
                    val eventData = EventData(
                        vertical = Vertical.CREDIT_CARD,
                        productKeys = productKeys.toList(),
                    )
                    profilePageEventFeatureUseCase.sendActivityEvent(
                        eventType = EventType.VIEW_DETAILS,
                        eventData = eventData
                    )
                }
            }
        }
    }

    /**
     * Track Footer click events
     *
     * @param type FooterClickType dynamic footer click type for dynamic events
     * @param containerName String dynamic screen name for analytics
     */
    private fun trackFooterClick(type: FooterClickType, containerName: String) {
        analyticsComposer.trackFooterClickEvent(
            clickType = type,
            screenName = containerName
        )
    }

    /**
     * Method to show a fully build item into UI views
     * @param creditCardItem Credit card item built from a card object
     */
    private fun showCreditCardItem(creditCardItem: CreditCardItem?) {
        // Without an item the view is never bound.
        creditCardItem ?: return

        executeWhen {
            it.bindCardDetails(creditCardItem)
        }
    }

    /**
     * Method to map a card object into a credit card item
     * @param creditCard CreditCard A card object
     * @return CreditCardItem? Item representation of a card object
     */
    private fun mapCreditCardItem(creditCard: CreditCard?): CreditCardItem? =
        creditCard?.let(mapper::buildItem)
    //endregion

    //region Accessors
    /**
     * Accessor to the flag reported by the view on attachment.
     * @return Boolean True if the view reported the card as recently viewed.
     */
    fun isViewFlagSet(): Boolean = viewFlag
    //endregion

    //region FooterViewClickListener
    /**
     * Listener to link clicks in footer view model
     * @param clickType Footer used for dynamic event
     * @param webUrl String A URL string to open
     */
    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        execute { view, _ ->
            view.openUrl(webUrl)
            // The container name comes from the view here rather than from the cached field.
            trackFooterClick(type = clickType, containerName = view.getContainerName())
        }
    }

    /**
     * Listener to tooltip clicks in footer view model
     * @param clickType Footer used for dynamic event
     * @param disclaimerType Int identifying the disclaimer to show
     */
    override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) {
        execute { view, _ ->
            view.onTransunionDisclaimerClick(disclaimerType)
            trackFooterClick(type = clickType, containerName = view.getContainerName())
        }
    }
    //endregion
}
