/*
 * Drives the action detail screen: it chooses a set of list items for the current action, exposes
 * them as state, and turns user clicks into analytics events plus one-shot effects for the UI.
 * setActionName has to run first, because getViewModel and onActionDetailTabSelected read that
 * name to pick which use-case list to load into viewModelState. Click handlers usually track a
 * ClickEvent2 tagged with screenName and then pass an ActionDetailEffect through emitActionState,
 * which publishes it on actionFlow. Apply clicks go through ClickApplyDelegate with an adapter
 * that maps its callbacks to effects. Save clicks go through SavedOfferFeatureDelegate before the
 * item is updated in place, and module view tracking shares a set of module names so each module
 * is reported once.
 */
package com.calravex.ui.credit.actiondetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.ClickEvent2
import app.analytics.events.ModuleSeenEvent
import app.analytics.events.OfferSeenEvent
import app.analytics.events.ViewPopUpEvent
import app.creditcards.ActionHandler
import app.creditcards.SeeAllCreditCardsItem
import com.calravex.R
import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.AnalyticsItem
import com.calravex.analytics.NotificationTrackingEvent
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyView
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.sdk.model.API.EventType
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.items.actiondetail.CreditUtilizationTab
import com.calravex.ui.items.actiondetail.OnActionDetailCreditUsageClickListeners
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardItem
import com.calravex.ui.items.creditcards.generateAnalyticsProperties
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.ui.profile.ExploreOfferType
import com.calravex.ui.views.StringValueCallback
import com.calravex.util.checkTrackViewOffer
import com.calravex.util.mapOfNotBlank
import com.calravex.util.sendClickEventCreditCards
import com.calravex.util.trackFooterClickEvent
import com.calravex.util.extensions.asString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import providers.StringProvider
import analytics.AnalyticsComposer
import javax.inject.Inject

/**
 * Implements the listener interfaces of the screen's items so that item views can call straight
 * into it. The events it sends carry screenName as their screen.
 */
