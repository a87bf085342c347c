/*
 * Turns taps on credit card offer items into analytics events and one-off view actions, and loads
 * the screen's list from a deep link. Actions reach the view through two channels: actionState, a
 * StateFlow that emitState usually sets to an action and then back to null, and sharedActionFlow,
 * which only copyUrlToClipboard feeds. The list starts as placeholder items from ocfUseCase and is
 * replaced once setDeepLink gets a non-empty list. Apply taps go to clickApplyDelegate through an
 * anonymous ClickApplyView whose callbacks become actions, while save and unsave go through
 * savedOfferFeatureDelegate and write the outcome back into the item.
 */
package com.calravex.ui.ocf.view

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.R
import com.calravex.analytics.AnalyticsItem
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyView
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardItem
import com.calravex.ui.items.creditcards.generateAnalyticsProperties
import com.calravex.ui.ocf.OcfUseCase
import com.calravex.util.extensions.asString
import com.calravex.util.sendClickEventCreditCards
import app.analytics.events.ClickEvent2
import app.analytics.events.OfferSeenEvent
import providers.StringProvider
import analytics.AnalyticsComposer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class OcfViewModel @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val clickApplyDelegate: ClickApplyDelegate,
    private val savedOfferFeatureDelegate: SavedOfferFeatureDelegate,
    private val ocfUseCase: OcfUseCase,
    private val stringProvider: StringProvider
) : ViewModel() {

    /**
     * Passed as the screen name to every analytics event in this class and to the apply delegate.
     */
    val screenName: String = "OCF - Card Limit - Native"

    /**
     * Each subtype is one command for the view to carry out; UpdateItem carries Any, and here it
     * is the CreditCardDataItem changed by save or unsave.
     */
    sealed class ViewAction {
        object Empty : ViewAction()
        data class UpdateItem(val data: Any) : ViewAction()
        data class ShowErrorMessage(val message: String?) : ViewAction()
        data class ShowBlockingLoading(val show: Boolean, val partnerImageUrl: String? = null) : ViewAction()
        data class Tooltip(val message: String, val title: String?) : ViewAction()
        data class OpenUrl(val url: String, val pageName: String? = null) : ViewAction()
        data class CopyUrlToClipboard(val url: String, val title: String?) : ViewAction()
        object Dismiss : ViewAction()
        data class OpenCustomTab(val url: String, val pageName: String?): ViewAction()
        object BoosterEnrollment : ViewAction()
        data class NavigateToCreditCardOffer(
            val creditCard: CreditCard,
            val isRecentlyViewed: Boolean
        ) : ViewAction()
    }

    /**
     * Starts at null, meaning no action is pending.
     */
    private val actionState = MutableStateFlow<ViewAction?>(null)
    /**
     * Created with no replay and no buffer, so emit suspends until each current subscriber takes
     * the value, and a value emitted with no subscribers is dropped.
     */
    private var sharedActionFlow = MutableSharedFlow<ViewAction?>()
    val actionFlow: SharedFlow<ViewAction?> = sharedActionFlow.asSharedFlow()

    /**
     * Starts with placeholder items so the list has content before setDeepLink delivers real
     * items.
     */
    private val recyclerItemsState = MutableStateFlow(State(recyclerItems = ocfUseCase.createPlaceholderItems()))
    val recyclerItemsFlow: StateFlow<State> = recyclerItemsState.asStateFlow()

    val actionStateFlow: StateFlow<ViewAction?> = actionState.asStateFlow()

    // When clear is set, the action is reset to null right after being emitted
    private fun emitState(action: ViewAction, clear: Boolean = true) {
        actionState.value = action
        // Callers pass clear = false for actions that must stay as the current value, such as the
        // loading overlay being shown or a deep link being handled.
        if (clear) {
            actionState.value = null
        }
    }

    /**
     * Works like emitState but on the shared flow, inside a coroutine; the trailing null leaves
     * the flow idle after the action.
     */
    private fun setSharedActionState(action: ViewAction, clear: Boolean = true) {
        viewModelScope.launch {
            sharedActionFlow.emit(action)
            if (clear) {
                sharedActionFlow.emit(null)
            }
        }
    }

    fun onBackgroundClick(data: CreditCardDataItem) {
        trackClick(data, "Background")
    }

    /**
     * The default label is the card's apply call-to-action text; image and name taps pass their
     * own labels instead.
     */
    fun onClickApply(data: CreditCardDataItem, clickType: String? = data.viewModel.applyNowCtaText) {
        viewModelScope.launch {
            // Tracking values fall back from offerProperties to viewModel, then to "" and 0; for
            // example, with moduleName null in both, the category is "" and with moduleIndex null
            // in both it is 0, but offerIndex has no last default.
            clickApplyDelegate.onClickApply(
                object : ClickApplyView {
                    // Not cleared, so the overlay stays as the current value until hideLoading
                    // emits false, which is then reset to null.
                    override fun showLoading() {
                        viewModelScope.launch(Dispatchers.Main) {
                            emitState(ViewAction.ShowBlockingLoading(true), false)
                        }
                    }
                    override fun hideLoading() {
                        viewModelScope.launch(Dispatchers.Main) {
                            emitState(ViewAction.ShowBlockingLoading(false))
                        }
                    }
                    override fun navigateToCreditCardBoosterEnrollment() {
                        viewModelScope.launch(Dispatchers.Main) {
                            emitState(ViewAction.BoosterEnrollment)
                        }
                    }
                    override fun showErrorMessage(e: ServerError?, message: String) {
                        emitState(ViewAction.ShowErrorMessage(message))
                    }
                    // A titled error or message shows as the error message; the action has no
                    // title.
                    override fun showError(title: String, message: String) {
                        emitState(ViewAction.ShowErrorMessage(message))
                    }
                    override fun showMessage(title: String, message: String) {
                        emitState(ViewAction.ShowErrorMessage(message))
                    }
                    override fun openApplyUrl(url: String, pageName: String?) {
                        emitState(ViewAction.OpenUrl(url, pageName))
                    }

                    // Gives the delegate no Context from this view.
                    override fun getContext(): Context? {
                        return null
                    }
                },
                data.creditCard,
                screenName,
                trackingCategory = data.offerProperties.moduleName ?: data.viewModel.moduleName ?: "",
                moduleIndex = data.offerProperties.moduleIndex ?: data.viewModel.moduleIndex ?: 0,
                offerIndex = data.offerProperties.offerIndex ?: data.viewModel.offerIndex,
                trackingSubCategory = data.viewModel.moduleHeading,
                clickType = clickType
            )
        }
    }

    /**
     * Used for background taps; recentlyViewed is always false on this path.
     */
    fun trackClick(item: CreditCardDataItem, clickType: String = "Open card modal") {
        trackCreditCardClick(
                item.creditCard,
                item.viewModel,
                item.offerProperties,
                clickType,
                false
            )
    }

    private fun trackCreditCardClick(
        card: CreditCard,
        item: CreditCardItem,
        offerProperties: OfferTrackingEvent.OfferProperties,
        clickType: String,
        recentlyViewed: Boolean
    ) {

        // Adds module name and heading to the item's own properties; with map plus, keys from the
        // right-hand map replace equal keys from the left.
        val props = item.generateAnalyticsProperties() + hashMapOf(
            "Module Name" to (offerProperties.moduleName ?: ""),
            "Module Heading" to offerProperties.moduleHeading
        )
        analyticsComposer.track(
            ClickEvent2(
                clickType,
                screenName,
                props,
                "Credit Card"
            )
        )

        // Navigation to the offer follows the click event, so every tracked card click also opens
        // the offer.
        emitState(
            ViewAction.NavigateToCreditCardOffer(
                card,
                recentlyViewed
            )
        )
    }

    fun onCardImageClick(data: CreditCardDataItem) {
        onClickApply(data, "Card Image")
    }

    fun onCardNameClick(data: CreditCardDataItem) {
        onClickApply(data, "Card Name")
    }

    fun onTooltipClick(item: CreditCardDataItem, tooltipType: String, text: String, title: String?) {
            // Missing module name, partner or product key become "", but a null moduleIndex
            // becomes the text "null" through toString.
            val props = hashMapOf(
                "Tooltip" to tooltipType,
                "Module Name" to (item.offerProperties.moduleName ?: ""),
                "Module Position" to item.offerProperties.moduleIndex.toString(),
                "Offer Position" to item.offerProperties.offerIndex.asString(),
                "Partner" to (item.creditCard.partnerCode ?: ""),
                "Product Key" to (item.viewModel.productKey ?: "")
            )

            analyticsComposer.track(
                ClickEvent2(
                    "Open tooltip",
                    screenName,
                    props,
                    "Credit Card"
                )
            )

        emitState(ViewAction.Tooltip(text, title))
    }

    fun trackLinkClick(item: CreditCardDataItem, url: String, pageName: String?, clickType: String?) {
            val props = hashMapOf(
                "Module Name" to (item.offerProperties.moduleName ?: ""),
                "Module Position" to item.offerProperties.moduleIndex.toString(),
                "Offer Position" to item.offerProperties.offerIndex.asString(),
                "Partner" to (item.creditCard.partnerCode ?: ""),
                "Product Key" to (item.viewModel.productKey ?: "")
            )

        analyticsComposer.track(
            ClickEvent2(
                clickType.orEmpty(),
                screenName,
                props,
                "Credit Card"
            )
        )
        // Only the exact label "See Rates And Fees" opens a custom tab; any other label, including
        // null, opens the URL as a plain link.
        if (clickType == "See Rates And Fees") {
            emitState(ViewAction.OpenCustomTab(url, pageName))
        } else {
            emitState(ViewAction.OpenUrl(url, pageName))
        }
    }

    fun copyUrlToClipboard(url: String, title: String?) {
        // Goes through the shared flow rather than actionState, so the copy reaches only
        // subscribers present at emit time.
        setSharedActionState(ViewAction.CopyUrlToClipboard(url, title))
    }

    fun onAdvertiserDisclosureClick(tooltipText: String) {
        // The tooltip title comes from the advertiser disclosure string resource; the body is the
        // caller's text.
        emitState(ViewAction.Tooltip(tooltipText, stringProvider.getString(R.string.advertiser_disclosure)))
    }

    fun onSaveOfferClicked(item: CreditCardDataItem?) {

        // A null item is ignored with no tracking.
        if (item == null) return

        val card = item.creditCard
        if (card != null) {
            viewModelScope.launch {
                // The label follows the state before the request: a saved card sends "Unsave
                // Card", an unsaved one "Save Card".
                analyticsComposer.sendClickEventCreditCards(
                    if (card.savedCard)
                        "Unsave Card"
                    else
                        "Save Card",
                    screenName,
                    item.offerProperties
                )
                    if (!card.savedCard) {
                        // The new saved flag equals the result: success gives true, failure leaves
                        // it false.
                        val saveResult = savedOfferFeatureDelegate.saveOffer(
                            card.productKey ?: "",
                            "CREDIT_CARD",
                            card.observedApprovalOdds ?: "",
                        )
                        onSaveOfferApiSuccess(item, card, saveResult.isSuccess)
                    } else {
                        // Inverted for delete: success gives false, while failure gives true so
                        // the card stays shown as saved.
                        val deleteResult = savedOfferFeatureDelegate.deleteSavedOffer(
                            card.productKey ?: "",
                            "CREDIT_CARD"
                        )
                        onSaveOfferApiSuccess(item, card, !deleteResult.isSuccess)
                    }

            }
        }
    }

    /**
     * Called for both outcomes; saveBool is the saved flag to store, not whether the request
     * succeeded.
     */
    private fun onSaveOfferApiSuccess(item: AnalyticsItem, card: CreditCard, saveBool: Boolean) {
        // Items of any other AnalyticsItem type are left unchanged and no UpdateItem is sent.
        if (item is CreditCardDataItem) {
            // item.creditCard and card are the same object when called from onSaveOfferClicked, so
            // both writes set the same flag.
            item.creditCard.savedCard = saveBool
            item.offerProperties.saved = saveBool
            card.savedCard = saveBool
            // Sent on the main dispatcher because this runs after the save or delete call inside a
            // coroutine.
            viewModelScope.launch(Dispatchers.Main) {
                emitState(ViewAction.UpdateItem(item))
            }
        }
    }

    fun onTracked(item: OfferTrackingEvent) {
        // Tracking runs on the default dispatcher, off the calling thread.
        viewModelScope.launch(Dispatchers.Default) {
            analyticsComposer.track(
                OfferSeenEvent(
                screenName,
                offerProperties = item.offerProperties
            ))
        }
    }

    fun setDeepLink(deepLink: Uri) {
        viewModelScope.launch {
            // Three outcomes: null opens the deep link as a URL, an empty list dismisses the
            // screen, and any other list replaces the placeholders.
            val recyclerItems = ocfUseCase.handleDeepLink(deepLink)
            if (recyclerItems == null) {
                emitState(ViewAction.OpenUrl(deepLink.toString()), false)
            } else {
                if (recyclerItems.isEmpty()) {
                    emitState(ViewAction.Dismiss, false)
                } else {
                    recyclerItemsState.value = recyclerItemsState.value.withRecyclerItems(recyclerItems)
                }
            }
        }
    }

    /**
     * Holds the list as Any because it mixes placeholder items with loaded items;
     * withRecyclerItems builds a new State instead of changing this one.
     */
    data class State(val recyclerItems: List<Any>) {

        fun withRecyclerItems(recyclerItems: List<Any>): State {
            return State(recyclerItems)
        }
    }

    fun onCloseClick() {
        analyticsComposer.track(
            ClickEvent2(
                "Close",
                screenName,
                "Not Applicable"
            )
        )
        // The OCF preference is reset before the dismiss action is sent; unlike the dismiss in
        // setDeepLink, this one is cleared back to null.
        ocfUseCase.resetOcfPreference()
        emitState(ViewAction.Dismiss)

    }
}
