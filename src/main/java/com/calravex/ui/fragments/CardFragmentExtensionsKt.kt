/*
 * Builds the listener objects that CreditCardsOffersFragment hands to card adapters, offer views
 * and presenters. Each tap on a card, debt relief or Lexington Law offer is sent back into the
 * fragment's own handlers (handleCardSelection, handleClickApply, handleClickCCJaldelin) or into
 * the host activity. The adapter and debt relief factories capture the screen and optional module
 * name when they are created. Later taps then carry the scroll flags from getScrollDownFlag and
 * getScrollDownBottomFlag for that screen. The marker factories return anonymous objects that
 * override nothing.
 */
package com.calravex.ui.fragments

import android.view.View
import com.calravex.CalraVexActivity
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.DebtRelief
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.presenters.overview.OverviewActionsMarker
import com.calravex.ui.presenters.overview.OverviewEventMarker
import com.calravex.ui.presenters.overview.OverviewFeatureMarker
import com.calravex.ui.presenters.overview.OverviewMarker
import com.calravex.ui.presenters.overview.OverviewStateMarker
import com.calravex.ui.views.DebtReliefCardView
import com.calravex.ui.views.LexingtonLawView
import com.calravex.util.FullCCAdapterCallback
import com.calravex.util.Screen
import com.calravex.util.getScrollDownBottomFlag
import com.calravex.util.getScrollDownFlag
import app.analytics.events.ClickEvent2
import app.injection.AppComponent2

fun CreditCardsOffersFragment.createCardPresenterCallback(
    moduleName: String? = null
): OverviewStateMarker = object : OverviewStateMarker {
}

/**
 * A non-null moduleName wins over the source the adapter reports, both in analytics and in the
 * apply call, so one module label covers every card in the list.
 */
fun CreditCardsOffersFragment.createAdapterCallback(screen: Screen, moduleName: String?): FullCCAdapterCallback {
    return object : FullCCAdapterCallback {
        override fun onSeeMoreTapped(source: String?, offerPosition: String?) {
            AnalyticsManager.trackNavigationClickWithModule(pageName, "CC Best Cards", source)
            (activity as? MainActivity)?.apply {
                // Cleared before opening the offers screen so that back navigation from it is not
                // skipped.
                skipBackNavigation = false
                openCreditCardOffers()
            }
        }

        override fun onCardSelection(ccProduct: CreditCard?, source: String?) {
            handleCardSelection(ccProduct, source, ccProduct?.offerPosition, null, null)
            // The module label falls back from moduleName to source to an empty string. For
            // example, a null moduleName and a source of "Top Picks" send "Top Picks". Missing
            // card fields go out as empty strings, not nulls.
            AppComponent2.instance.getAnalyticsComposer().track(
                ClickEvent2(
                    "Card Details", pageName,
                    mapOf(
                        "Module Name" to (moduleName ?: source ?: ""),
                        "Partner" to (ccProduct?.partnerCode ?: ""),
                        "Product Key" to (ccProduct?.productKey ?: ""),
                        "Card Name" to (ccProduct?.name ?: "")
                    ),
                    "Credit Card"
                )
            )
        }

        /**
         * The pageName parameter shadows the fragment's own pageName, so the adapter's value is
         * the one forwarded.
         */
        override fun onClickApply(creditCard: CreditCard?, source: String?, position: Int, pageName: String?) {
            handleClickApply(
                creditCard,
                moduleName ?: source,
                creditCard?.offerPosition, position, pageName,
                getScrollDownFlag(screen),
                getScrollDownBottomFlag(screen)
            )
        }

        /**
         * Follows the same selection path as onCardSelection but tracks a "Reviews" navigation
         * click instead of the Card Details event.
         */
        override fun onRatingViewTapped(ccProduct: CreditCard?, source: String?) {
            trackClickNavigation("Reviews")
            handleCardSelection(ccProduct, source, ccProduct?.offerPosition, null, null)
        }

        /**
         * requireActivity throws when the fragment is detached, and the cast throws unless the
         * host is a CalraVexActivity; the other handlers using this pattern share that
         * precondition.
         */
        override fun onApprovalOddsTapped(ccProduct: CreditCard?) {
            (requireActivity() as CalraVexActivity).handleClickApprovalOdds(ccProduct)
        }

        override fun onAdvertiserDisclosureTapped() {
            (requireActivity() as CalraVexActivity).handleClickAdvertiserDisclosure()
        }

        override fun onTooltipTapped(code: Int) {
            handleClickTooltipView(code)
        }

        override fun onTransunionDisclaimerTapped(code: Int) {
            (requireActivity() as CalraVexActivity).handleClickTransunionDisclaimer(code)
        }

        override fun onClickJaldelin(creditCard: CreditCard?, source: String?) {
            handleClickCCJaldelin(creditCard, source, creditCard?.offerPosition)
        }

        /**
         * Casting to a nullable type lets a detached fragment skip the call, because activity is
         * null then.
         */
        override fun onClickSeeRatesFees(creditCard: CreditCard?) {
            (activity as CalraVexActivity?)?.openRatesFeesURL(creditCard?.tcUrl)
        }

        override fun onPreApprovedBadgeTapped(creditCard: CreditCard?) {
            (requireActivity() as CalraVexActivity).handleClickPreApprovedBadge(creditCard)
        }

        override fun onPrefillTooltipTapped(creditCard: CreditCard?) {
            (requireActivity() as CalraVexActivity).onPrefillTooltipTapped(creditCard)
        }
    }
}