class ActionDetailViewModel @Inject constructor(
    private val actionDetailUseCase: ActionDetailUseCase,
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val clickApplyDelegate: ClickApplyDelegate,
    private val savedOfferFeatureDelegate: SavedOfferFeatureDelegate,
) : ViewModel(),
    ActionHandler,
    FooterViewClickListeners,
    StringValueCallback,
    OnActionDetailCreditUsageClickListeners {

    /**
     * Page name sent with tracked events and passed as the apply flow's page name, so changing it
     * changes how analytics groups this screen.
     */
    val screenName: String = "Action Detail"

    /**
     * Holds the latest one-shot effect, where null means nothing is pending. It is exposed
     * read-only as a shared flow so the UI can only collect it.
     */
    private val _actionFlow = MutableStateFlow<ActionDetailEffect?>(null)
    val actionFlow = _actionFlow.asSharedFlow()

    private val internalActionChannel = MutableSharedFlow<ActionDetailEffect?>()

    @Suppress("unused")
    private val sharedActionFlow = internalActionChannel.asSharedFlow()

    /**
     * Publishes an effect, and when resetToNull is true sets the value straight back to null. A
     * StateFlow skips a value equal to its current one, so clearing lets a repeat of the same
     * effect, such as two identical Tooltip messages in a row, still count as a change. Collectors
     * therefore have to ignore null. With false the effect stays as the current value; the loading
     * calls use this so the blocking loader state persists until the next effect replaces it.
     */
    private fun emitActionState(actionDetailEffect: ActionDetailEffect?, resetToNull: Boolean) {
        _actionFlow.value = actionDetailEffect
        if (resetToNull) {
            _actionFlow.value = null
        }
    }

    @Suppress("unused")
    private fun launchExclusively(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            block()
        }
    }

    /**
     * Screen state rendered by the UI through viewModelState; each load function below replaces
     * recyclerItems with one list from the use case.
     */
    private val viewModelStateFlow = MutableStateFlow(State())
    val viewModelState = viewModelStateFlow.asStateFlow()

    data class State(
        val recyclerItems: List<AnalyticsItem> = emptyList(),
    )

    /**
     * The action the screen shows. setActionName writes it, and getViewModel and
     * onActionDetailTabSelected read it to choose which list to load.
     */
    private val actionNameLiveData = MutableLiveData<ActionName>()

    /**
     * Footer tooltip: tracks the footer click, then asks the UI to open the disclaimer for the
     * given type.
     */
    override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) {
        trackFooterClick(clickType)
        emitActionState(ActionDetailEffect.OpenDisclaimerType(disclaimerType), true)
    }

    override fun onToolTipClicked(tooltipText: String) {
        emitActionState(ActionDetailEffect.Tooltip(message = tooltipText), true)
    }

    /**
     * Maps the card's event type to the "Module Heading" analytics value. For example,
     * VIEWED_OFFER gives "Last Viewed", while null or any unlisted type gives an empty string.
     */
    private fun eventTypeLabel(type: EventType?): String = when (type) {
        EventType.PRE_APPROVED_OFFER -> "Prequalified Offers"
        EventType.APPROVED_NOT_CONVERTED -> "Not Converted"
        EventType.APPLICATION_DROPPED -> "Application Not Complete"
        EventType.VIEWED_OFFER -> "Last Viewed"
        EventType.NEW_OFFER_ADDED_TO_MARKETPLACE -> "New Offer"
        else -> ""
    }

    /**
     * Module names already reported by trackModuleViewed. The set keeps insertion order and lives
     * as long as the ViewModel, so each module name triggers at most one ModuleSeenEvent per
     * ViewModel.
     */
    private val trackedModuleNames = linkedSetOf<String>()

    private fun trackFooterClick(type: FooterClickType) {
        analyticsComposer.trackFooterClickEvent(type, screenName)
    }

    /**
     * Like the other load functions, this swaps the whole recycler list for one use-case result
     * while keeping the rest of State. It suspends on the use case, so it is only called from
     * coroutines in viewModelScope.
     */
    private suspend fun loadCreditUsageState() {
        val currentState = viewModelStateFlow.value
        viewModelStateFlow.value = currentState.copy(
            recyclerItems = actionDetailUseCase.getCreditUsageStateViewModels(),
        )
    }

    private suspend fun loadNewCardScoreIncreaseState() {
        val currentState = viewModelStateFlow.value
        viewModelStateFlow.value = currentState.copy(
            recyclerItems = actionDetailUseCase.getNewCardScoreIncreaseViewModels(),
        )
    }

    private suspend fun loadNegativeMarksImproveGradeState() {
        val currentState = viewModelStateFlow.value
        viewModelStateFlow.value = currentState.copy(
            recyclerItems = actionDetailUseCase.getImproveGradeViewModels(),
        )
    }

    private suspend fun loadNegativeMarksScoreIncreaseState() {
        val currentState = viewModelStateFlow.value
        viewModelStateFlow.value = currentState.copy(
            recyclerItems = actionDetailUseCase.getMultipleNegativeMarksViewModels(),
        )
    }

    /**
     * Takes the tab so the score-over-time list can be rebuilt per period: getViewModel passes
     * ONE_MONTH, and tab selection passes the chosen tab.
     */
    private suspend fun loadNewScoreOverTimeState(creditUtilizationTab: CreditUtilizationTab) {
        val currentState = viewModelStateFlow.value
        viewModelStateFlow.value = currentState.copy(
            recyclerItems = actionDetailUseCase.getNewScoreOverTimeViewModels(creditUtilizationTab),
        )
    }

    /**
     * Fills the list with the use case's no-action items.
     */
    private suspend fun loadState() {
        val currentState = viewModelStateFlow.value
        viewModelStateFlow.value = currentState.copy(
            recyclerItems = actionDetailUseCase.getNoActionViewModels(),
        )
    }

    /**
     * Starts the apply flow for a card. clickTypeCta defaults to the card's apply button text, or
     * to "" when that text is null; image and title clicks pass their own labels instead. A
     * missing module name is sent as "" and a missing module index as 0.
     */
    fun onClickApply(cardItem: CreditCardDataItem, clickTypeCta: String = cardItem.viewModel.applyNowCtaText.orEmpty()) {
        viewModelScope.launch {
            clickApplyDelegate.onClickApply(
                clickApplyView = object : ClickApplyView {
                    override fun openApplyUrl(url: String, pageName: String?) {
                        emitActionState(ActionDetailEffect.OpenUrl(url = url, pageName = pageName), true)
                    }
                    override fun getContext(): android.content.Context? = null
                    override fun hideLoading() {
                        emitActionState(ActionDetailEffect.ShowBlockingLoading(false), true)
                    }
                    override fun navigateToCreditCardBoosterEnrollment() {
                        emitActionState(ActionDetailEffect.Dismiss, true)
                    }
                    override fun showErrorMessage(serverError: ServerError?, message: String) {
                        emitActionState(ActionDetailEffect.ShowErrorMessage(message), true)
                    }
                    override fun showError(title: String, message: String) {
                        emitActionState(ActionDetailEffect.ShowErrorMessage(message), true)
                    }
                    override fun showMessage(title: String, message: String) {
                        emitActionState(ActionDetailEffect.Tooltip(message, title, isHtmlText = false), true)
                    }
                    override fun showLoading() {
                        emitActionState(ActionDetailEffect.ShowBlockingLoading(true), false)
                    }
                },
                card = cardItem.creditCard,
                pageName = screenName,
                trackingCategory = cardItem.viewModel.moduleName ?: "",
                moduleIndex = cardItem.viewModel.moduleIndex ?: 0,
                offerIndex = cardItem.viewModel.offerIndex,
                trackingSubCategory = cardItem.viewModel.moduleHeading,
                clickType = clickTypeCta,
            )
        }
    }

    /**
     * Closing the screen is answered with the Refresh effect; what a refresh does is left to the
     * collector.
     */
    fun onCloseClicked() {
        emitActionState(ActionDetailEffect.Refresh, true)
    }

    fun onCreditCardBackgroundClick(data: CreditCardDataItem) {
        trackCardClick(data, "Background")
    }

    fun onCreditCardDetailsClick(data: CreditCardDataItem) {
        trackCardClick(data, "Card Details")
    }

    /**
     * Shared by the background and details clicks; the default click type "Open card modal"
     * applies when a caller gives none. Tracking is followed by navigation to the card's offer
     * page.
     */
    fun trackCardClick(item: CreditCardDataItem, clickType: String = "Open card modal") {
        trackCreditCardClick(
            card = item.creditCard,
            item = item.viewModel,
            offerProperties = item.offerProperties,
            clickType = clickType
        )
    }

    /**
     * Builds the event properties from the card item, then adds "Module Name" from the offer
     * properties ("" if null) and "Module Heading" from eventTypeLabel. Map plus lets these two
     * entries replace any keys of the same name in the generated map. Every click tracked here
     * also emits NavigateToCreditCardOffer, so tracking and navigation always happen together.
     */
    private fun trackCreditCardClick(card: CreditCard, item: CreditCardItem, offerProperties: OfferTrackingEvent.OfferProperties, clickType: String) {
        val currentScreenName = screenName
        val map = item.generateAnalyticsProperties()
        val item1: Pair<String, String> = "Module Name" to (offerProperties.moduleName ?: "")
        val item2: Pair<String, String> = "Module Heading" to eventTypeLabel(card.eventType)
        analyticsComposer.track(ClickEvent2(clickType, currentScreenName, map + mapOf(item1, item2), "Credit Card"))
        emitActionState(ActionDetailEffect.NavigateToCreditCardOffer(card), true)
    }

    /**
     * Writes the saved flag to the item's card, to its offer properties and to the passed card, so
     * the list item, later analytics and the next save toggle all see the same value. Items that
     * are not a CreditCardDataItem are left unchanged and emit nothing.
     */
    private fun applySavedOfferState(
        originalItem: AnalyticsItem,
        creditCard: CreditCard,
        saved: Boolean,
    ) {
        if (originalItem is CreditCardDataItem) {
            (originalItem as CreditCardDataItem).creditCard.savedCard = saved
            (originalItem as CreditCardDataItem).offerProperties.saved = saved
            creditCard.savedCard = saved
            // Publishes UpdateItem from a new coroutine on the main dispatcher so the UI can
            // redraw just this item.
            viewModelScope.launch(context = Dispatchers.Main) {
                emitActionState(ActionDetailEffect.UpdateItem(originalItem),true)
            }
        }
    }

    /**
     * Does nothing until setActionName has run. Only the score-over-time and new-card actions
     * reload on a tab change, and only score over time uses the selected tab; the other actions
     * ignore the tab.
     */
    fun onActionDetailTabSelected(creditUtilizationTab: CreditUtilizationTab) {
        val actionName = actionNameLiveData.value ?: return
        viewModelScope.launch {
            when (actionName) {
                ActionName.NEW_CC_SCORE_OVER_TIME -> loadNewScoreOverTimeState(creditUtilizationTab)
                ActionName.NEW_CARD_SCORE_INCREASE -> loadNewCardScoreIncreaseState()
                ActionName.NEGATIVE_MARKS_SCORE_INCREASE -> {
                    //no-op
                }

                ActionName.NEGATIVE_MARKS_IMPROVE_GRADE -> {
                    //no-op
                }
                ActionName.CREDIT_USAGE -> {
                    //no-op
                }
            }
        }
    }

    fun onLinkLongClick(url: String, title: String?) {
        // This effect goes through actionFlow like the other effects.
        emitActionState(ActionDetailEffect.CopyUrlToClipboard(url,title), true)
    }

    /**
     * Sends fixed analytics labels for the potential score change tooltip, then shows the text as
     * a tooltip.
     */
    fun onActionDetailPotentialTooltipClicked(tooltipText: String) {
        analyticsComposer.track(
            ClickEvent2(
                clickType = "Tooltip",
                screenName = screenName,
                additionalProperties = mapOf(
                    "Tooltip" to "Potential Score Change",
                    "Module Name" to "Payment History",
                ),
                vertical = "Not Applicable",
            ),
        )
        emitActionState(ActionDetailEffect.Tooltip(message = tooltipText), true)
    }

    /**
     * The title comes from a string resource, and the given text becomes the tooltip message.
     */
    fun onHowCalculatedTooltipClicked(tooltipText: String) {
        emitActionState(ActionDetailEffect.Tooltip(tooltipText,
            title = stringProvider.getString(R.string.suggested_cards_how_is_this_calculated_tooltip_title)), true)
    }

    /**
     * Tapping the card image or title starts the apply flow rather than opening the offer page,
     * with the tap's label as the click type.
     */
    fun onCreditCardImageClick(data: CreditCardDataItem) {
        onClickApply(data, "Card Image")
    }

    fun onCreditCardTitleClick(data: CreditCardDataItem) {
        onClickApply(data, "Card Name")
    }

    /**
     * Tracks the tooltip with the card's module, positions, partner and product key, using "" for
     * missing text values. It then shows the disclosure text as the tooltip, with the given title.
     */
    fun onCreditCardTooltipClick(creditCardDataItem: CreditCardDataItem, eventType: String, disclosure: String, title: String?) {
        analyticsComposer.track(
            ClickEvent2(
                clickType = "Open tooltip", screenName = screenName, mapOf(
                    "Tooltip" to eventType,
                    "Module Name" to (creditCardDataItem.offerProperties.moduleName ?: ""),
                    "Module Position" to creditCardDataItem.offerProperties.moduleIndex.toString(),
                    "Offer Position" to creditCardDataItem.offerProperties.offerIndex.asString(),
                    "Partner" to (creditCardDataItem.creditCard.partnerCode ?: ""),
                    "Product Key" to (creditCardDataItem.viewModel.productKey ?: "")
                ), vertical = "Credit Card"
            )
        )

        emitActionState(ActionDetailEffect.Tooltip(message = disclosure, title = title), true)
    }

    /**
     * Tracks the check-options click with the item's module, position and first offer name (""
     * when there are no offers) under the module's vertical, then navigates to the item's
     * destination.
     */
    fun onDorviRelCtaClick(item: LexingtonLawItem) {
        analyticsComposer.track(
            ClickEvent2(
                clickType = "Lexington Law Check Your Options",
                screenName = screenName,
                additionalProperties = mapOfNotBlank(
                    "Module Name" to item.moduleProperties.moduleName,
                    "Module Position" to item.moduleProperties.moduleIndex.asString(),
                    "Offer Name" to (item.offerProperties.firstOrNull()?.offerName ?: ""),
                ),
                vertical = item.moduleProperties.vertical,
            ),
        )
        emitActionState(ActionDetailEffect.NavigateToDorviRel(item), true)
    }

    /**
     * Sends the same event and navigation as onDorviRelCtaClick.
     */
    fun onDorviRelCardClick(item: LexingtonLawItem) {
        analyticsComposer.track(
            ClickEvent2(
                clickType = "Lexington Law Check Your Options",
                screenName = screenName,
                additionalProperties = mapOfNotBlank(
                    "Module Name" to item.moduleProperties.moduleName,
                    "Module Position" to item.moduleProperties.moduleIndex.asString(),
                    "Offer Name" to (item.offerProperties.firstOrNull()?.offerName ?: ""),
                ),
                vertical = item.moduleProperties.vertical,
            ),
        )
        emitActionState(ActionDetailEffect.NavigateToDorviRel(item), true)
    }

    /**
     * Shows the disclosure as a tooltip; no event is tracked for this click.
     */
    fun onDorviRelTooltipClick(item: LexingtonLawItem, disclosure: String, title: String?) {
        emitActionState(ActionDetailEffect.Tooltip(disclosure, title), true)
    }

    /**
     * Card link click: tracks the caller's clickType with the card's module, position, partner and
     * product key, then opens the URL with the title as its page name.
     */
    fun onLinkClick(
        creditCardDataItem: CreditCardDataItem,
        url: String,
        title: String?,
        clickType: String,
    ) {
        analyticsComposer.track(
            ClickEvent2(
                clickType = clickType,
                screenName = screenName,
                additionalProperties = mapOf(
                    "Module Name" to (creditCardDataItem.offerProperties.moduleName ?: ""),
                    "Module Position" to creditCardDataItem.offerProperties.moduleIndex.toString(),
                    "Offer Position" to creditCardDataItem.offerProperties.offerIndex.asString(),
                    "Partner" to (creditCardDataItem.creditCard.partnerCode ?: ""),
                    "Product Key" to (creditCardDataItem.viewModel.productKey ?: ""),
                ),
                vertical = "Credit Card",
            ),
        )

        emitActionState(ActionDetailEffect.OpenUrl(url = url, pageName = title), true)
    }

    /**
     * The tooltip title comes from the advertiser disclosure string resource.
     */
    fun onAdvertiserDisclosureClicked(tooltipText: String) {
        emitActionState(ActionDetailEffect.Tooltip(tooltipText,
            title = stringProvider.getString(R.string.advertiser_disclosure)), true)
    }

    /**
     * Toggles the saved state of a card. A null item or a null card returns before anything is
     * tracked. The event label is chosen from the state before the call, so saving sends "Save
     * Card" and unsaving sends "Unsave Card".
     */
    fun onSaveOfferClicked(creditCardDataItem: CreditCardDataItem?) {
        creditCardDataItem ?: return
        val creditCard = creditCardDataItem.creditCard ?: return

        viewModelScope.launch {
            analyticsComposer.sendClickEventCreditCards(
                clickType = if (creditCard.savedCard) "Unsave Card" else "Save Card",
                pageName = screenName,
                offerProperties = creditCardDataItem.offerProperties,
            )
            // After the call the saved flag follows the result: a successful save gives true, and
            // a failed save gives false.
            if (!creditCard.savedCard) {
                val result = savedOfferFeatureDelegate.saveOffer(
                    creditCard.productKey ?: "",
                    "CREDIT_CARD",
                    creditCard.observedApprovalOdds ?: "",
                )
                applySavedOfferState(
                    originalItem = creditCardDataItem,
                    creditCard = creditCard,
                    saved = result.isSuccess,
                )
            } else {
                val result = savedOfferFeatureDelegate.deleteSavedOffer(
                    creditCard.productKey ?: "",
                    "CREDIT_CARD",
                )
                // Inverted here: a successful delete gives false, while a failed delete keeps the
                // card marked saved (true).
                applySavedOfferState(
                    originalItem = creditCardDataItem,
                    creditCard = creditCard,
                    saved = !result.isSuccess,
                )
            }
        }
    }

    /**
     * Footer link: tracked through the footer helper and opened without a page name.
     */
    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        trackFooterClick(clickType)
        emitActionState(ActionDetailEffect.OpenUrl(
            url = webUrl,
        ),true)
    }

    /**
     * The fragment opens the collections guide for NavigateBack.
     */
    fun onCollectionsGuideBannerClick() {
        emitActionState(ActionDetailEffect.NavigateBack, true)
    }

    fun onActionDetailTipClicked(tipText: String) {
        emitActionState(ActionDetailEffect.Tooltip(message = tipText), true)
    }

    /**
     * Compares the tapped text with a localized string, so a link matches only while its text
     * equals that resource; any other link text is ignored. For the credit report link, Retry is
     * emitted when the use case reports support, and Finish otherwise.
     */
    fun onActionPlanLinkClicked(linkText: String) {
        when (linkText) {

            stringProvider.getString(R.string.action_details_reduce_negative_marks_action_plan_credit_report_link_text)-> {
                if (actionDetailUseCase.isSupported()){
                    emitActionState(ActionDetailEffect.Retry, true)
                } else {
                    emitActionState(ActionDetailEffect.Finish, true)
                }
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * The filtering and sending of the offer view event are left to checkTrackViewOffer.
     */
    fun trackViewOffer(item: AnalyticsItem) {
        checkTrackViewOffer(analyticsComposer, screenName, item)
    }

    /**
     * Module events are deduplicated by module name through trackedModuleNames, but offer events
     * are sent on every call. For example, two cards in the same module give one ModuleSeenEvent
     * and two OfferSeenEvents. An item that matches several of these types is handled only by the
     * first matching branch, and an item that matches none sends nothing.
     */
    fun trackModuleViewed(item: AnalyticsItem) {
        when (item) {
            is ModuleTrackingEvent -> {
                if (!trackedModuleNames.contains(item.moduleProperties.moduleName)) {
                    trackedModuleNames.add(item.moduleProperties.moduleName)
                    analyticsComposer.track(ModuleSeenEvent(screenName, item.moduleProperties))
                }
            }
            is OfferTrackingEvent -> {
                analyticsComposer.track(OfferSeenEvent(screenName, offerProperties = item.offerProperties))
            }

            is AnalyticsCardItem -> {
                // Card items may have no module properties; then only their offers are reported,
                // each with null module properties.
                item.moduleProperties?.let { moduleProperties ->
                    if (!trackedModuleNames.contains(moduleProperties.moduleName)) {
                        trackedModuleNames.add(moduleProperties.moduleName)
                        analyticsComposer.track(ModuleSeenEvent(screenName, moduleProperties))
                    }
                }
                item.offerProperties.forEach { offerProperties ->
                    analyticsComposer.track(OfferSeenEvent(screenName, item.moduleProperties, offerProperties))
                }
            }

            is NotificationTrackingEvent -> analyticsComposer.track(
                ViewPopUpEvent(
                    screenName = screenName,
                    popupName = item.notificationName,
                    vertical = "Not Applicable",
                ),
            )
        }
    }

    /**
     * Choose the action before calling getViewModel or onActionDetailTabSelected; both read this
     * value.
     */
    fun setActionName(actionName: ActionName) {
        actionNameLiveData.value = actionName
    }

    /**
     * A null selection is ignored; otherwise the string is shown as a tooltip under the advertiser
     * disclosure title.
     */
    override fun onStringSelected(string: String?) {
        string?.let {
            emitActionState(ActionDetailEffect.Tooltip(string,
                title = stringProvider.getString(R.string.advertiser_disclosure)), true)
        }
    }

    /**
     * Only ids of type ExploreOfferType act. They track "See all Cards" with the module's vertical
     * as both nav location and vertical, then open the card filter on SUGGESTED; other ids do
     * nothing.
     */
    override fun onSeeAllClicked(item: SeeAllCreditCardsItem) {
        when (item.id) {
            is ExploreOfferType -> {

                analyticsComposer.track(
                    ClickEvent2(
                        "See all Cards",
                        screenName,
                        mapOf(
                            "Nav Location" to item.moduleProperties.vertical,
                            "Module Name" to item.moduleProperties.moduleName,
                            "Module Position" to item.moduleProperties.moduleIndex.toString(),
                        ),
                        item.moduleProperties.vertical,
                    ),
                )

                emitActionState(ActionDetailEffect.NavigateToCreditCardFilter(CreditCardFilter.SUGGESTED), true)
            }

            else -> {}
        }
    }

    /**
     * Loads the list for the current action while a blocking loader is shown.
     */
    fun getViewModel() {
        viewModelScope.launch {
            // The loading effect is not reset, so it stays the current value and the UI keeps the
            // blocker while the use case runs.
            emitActionState(ActionDetailEffect.ShowBlockingLoading(true),false)
            try {
                when (actionNameLiveData.value) {
                    ActionName.NEW_CC_SCORE_OVER_TIME -> {
                        loadNewScoreOverTimeState(CreditUtilizationTab.ONE_MONTH)
                    }

                    ActionName.NEW_CARD_SCORE_INCREASE -> {
                        loadNewCardScoreIncreaseState()
                    }

                    ActionName.NEGATIVE_MARKS_SCORE_INCREASE -> {
                        loadNegativeMarksScoreIncreaseState()
                    }

                    ActionName.NEGATIVE_MARKS_IMPROVE_GRADE -> {
                        loadNegativeMarksImproveGradeState()
                    }

                    ActionName.CREDIT_USAGE -> {
                        loadCreditUsageState()
                    }

                    // With no action name set, this falls back to the one-month score-over-time
                    // list, the same as NEW_CC_SCORE_OVER_TIME.
                    null -> {
                        loadNewScoreOverTimeState(CreditUtilizationTab.ONE_MONTH)
                    }
                }
            } finally {
                // Runs in finally, so the loader is hidden even when a load throws or the
                // coroutine is cancelled; any exception still propagates after this.
                emitActionState(ActionDetailEffect.ShowBlockingLoading(false),false)
            }
        }
    }
}
