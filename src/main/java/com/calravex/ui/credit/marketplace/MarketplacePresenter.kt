/*
 * Presents the credit card marketplace: it turns deep link query parameters into a
 * MarketplaceFilters object, toggles a card's saved state through SavedOfferFeatureDelegate and
 * forwards analytics to MarketplaceInteractor. Save and unsave clicks run inside execute with the
 * view, send a click event, call the delegate, then update the card and redraw it through a second
 * execute. Banner approval odds are read once from the interactor, and stop deactivates that same
 * interactor.
 */
package com.calravex.ui.credit.marketplace

import android.net.Uri

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.mvp.view.PresenterHolder
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate
import com.calravex.sdk.model.ApprovalOddsFilterItem
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.FilterItem
import com.calravex.sdk.model.MarketplaceFilters
import com.calravex.sdk.model.Rewards
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.util.sendClickEventCreditCards
import analytics.AnalyticsComposer

import java.net.URLDecoder
import javax.inject.Inject

class MarketplacePresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val configurationManager: ClientConfigurationManager,
    private val savedOfferFeatureDelegate: SavedOfferFeatureDelegate,
    private val marketplaceInteractor: MarketplaceInteractor,
) : BasePresenter<MarketplaceCreditCardView>() {

    /**
     * Captured once when the presenter is constructed, so later configuration changes are not
     * reflected in this list.
     */
    val bannerApprovalOdds: List<ApprovalOddsFilterItem> = marketplaceInteractor.bannerApprovalOdds

    fun stop() {
        marketplaceInteractor.deactivate()
    }

    /**
     * Each distinct parameter name is handled once and unknown names are ignored. Single-value
     * keys read the first value, while reviewsRating, observedApprovalOddsValue, cardRewards and
     * issuer read every repeated value. If both type and category appear, whichever name is
     * visited later sets cardType.
     */
    fun parseDeepLinkFilters(deepLink: Uri): MarketplaceFilters = MarketplaceFilters().apply {
        deepLink.queryParameterNames.forEach { queryParam ->
            val queryParamValue = deepLink.getQueryParameter(queryParam)

            // Boolean keys are lowercased and parsed strictly, so True gives true but yes or an
            // empty value gives null. zeroIntroPurchaseApr and zeroBalanceTransferApr both write
            // featuresIntroBalAPR, so the later one wins. cardRewards only ever sets reward flags
            // to true and skips unknown values.
            when (queryParam) {
                "type" -> cardType = MarketplaceFilters.fromType(queryParamValue)
                "category" -> cardType = MarketplaceFilters.fromCategory(queryParamValue)
                "reviewsRating" -> deepLink.getQueryParameters(queryParam).mapNotNull {
                    // Non-numeric ratings are dropped, e.g.
                    // reviewsRating=4&reviewsRating=x&reviewsRating=5 gives [4, 5].
                    it.toIntOrNull()
                }.let { ratingSelected = it }
                "observedApprovalOddsValue" -> {
                    val approvalOddsValues = deepLink.getQueryParameters(queryParam)
                    // If the configuration has no approval-odds filters, every value maps to null
                    // and approvalOdds becomes an empty list.
                    val approvalOddsFilters = configurationManager.getConfiguration().allCreditCardFilters?.observedApprovalOdds
                    approvalOddsValues.mapNotNull { queryParamValues ->
                        approvalOddsFilters?.list?.find {
                            // A configured queryValue may hold several pipe-separated values, e.g.
                            // a|b matches both a and b; distinct then keeps one entry when two
                            // query values hit the same item.
                            it.queryValue.split("|").contains(queryParamValues)
                        }
                    }.distinct().toMutableList<FilterItem>().let { approvalOdds = it }
                }
                "recentlyViewedAndApplied" -> recentlyViewedAndApplied = queryParamValue?.lowercase()?.toBooleanStrictOrNull()
                "noHardInquiry" -> featuresNoImpact = queryParamValue?.lowercase()?.toBooleanStrictOrNull()
                "zeroIntroPurchaseApr", "zeroBalanceTransferApr" -> featuresIntroBalAPR = queryParamValue?.lowercase()?.toBooleanStrictOrNull()
                "cardRewards" -> deepLink.getQueryParameters(queryParam).forEach{ value ->
                    if (value == Rewards.CASH_BACK.apiValue) rewardsCashback = true
                    else if (value == Rewards.MILES.apiValue) rewardsMiles = true
                    else if (value == Rewards.POINTS.apiValue) rewardsPoints = true
                }
                "annualFeeNone" -> featuresNoAnnualFee = queryParamValue?.lowercase()?.toBooleanStrictOrNull()
                "noFees" -> featuresNoFee = queryParamValue?.lowercase()?.toBooleanStrictOrNull()
                "issuer" -> {
                    val issuerValues = deepLink.getQueryParameters(queryParam)
                    val issuerFilters = configurationManager.getConfiguration().allCreditCardFilters?.issuers
                    issuerValues.mapNotNull { issuer ->
                        issuerFilters?.list?.find {
                            // Configured issuer values are URL-decoded before comparison because
                            // Uri already returns decoded query values; unlike approval odds,
                            // duplicate matches are kept.
                            URLDecoder.decode(it.queryValue, "UTF-8") == issuer
                        }
                    }.toMutableList().let { issuers = it }
                }
                "savedCards" -> savedCards = queryParamValue?.lowercase()?.toBooleanStrictOrNull()
            }
        }
    }

    /**
     * An unsaved card is saved and a saved card is removed; the click label comes from the state
     * before the toggle.
     */
    fun onSaveOfferClicked(data: CreditCardDataItem) {
        execute { view, _ ->
            analyticsComposer.sendClickEventCreditCards(
                if (data.creditCard.savedCard) "Unsave Card" else "Save Card",
                view.containerName,
                data.offerProperties,
            )
            // toggle!
            if (!data.creditCard.savedCard) {
                // A missing product key or approval odds value is sent as an empty string rather
                // than skipping the call.
                val productKey = data.creditCard.productKey ?: ""
                val ocfType = data.creditCard.observedApprovalOdds ?: ""
                val isOfferSaved = savedOfferFeatureDelegate.saveOffer(
                    productKey,
                    "CREDIT_CARD",
                    ocfType,
                ).isSuccess
                // The new saved state equals the save call's success, so a failed save leaves the
                // card unsaved.
                onSaveOfferAPISuccess(data, isOfferSaved)
            } else {
                val productKey = data.creditCard.productKey ?: ""
                val isOfferRemoved = savedOfferFeatureDelegate.deleteSavedOffer(
                    productKey,
                    "CREDIT_CARD",
                ).isSuccess
                // Inverted because a successful removal means the card is no longer saved, while a
                // failed removal keeps it saved.
                onSaveOfferAPISuccess(data, !isOfferRemoved)
            }
        }
    }

    /**
     * Runs after every save or remove call whatever its outcome, writing the resulting state to
     * both the card and its offer properties so display and analytics agree.
     */
    private fun onSaveOfferAPISuccess(data: CreditCardDataItem, isOfferSaved: Boolean) {
        execute { view, _ ->
            data.creditCard.savedCard = isOfferSaved
            data.offerProperties.saved = isOfferSaved

            view.showCreditCard(data)
        }
    }

    fun sendCreditCardAnalytics(creditCard: CreditCard, index: Int, pageName: String) {
        // Delegates unchanged to the interactor, which builds and tracks the offer-seen event.
        marketplaceInteractor.sendCreditCardAnalytics(creditCard, index, pageName)
    }

}
