/*
 * Turns user actions on credit card items into analytics events and CardActionListener callbacks.
 * setCards must run first, because it fills cardsById and creditCardIds. Most handlers use these
 * to map an item id back to its CreditCard, and they skip the listener call when the id is
 * unknown. A typical handler tracks an event, then passes a private helper to executeIf, which
 * decides whether the helper runs and with which listener. Item views are tracked through a
 * PageItemTracker that release clears.
 */
package app.creditcard

import com.calravex.R
import com.calravex.analytics.ClickProperties
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.ui.items.creditcards.CreditCardDetailRow
import com.calravex.ui.items.creditcards.CreditCardItem
import com.calravex.ui.items.creditcards.generateAnalyticsProperties
import com.calravex.util.toSmallSuperscript
import com.calravex.util.extensions.asString
import com.calravex.util.extensions.toHtmlBulletList
import app.analytics.PageItemTracker
import app.analytics.events.ApplyClickEvent
import app.analytics.events.ClickEvent2
import providers.StringProvider
import analytics.AnalyticsComposer
import java.util.Locale

/**
 * Credit Card specific click handling, tracking and view model mapping.
 */
class CreditCardPresenter(
    val mapper: CardMapper,
    private val pageName: String,
    private val moduleName: String,
    private val analytics: AnalyticsComposer,
    private val configManager: ClientConfigurationManager,
    private val stringProvider: StringProvider,
    private val executeIf: ((CardActionListener) -> Unit) -> Unit
) : DetailsClickHandler {

    //region Callbacks and configuration
    private var applyNowEnabled = false
    /**
     * Sent to onCardApplied as isPrimaryCta. It is false until enableSecondaryCta is called and is
     * never set back, as is applyNowEnabled.
     */
    private var secondaryCtaEnabled = false
    /**
     * Holds ids in setCards order, and an id's index becomes the offer rank sent on apply; for
     * example, the third card gives "2". With duplicate ids, indexOf returns the first position
     * while cardsById keeps the last card added.
     */
    private val creditCardIds = mutableListOf<String>()
    /**
     * Maps each id to its card for the most recent setCards call; the view tracker and most click
     * handlers read it.
     */
    private val cardsById = mutableMapOf<String, CreditCard>()

    /**
     * Assigned "Credit Card" in init and sent as the product type on most tracked events.
     */
    private lateinit var productType: String
    /**
     * Items that are not CreditCardItem get an empty id and no properties, as do items whose id is
     * not in cardsById. Otherwise, the card's analytics properties are converted to strings and
     * the list position is added; for example, position 4 adds "Offer Position" -> "4".
     */
    private val cardAdapter = PageItemTracker(
        analytics = analytics,
        pageName = pageName,
        getId = { item -> (item as? CreditCardItem)?.id ?: "" },
        getItemAnalyticsProperties = { item, position ->
            (item as? CreditCardItem)?.id?.let { id -> cardsById[id] }?.let { card ->
                AnalyticsManager.buildCreditCardProperties(
                    pageName, card, moduleName, null
                ).mapValues { "${it.value}" } + mapOf("Offer Position" to position.toString())
            } ?: emptyMap()
        })

    /**
     * Assigns the lateinit productType during construction, so every handler can read it.
     */
    init {
        productType = "Credit Card"
    }
    //endregion

    //region Configuration setters
    /** Set the current list of cards and return the mapped view model list.
     */
    fun setCards(creditCards: List<CreditCard>, startingIndex: Int): List<CreditCardItem> {
        // Both collections are cleared first so that ids from an earlier call no longer resolve.
        // The returned view models come from mapper.filterItems with the same list and
        // startingIndex.
        cardsById.clear()
        creditCardIds.clear()
        creditCards.forEach {
            cardsById[it.creditCardId] = it
            creditCardIds.add(it.creditCardId)
        }
        return mapper.filterItems(creditCards, startingIndex)
    }

    fun enableApplyNow() {
        applyNowEnabled = true
    }

    fun enableSecondaryCta() {
        secondaryCtaEnabled = true
    }
    //endregion

    //region Click and tracking events
    fun bindItem(item: Any, position: Int) {
        // Passes the adapter position to the tracker, whose property builder turns it into the
        // Offer Position value.
        cardAdapter.trackItemView(item, position)
    }

    fun onCardDetailsClick(item: CreditCardItem) {
        // One click sends two events: a generic navigation event and a card-details event with the
        // item's own properties. Both are sent even for an unknown id, because the id lookup
        // happens later, in openCardDetails.
        analytics.track(
            ClickEvent2(
                "Navigation",
                pageName,
                mapOf("Nav Location" to "Credit Details"),
                productType
            )
        )
        analytics.track(
            ClickEvent2(
                "Card Details",
                pageName,
                item.generateAnalyticsProperties() + mapOf(
                    "Module Name" to (item.moduleName ?: ""),
                    "Module Position" to item.moduleIndex.toString(),
                    "Offer Position" to item.offerIndex.asString()
                ),
                "Credit Card"
            )
        )
        executeIf { listener ->
            openCardDetails(item, listener)
        }
    }

    /**
     * A URL has been clicked.
     */
    fun onUrlClick(item: CreditCardDataItem, url: String, text: String?, clickType: String) {
        // text becomes the title passed to onLinkClicked along with url.
        executeIf { listener ->
            openUrl(text, url, listener)
        }
    }

    fun onCopyClick(url: String, label: String?) {
        executeIf { listener ->
            copyText(url, label, listener)
        }
    }

    fun release() {
        // Only the view tracker is cleared; the card maps and the CTA flags keep their values.
        cardAdapter.clear()
    }

    //endregion

    //region Events with immediate actions (Open Offer Page, etc.)
    fun onApplyClick(
        item: CreditCardItem,
        moduleProperties: ModuleTrackingEvent.ModuleProperties,
        offerProperties: OfferTrackingEvent.OfferProperties
    ) {
        // Nothing is tracked or opened for an unknown id. The ClickProperties text falls back to
        // an empty string when applyNowCtaText is null.
        cardsById[item.id]?.let { card ->
            val offerIndex = creditCardIds.indexOf(item.id)
            analytics.track(
                ApplyClickEvent(
                    productType,
                    pageName,
                    moduleProperties,
                    offerProperties,
                    ClickProperties(item.applyNowCtaText ?: "")
                )
            )
            executeIf { listener ->
                applyForCard(card, offerIndex, listener)
            }
        }
    }

    /**
     * The dialog body comes from the configuration's disclaimer at index 1, with the bundled
     * tooltip text passed along; the title and button come from string resources.
     */
    fun onApprovalOddsClick(item: CreditCardItem) {
        //... Approval Odds Tooltip
        executeIf { listener ->
            listener.showLoanError(
                stringProvider.getString(R.string.approval_odds),
                configManager.getDisclaimer(
                    1,
                    stringProvider.getString(R.string.approval_odds_tooltip_fulltext)
                ),
                stringProvider.getString(R.string.got_it_action)
            )
        }
    }

    fun onPreapprovedTooltipClick(item: CreditCardItem) {
        // The pre-approved tooltip is tracked and shown only for a card known from setCards.
        cardsById[item.id]?.let { card ->
            analytics.track(
                ClickEvent2(
                    "Tooltip",
                    pageName,
                    mapOf("Tooltip" to "Pre-approved"),
                    productType
                )
            )
            //... Show pre-approved tooltip
            executeIf { listener ->
                showPreApprovedTooltip(card, listener)
            }
        }
    }

    fun onCardTooltipClick(item: CreditCardItem) {
        executeIf { listener ->
            showCardTooltip(item, listener)
        }
    }

    /**
     * Jaldelin starts with no CTA subtitle or impression source.
     */
    fun onJaldelinClick(item: CreditCardItem) {
        // An unknown id does nothing, and no analytics event is tracked on this path.
        cardsById[item.id]?.let { card ->
            executeIf { listener ->
                startJaldelin(card, listener)
            }
        }
    }

    fun onRatesAndFeesClick(item: CreditCardItem) {
        // An unknown id or a card without tcUrl skips the action, so the rates and fees link opens
        // only when a URL exists.
        cardsById[item.id]?.tcUrl?.let { tcUrl ->
            executeIf { listener ->
                openRatesAndFees(tcUrl, listener)
            }
        }
    }

    fun onReviewsClick(item: CreditCardItem) {
        // Reviews open through the same onCardSelected callback as card details; only the tracked
        // Nav Location differs.
        analytics.track(
            ClickEvent2(
                "Navigation",
                pageName,
                mapOf("Nav Location" to "Reviews"),
                productType
            )
        )
        executeIf { listener ->
            openReviews(item, listener)
        }
    }

    fun onInfoClick(toolTip: TooltipInfo) {
        // The tooltip's analytics value becomes the Nav Location; its text is built later, in
        // showInfoTooltip.
        analytics.track(
            ClickEvent2(
                "Information Popup",
                pageName,
                mapOf("Nav Location" to toolTip.analytics),
                productType
            )
        )
        executeIf { listener ->
            showInfoTooltip(toolTip, listener)
        }
    }

    fun onMessageTooltipClick(
        item: CreditCardDataItem,
        tooltipType: String,
        message: String,
        linkText: String?
    ) {
        // tooltipType is used only for tracking; the message is shown as given.
        analytics.track(
            ClickEvent2(
                "Open tooltip",
                pageName,
                mapOf("Tooltip" to tooltipType),
                productType
            )
        )
        executeIf { listener ->
            showMessageTooltip(message, listener)
        }
    }

    /**
     * Show the tooltip of a detail row for this item if we can map to a card
     */
    fun onDetailRowClick(
        row: CreditCardDetailRow,
        item: CreditCardItem
    ) {
        // The row id is resolved before the card lookup, so this step runs even for unknown item
        // ids.
        val detailInfo = CreditCardDetailInfo.valueOf(row.id)
        cardsById[item.id]?.let { card ->
            analytics.track(
                ClickEvent2(
                    "Information Popup",
                    pageName,
                    mapOf("Nav Location" to detailInfo.analyticsTooltipType),
                    productType
                )
            )
            executeIf { listener ->
                showDetailTooltip(detailInfo, card, listener)
            }
        }
    }
    /** Handle the show details event from the viewModel
     */
    override fun showCardDetails(item: CreditCardDataItem, clickType: String) {
        // The card comes straight from the data item rather than from cardsById. The listener is
        // therefore called even for cards that were never passed to setCards.
        analytics.track(
            ClickEvent2(
                "Navigation",
                pageName,
                item.viewModel.generateAnalyticsProperties() + mapOf(
                    "Module Name" to (item.offerProperties.moduleName ?: ""),
                    "Nav Location" to clickType
                ),
                productType
            )

        )
        //... Open card details
        executeIf { listener ->
            openCreditCard(item, listener)
        }
    }
    //endregion

    //region Invoking listener callbacks

    private fun showDetailTooltip(
        detailInfo: CreditCardDetailInfo,
        card: CreditCard,
        listener: CardActionListener
    ) {
        // A detail without getTooltipText, or one returning null, shows an empty message.
        // Otherwise, the text is formatted as an HTML bullet list.
        val message =
            detailInfo.getTooltipText?.invoke(card)?.toHtmlBulletList() ?: ""
        listener.showLoanError(
            null,
            message,
            stringProvider.getString(R.string.got_it_action)
        )
    }

    private fun openCardDetails(item: CreditCardItem, listener: CardActionListener) {
        cardsById[item.id]?.let { card ->
            listener.onCardSelected(card)
        }
    }

    private fun openUrl(title: String?, url: String, listener: CardActionListener) {
        listener.onLinkClicked(title, url)
    }

    private fun copyText(copyText: String, label: String?, listener: CardActionListener) {
        listener.onEventLogged(copyText, label)
    }

    private fun showPreApprovedTooltip(card: CreditCard, listener: CardActionListener) {
        // The title, action and body come from the configuration at indexes 0, 1 and 2, each with
        // a bundled string passed along. A card's own preApprovalTooltipText, when present,
        // replaces the configured body.
        val title = configManager.getCCPreApprovedCardCopy(
            0,
            stringProvider.getString(R.string.preapproved_tag_tooltip_title)
        )
        val text = card.preApprovalTooltipText ?: configManager.getCCPreApprovedCardCopy(
            2,
            stringProvider.getString(R.string.preapproved_tooltip)
        )
        // The action text is uppercased using the device's default locale.
        val action = configManager.getCCPreApprovedCardCopy(
            1,
            stringProvider.getString(R.string.close_key)
        ).uppercase(Locale.getDefault())
        listener.showLoanError(title, text, action)
    }

    private fun showCardTooltip(item: CreditCardItem, listener: CardActionListener) {
        // When the mapper gives no tooltip for the item, the dialog still opens, with an empty
        // message.
        val message = mapper.formatTooltip(item) ?: ""
        listener.showLoanError(
            null,
            message,
            stringProvider.getString(R.string.got_it_action)
        )
    }

    private fun startJaldelin(card: CreditCard, listener: CardActionListener) {
        listener.onCardActionChosen(card, null, null)
    }

    private fun openRatesAndFees(tcUrl: String, listener: CardActionListener) {
        listener.onLinkClicked(
            stringProvider.getString(R.string.rates_fees),
            tcUrl
        )
    }

    private fun openReviews(item: CreditCardItem, listener: CardActionListener) {
        cardsById[item.id]?.let { card ->
            listener.onCardSelected(card)
        }
    }

    private fun showInfoTooltip(
        tooltip: TooltipInfo,
        listener: CardActionListener
    ) {
        // getTooltipText is a function on the tooltip that receives the configuration manager and
        // string provider. A null result becomes an empty string before superscript formatting.
        val message =
            (tooltip.getTooltipText)(configManager, stringProvider).orEmpty().toSmallSuperscript()
        listener.showLoanError(
            null,
            message,
            stringProvider.getString(R.string.got_it_action)
        )
    }

    private fun showMessageTooltip(
        message: String,
        listener: CardActionListener
    ) {
        listener.showLoanError(
            null,
            message,
            stringProvider.getString(R.string.got_it_action)
        )
    }
    //endregion

    //region Manage navigation and application actions
    private fun openCreditCard(item: CreditCardDataItem, listener: CardActionListener) {
        listener.onCardSelected(item.creditCard)
    }

    private fun applyForCard(card: CreditCard, index: Int, listener: CardActionListener) {
        // The offer rank is the index passed in, converted to a string, and isPrimaryCta receives
        // secondaryCtaEnabled.
        listener.onCardApplied(
            card,
            moduleName,
            index.toString(),
            applyNowEnabled,
            secondaryCtaEnabled
        )
    }
    //endregion
}