fun CreditCardsOffersFragment.createDebtReliefCallback(
    screen: Screen,
    moduleName: String? = null
): DebtReliefCardView.DebtReliefApplyListener {
    // Unlike the adapter callback, the tap's own modulePosition is passed alongside moduleName,
    // not replaced by it.
    return object : DebtReliefCardView.DebtReliefApplyListener {
        override fun onDebtReliefApplyTapped(
            debtRelief: DebtRelief?,
            modulePosition: String?,
            disclaimer: String,
            debtReliefModulePosition: String?
        ) {
            // Taps that arrive after the fragment has detached are dropped.
            activity?.let {
                handleClickApply(
                    debtRelief,
                    modulePosition,
                    disclaimer,
                    debtReliefModulePosition,
                    moduleName,
                    getScrollDownFlag(screen),
                    getScrollDownBottomFlag(screen)
                )
            }
        }
    }
}

/**
 * Like the other marker factories in this file, this returns an object with no overrides, so only
 * the interface's own members apply.
 */
fun CreditCardsOffersFragment.createCardOverviewCallback(): OverviewFeatureMarker {
    return object : OverviewFeatureMarker {
    }
}

fun CreditCardsOffersFragment.createCardViewCallback(
    getView: () -> View?
): OverviewEventMarker = object : OverviewEventMarker {

}

/**
 * Forwards all twelve listener arguments in the same order; a null encoded JSON goes on as empty.
 */
fun CreditCardsOffersFragment.createLexingtonLawCallback(): LexingtonLawView.OfferActionListener =
    object : LexingtonLawView.OfferActionListener {
        override fun onOfferAction(
            creditRepair: CreditRepair, encodedJson: String?, sendEnabled: Boolean, pageName: String,
            position: Int, source: String, location: String, offerPosition: String,
            emailConfirmation: String?, partnerCode: String?, sourcePlatform: String, sourceLevel: String
        ) {
            handleLexingtonLawApply(creditRepair, encodedJson.orEmpty(), sendEnabled, pageName,
                position, source, location, offerPosition,
                emailConfirmation, partnerCode, sourcePlatform,
                sourceLevel)
        }
    }

/**
 * Parameters receive the listener's arguments by position. The listener's offerPosition arrives as
 * productKey, emailConfirmation as pagePosition, partnerCode as trackingClick, sourcePlatform as
 * trackingPlacement and sourceLevel as trackingModule.
 */
private fun CreditCardsOffersFragment.handleLexingtonLawApply(
    lexingtonLaw: CreditRepair,
    base64: String,
    searchable: Boolean,
    pageName: String,
    lenderPosition: Int,
    origin: String?,
    location: String,
    productKey: String?,
    pagePosition: String?,
    trackingClick: String?,
    trackingPlacement: String?,
    trackingModule: String?
) {
    activity?.let {
        // A non-null value is written onto the passed CreditRepair before applying, so the object
        // itself changes; null leaves its current pagePosition in place.
        pagePosition?.let {
            lexingtonLaw.pagePosition = pagePosition
        }
        // The argument between productKey and pagePosition keeps its default value
        handleClickApply(
            lexingtonLaw,
            base64,
            searchable,
            pageName,
            lenderPosition,
            origin,
            location,
            productKey,
            daysCountPill = pagePosition,
            badgeId = trackingClick,
            message1 = trackingPlacement,
            message2 = trackingModule
        )
    }
}

fun CreditCardsOffersFragment.createOverviewPresenterCallback(): OverviewActionsMarker =
    object : OverviewActionsMarker {}

fun CreditCardsOffersFragment.createCardTrackingCallback(): OverviewMarker =
    object : OverviewMarker {}
