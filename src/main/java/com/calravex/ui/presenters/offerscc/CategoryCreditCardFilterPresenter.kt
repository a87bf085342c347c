/*
 * Builds and manages the credit card list for one filter category on the offers screen. Calling
 * updateFilter stores the filter, sets the mapper's info mode and starts loadCards, which fetches
 * cards in the background, turns them into CreditCardDataItem rows and rebuilds the shared cards
 * list before handing it to the view. Save and unsave clicks go through savedOfferFeatureDelegate,
 * and the result is written back onto the same item, which is then redrawn. reloadSavedOfferStatus
 * re-checks the saved flags against the delegate and redraws only the rows whose flag changed.
 * Click and impression analytics all use the same screen name.
 */
package com.calravex.ui.presenters.offerscc

import analytics.AnalyticsComposer
import android.view.Gravity
import com.calravex.R
import com.calravex.analytics.AnalyticsItem
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyViewController
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.fragments.CreditCardInfoModeMapper
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.categories.CreditCardCategorySavedZeroStateItem
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerDelegate
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.textheader.TextHeaderItem
import com.calravex.ui.items.tips.transuniondisclaimer.TransunionDisclaimerItem
import com.calravex.util.sendClickEventCreditCards
import com.calravex.util.sublistZeroMaxN
import com.calravex.util.toHtml
import com.calravex.util.trackFooterClickEvent
import app.creditcard.CreditCardItemFactory
import app.creditcard.CreditCardPresenter
import di.instance.CapitalOneCardMatcher
import dispatchers.DispatchersProvider
import app.analytics.events.ClickEvent2
import app.analytics.events.OfferSeenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.CreditCardsRepository
import app.creditcards.ActionHandler
import app.creditcards.SeeAllCreditCardsItem
import providers.StringProvider
import javax.inject.Inject

class CategoryCreditCardFilterPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val stringProvider: StringProvider,
    private val configurationManager: ClientConfigurationManager,
    private val creditCardsRepository: CreditCardsRepository,
    private val clickApplyDelegate: ClickApplyDelegate,
    private val creditCardCreditLimitUseCase: CapitalOneCardMatcher,
    private val experimentManager: ExperimentsManager,
    private val partnerDisclaimerDelegate: PartnerDisclaimerDelegate,
    mapper: CreditCardItemFactory,
    private val savedOfferFeatureDelegate: SavedOfferFeatureDelegate
) : BasePresenter<CreditCardOffersView>(), FooterViewClickListeners, ActionHandler {

    /**
     * One list instance that every load clears and refills, then passes to showOffers, so the view
     * always receives this same object.
     */
    private val cards: MutableList<Any> = mutableListOf()
    private val trackingScreenName = "Offers - Credit Card - Categories"
    /**
     * Defaults to SUGGESTED and changes only through updateFilter. The load coroutine reads it to
     * fetch cards, to fill offerProperties.filterType and to pick the zero state shown when no
     * cards come back.
     */
    var filter: CreditCardFilter = CreditCardFilter.SUGGESTED
        private set
    /**
     * The trailing lambda passes each view action from the delegate to this presenter's executeIf.
     * The delegate's mapper is also used directly by loadCards and updateFilter.
     */
    val creditCardDelegate = CreditCardPresenter(
        mapper,
        trackingScreenName,
        "Credit Cards",
        analyticsComposer,
        configurationManager,
        stringProvider
    ) { executeIf(it) }

    private val partnerDisclaimerItem = partnerDisclaimerDelegate.getDisclaimerItem()
    /**
     * Built once at construction, so the header text stays fixed for the presenter's lifetime.
     */
    private val suggestedHeaderItem = TextHeaderItem(
        configurationManager.getDisclaimer(
            43,
            stringProvider.getString(R.string.offer_suggested_headers_text),
        ),
    )
    private val zeroStateHeaderItem = TextHeaderItem(
        stringProvider.getString(R.string.zero_credit_cards),
        gravity = Gravity.START,
    )

    private val seeAllItem = SeeAllCreditCardsItem(
        ctaText = stringProvider.getString(R.string.overview_redesign_offers_credit_card_ctas_see_all_credit_cards),
        moduleProperties = ModuleTrackingEvent.ModuleProperties("Not Applicable", 0, "")
    )

    private val transunionDisclaimerItem = TransunionDisclaimerItem()
    private val footerItem = FooterItem()

    // Syncs the card's saved flag with the saved offers and returns the new value
    private fun refreshSavedState(item: CreditCardDataItem): Boolean {
        item.creditCard.savedCard =
            savedOfferFeatureDelegate.getSavedOffers().contains(item.creditCard.productKey)
        return item.creditCard.savedCard
    }

    private fun loadCards() {
        // Runs the whole load on the background dispatcher. View calls still go through executeIf
        // and executeWhen.
        coroutineScope.launch(dispatchersProvider.background()) {
            executeIf {
                it.showLoading()
            }
            // Both a failed result and a null value become an empty list, which leads to the
            // zero-state layout below.
            val creditCards = creditCardsRepository.getCardsForFilter(filter).getOrNull() ?: listOf()

            val uiCards = creditCards.sublistZeroMaxN(5)

            // Changes the card objects in place before createViewModel is called, so the flag is
            // already set on each card when it is mapped.
            uiCards.filter { creditCard ->
                creditCardCreditLimitUseCase.isCapitalOneCard(creditCard)
            }.forEach {
                it.hideCreditLimit = true
            }

            // The mapper gets a one-based position (index + 1), but offerIndex stays zero-based.
            // For example, the first card is mapped at position 1 and tracked with offerIndex 0.
            val creditCardUiItems = uiCards.mapIndexed { index, card ->
                creditCardDelegate.mapper.createViewModel(card, 0, index + 1, "", null, null, null, false).apply {
                    // Uses the default approval-odds tooltip only when the mapper left none. A
                    // tooltip the mapper did set is kept.
                    if (approvalOddsToolTipText == null) {
                        approvalOddsToolTipText = TooltipInfo.CC_APPROVAL_ODDS.getTooltipText(
                            configurationManager,
                            stringProvider
                        )
                    }
                    if (creditLimitTooltipText == null) {
                        creditLimitTooltipText = TooltipInfo.CC_ACCESS_LIMIT.getTooltipText(
                            configurationManager,
                            stringProvider
                        )
                    }
                }.let { card1 ->
                    CreditCardDataItem(
                        creditCard = card,
                        viewModel = card1,
                        offerProperties = OfferTrackingEvent.OfferProperties(
                            offerIndex = index,
                            moduleName = "Credit Cards",
                            productKey = card.productKey,
                            cardName = card.name.toHtml().toString(),
                            vertical = "Credit Card",
                            filterType = filter.analyticsCardFilterType,
                            cciModelId = card.cciModelId,
                            ccInterestRank = card.ccInterestRank,
                            saved = card.savedCard,
                            approvalOdds = card.approvalOdds,
                            approvalOddsSource = card.approvalOddsSource,
                            observedApprovalOdds = card.observedApprovalOdds,
                            initialApprovalOdds = card.initialApprovalOdds,
                            initialApprovalOddsModelId = card.initialApprovalOddsModelId,
                            initialApprovalOddsPredictedProbability = card.initialApprovalOddsPredictedProbability
                        ),
                        isSavedCardEnabled = true
                    )
                }
            }.onEach {
                // The Boolean returned is ignored here. The call only updates each card's saved
                // flag before the rows are shown.
                refreshSavedState(it)
            }

            executeWhen {
                // Rebuilt from scratch on every load. The partner disclaimer always comes first
                // and the TransUnion disclaimer always comes last.
                cards.apply {
                    clear()
                    add(partnerDisclaimerItem)

                    // With cards, the list is: disclaimer, suggested header, the cards, the
                    // see-all row, TransUnion disclaimer. With no cards, padding and a zero-state
                    // block take the place of the header, cards and see-all row.
                    if (creditCardUiItems.isNotEmpty()) {
                        add(suggestedHeaderItem)
                        addAll(creditCardUiItems)
                        add(seeAllItem)
                    } else {
                        add(PaddingItem())
                        add(PaddingItem())

                        // An empty SAVED filter gets its own zero-state item. Every other filter
                        // shows the generic header with an empty-state title and body.
                        if (filter == CreditCardFilter.SAVED) {
                            add(CreditCardCategorySavedZeroStateItem(true))
                        } else {
                            add(zeroStateHeaderItem)
                            removeAll { it is CreditCardDataItem }
                            add(
                                TextItem(
                                    stringProvider.getString(R.string.overview_redesign_offers_empty_title),
                                    gravity = 1,
                                    textColorResId = R.color.text_primary,
                                    style = R.style.H5,
                                    paddingTop = R.dimen.spacing_m
                                )
                            )
                            add(PaddingItem())
                            add(
                                TextItem(
                                    stringProvider.getString(R.string.overview_redesign_offers_empty_body),
                                    gravity = 0,
                                    textColorResId = R.color.text_primary,
                                    style = R.style.Body2,
                                    paddingStart = R.dimen.spacing_m,
                                    paddingEnd = R.dimen.spacing_m
                                )
                            )
                        }

                        add(PaddingItem())
                        add(PaddingItem())
                        add(PaddingItem())
                        add(PaddingItem())
                        add(PaddingItem())
                    }
                    add(transunionDisclaimerItem)
                }
                it.showOffers(cards)
                it.hideLoading()
            }
        }
    }

    /**
     * clickType defaults to the card's own CTA title. The card image and card name handlers pass
     * fixed labels instead.
     */
    fun onApplyClick(
        creditCardDataItem: CreditCardDataItem,
        clickType: String = creditCardDataItem.creditCard.ctaActionTitle
    ) {
        executeWhen {
            coroutineScope.launch {
                // The attached view must implement ClickApplyViewController, or this cast throws.
                // A missing moduleIndex is sent as 0, and a missing filterType as an empty string.
                clickApplyDelegate.onClickApply(
                    clickApplyView = it as ClickApplyViewController,
                    card = creditCardDataItem.creditCard,
                    pageName = trackingScreenName,
                    trackingCategory = creditCardDataItem.offerProperties.filterType.orEmpty(),
                    moduleIndex = creditCardDataItem.offerProperties.moduleIndex ?: 0,
                    offerIndex = creditCardDataItem.offerProperties.offerIndex,
                    clickType = clickType
                )
            }
        }
    }

    override fun onAttachFirst(view: CreditCardOffersView) {
        super.onAttachFirst(view)
        // Shows the spinner on first attach. In this class, cards start loading only when
        // updateFilter is called.
        executeIf { it.showLoading() }
    }

    fun onBackgroundClick(data: CreditCardDataItem) =
        creditCardDelegate.showCardDetails(data, "Background")

    fun onCardImageClick(data: CreditCardDataItem) =
        onApplyClick(data, "Card Image")

    fun onCardNameClick(data: CreditCardDataItem) =
        onApplyClick(data, "Card Name")

    fun trackPreApprovedAdClick() {
        analyticsComposer.track(
            ClickEvent2(
                "Navigation",
                trackingScreenName,
                mapOf(
                    Pair("Nav Location", "CC Marketplace"),
                    Pair("Module Name", "PreApproved Ad")
                ),
                "Credit Card"
            )
        )

        // Navigation happens after the click event is tracked. onSeeAllClicked reuses this method,
        // so see-all clicks are reported as "PreApproved Ad" navigation.
        executeWhen { it.navigateToAllCreditCards() }
    }

    fun onRetry() {
        creditCardDelegate.release()
    }

    override fun onSeeAllClicked(item: SeeAllCreditCardsItem) {
        trackPreApprovedAdClick()
    }

    fun onSaveOfferClicked(data: CreditCardDataItem) {
        // The analytics label is chosen from the flag before the toggle, so clicking an unsaved
        // card reports "Save Card".
        execute { view, _ ->
            analyticsComposer.sendClickEventCreditCards(
                if (data.creditCard.savedCard) "Unsave Card" else "Save Card",
                trackingScreenName,
                data.offerProperties
            )
            // In both branches, savedResult means "is saved now". A successful save gives true. A
            // successful delete gives false, while a failed delete gives true because the card
            // stays saved.
            val savedResult = if (!data.creditCard.savedCard) {
                savedOfferFeatureDelegate.saveOffer(
                    data.creditCard.productKey.orEmpty(),
                    "CREDIT_CARD",
                    data.creditCard.observedApprovalOdds ?: ""
                ).isSuccess
            } else {
                savedOfferFeatureDelegate.deleteSavedOffer(
                    data.creditCard.productKey ?: "",
                    "CREDIT_CARD"
                ).isFailure
            }
            applySavedOfferResult(data, savedResult)
        }
    }

    /**
     * Writes the same value into both the card and its tracking properties so they stay in step,
     * then redraws only this one row.
     */
    private fun applySavedOfferResult(data: CreditCardDataItem, isSaved: Boolean) {
        execute { it, _ ->
            data.creditCard.savedCard = isSaved
            data.offerProperties.saved = isSaved
            it.showCreditCard(data)
        }
    }

    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        execute { view, _ ->
            view.showError(webUrl)
            trackFooterClick(clickType)
        }
    }

    override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) {
        execute { view, _ ->
            view.showDisclaimerTooltip(disclaimerType)
            trackFooterClick(clickType)
        }
    }

    /**
     * Used by both footer callbacks, so link and tooltip clicks are reported under this screen's
     * name.
     */
    private fun trackFooterClick(type: FooterClickType) {
        analyticsComposer.trackFooterClickEvent(
            clickType = type,
            screenName = trackingScreenName,
        )
    }

    fun updateFilter(value: CreditCardFilter) {
        // The filter is stored first because loadCards reads it inside its coroutine. The info
        // mode is set before the load so the new mapping applies to the freshly built rows.
        this.filter = value
        creditCardDelegate.mapper.setInfoMode(CreditCardInfoModeMapper.toInfoMode(value))
        loadCards()
    }

    /**
     * Only OfferTrackingEvent items produce an offer-seen event. Any other AnalyticsItem is
     * ignored.
     */
    fun trackEvent(item: AnalyticsItem) = when (item) {
        is OfferTrackingEvent -> {
            analyticsComposer.track(
                OfferSeenEvent(
                    containerName = trackingScreenName,
                    offerProperties = item.offerProperties
                )
            )
        }

        else -> Unit
    }

    fun reloadSavedOfferStatus(dataList: List<Any>) {
        execute { view, _ ->
            dataList.forEach {
                // Entries that are not CreditCardDataItem, such as headers, padding and
                // disclaimers, are skipped.
                if (it is CreditCardDataItem) {
                    // Kotlin evaluates the left side first, so the old flag is read before
                    // refreshSavedState overwrites it. For example, if the card was false and is
                    // now in the saved offers, false != true, so the row is redrawn. Unchanged
                    // rows are not redrawn.
                    if (it.creditCard.savedCard != refreshSavedState(it)) {
                        view.showCreditCard(it)
                    }
                }
            }
        }
    }
}
