/*
 * Reports offers and page modules to analytics the first time they scroll into view. A screen
 * registers each offer view with addTrackableView, which tags the view and stores it in the
 * screen's viewList; the scroll listeners look those tags up inside a container and, on the first
 * visible pass, call trackSeenOffer and flag the model so it is not sent again. Module tracking
 * keeps file-level maps keyed by module name that hold the seen flags and the current listeners.
 * getID tells whether a new offer replaces a stored one, and performTrackingSeenOffer sends the
 * per-type analytics event.
 */
package com.calravex.util.extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.widget.NestedScrollView

import com.calravex.sdk.model.API.Mortgage
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.DebtRelief
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.JaldelinCreditCard
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.items.businessloans.BusinessLoanItem
import com.calravex.ui.items.mortgageaoop.MortgageAoopItem
import com.calravex.util.isViewVisible

fun getOnSeenOfferScrollChangedListener(
    view: View?,
    trackSeenOfferScreen: TrackSeenOfferScreen
) = ViewTreeObserver.OnScrollChangedListener {
    // viewHit is only an out parameter: getLocalVisibleRect overwrites the hit rect written at
    // 198, and only its boolean result is used.
    val viewHit = Rect()
    view?.apply {
        getHitRect(viewHit)
        repeat(trackSeenOfferScreen.viewList.size) {
            // Looks the child up by the tag set in addTrackableView; an entry whose view is not
            // inside this container is skipped.
            val viewChild = this.findViewWithTag<View>(trackSeenOfferScreen.viewList[it].first)
            if (viewChild != null && viewChild.getLocalVisibleRect(viewHit)) {
                val seenOfferModel = trackSeenOfferScreen.viewList[it].second
                // Flagged models skip trackSeenOffer; the flag is set only when it returns true,
                // so a false result lets a later scroll try again.
                if (!seenOfferModel.isSeenOfferTracked && trackSeenOfferScreen.trackSeenOffer(seenOfferModel)) {
                    seenOfferModel.isSeenOfferTracked = true
                }
            }
        }
    }
}

// Returns OnScrollChangedListener that checks visibility of each SeenOfferModel in trackSeenOffer view list of TrackSeenOfferScreen
// invoke onLastItemVisibleChanged callback everytime the visibility of last item is changed
fun getOnSeenOfferScrollChangedListener(
    view: View?,
    trackSeenOfferScreen: TrackSeenOfferScreen,
    onLastItemVisibleChanged: (isSeenLast: Boolean) -> Unit
): ViewTreeObserver.OnScrollChangedListener {
    // Held by each returned listener; null means nothing has been reported, so the first scroll
    // always calls onLastItemVisibleChanged.
    var seenLast: Boolean? = null
    return ViewTreeObserver.OnScrollChangedListener {
        val viewHit = Rect()
        view?.apply {
            getHitRect(viewHit)
            var currentSeenLast = false
            repeat(trackSeenOfferScreen.viewList.size) {
                val viewItem = trackSeenOfferScreen.viewList[it]
                val viewChild = this.findViewWithTag<View>(viewItem.first)
                val seenOfferModel = viewItem.second

                if (viewChild != null && viewChild.getLocalVisibleRect(viewHit)) {
                    // "Last" means the final entry of viewList. addTrackableView appends new
                    // entries and moves a replaced one to the end.
                    if (it == trackSeenOfferScreen.viewList.size - 1) {
                        currentSeenLast = true
                    }
                    if (!seenOfferModel.isSeenOfferTracked && trackSeenOfferScreen.trackSeenOffer(seenOfferModel)) {
                        seenOfferModel.isSeenOfferTracked = true
                    }
                }
            }
            // Reports only changes: the last item visible on two scrolls in a row gives one true
            // call, and scrolling it out gives one false call.
            if (seenLast == null || seenLast != currentSeenLast) {
                seenLast = currentSeenLast
                onLastItemVisibleChanged(currentSeenLast)
            }
        }
    }
}

// Remembers which modules have already been tracked as seen
private var moduleKeyMap = mutableMapOf<String, Boolean>()

// Holds the latest scroll listener registered for each module name
private val moduleListenerMap = mutableMapOf<String, ViewTreeObserver.OnScrollChangedListener>()

/**
 * Keyed by moduleName alone, so a module seen once is not reported again for any page or
 * optionalKey; no code in this file clears moduleKeyMap.
 */
fun addOnSeenModuleScrollChangedListener(
    scrollView: NestedScrollView,
    view: View?,
    moduleName: String,
    optionalKey: String?,
    pageName: String
) {
    val observerScroll = ViewTreeObserver.OnScrollChangedListener {
        if (moduleKeyMap[moduleName] != true) {
            // Passes the stored flag (false at this point); when isViewVisible runs the lambda,
            // the module view is sent and marked, so later scrolls skip the check.
            isViewVisible(
                scrollView, view, moduleKeyMap[moduleName] ?: false
            ) {
                AnalyticsManager.trackModuleView(pageName, moduleName, optionalKey)
                moduleKeyMap[moduleName] = true
            }
        }
    }

    val viewTreeObserver = scrollView.viewTreeObserver
    // Removes the listener last stored under this name before adding the new one, so repeated
    // calls leave one listener per module name on this observer.
    moduleListenerMap[moduleName]?.let { viewTreeObserver.removeOnScrollChangedListener(it) }
    moduleListenerMap[moduleName] = observerScroll
    viewTreeObserver.addOnScrollChangedListener(observerScroll)
}

fun addOnSeenOfferScrollChangedListener(
    view: View?,
    listener: ViewTreeObserver.OnScrollChangedListener?
) {
    view?.apply {
        listener?.apply {
            val viewTreeObserver = view.viewTreeObserver
            // Removing before adding keeps this listener instance registered once when the call
            // repeats for the same view.
            viewTreeObserver.removeOnScrollChangedListener(this)
            viewTreeObserver.addOnScrollChangedListener(this)
        }
    }
}

/**
 * An entry is replaced only when both the offer ID and view.id match; the same offer in a view
 * with another id gets a new entry. If several entries match, the last match is used.
 */
fun TrackSeenOfferScreen.addTrackableView(view: View, model: SeenOfferModel) {
    var isTracked = false
    var oldViewIndex = -1
    repeat(viewList.size) {
        if (viewList[it].second.getID() == model.getID()) {
            if (viewList[it].third == view.id) {
                isTracked = viewList[it].second.isSeenOfferTracked
                oldViewIndex = it
            }
        }
    }

    // A replaced entry keeps its old tag. Otherwise the tag comes from the list size. With 3 entries the new tag is "SEEN OFFER3".
    if (oldViewIndex != -1) {
        view.tag = viewList[oldViewIndex].first
        viewList.removeAt(oldViewIndex)
    } else {
        view.tag = "SEEN OFFER" + viewList.size
    }
    // A replaced entry keeps its tracked flag; a new entry always starts untracked, whatever the
    // model held before.
    model.isSeenOfferTracked = isTracked
    viewList.add(Triple(view.tag as String, model, view.id))
}

/**
 * Clears every flag but keeps the entries and tags, so the next scroll pass reports each visible
 * offer again.
 */
fun TrackSeenOfferScreen.cleanSeenOfferFlag() {
    repeat(viewList.size) {
        viewList[it].second.isSeenOfferTracked = false
    }
}

// Identifies an offer by its product id and offer position.
fun SeenOfferModel.getID() = when {
    this is CreditCard -> this.creditCardId + offerPosition
    this is PersonalLoan -> this.personalLoanId + offerPosition
    this is CreditRepair ->  this.creditRepairId + offerPosition
    this is JaldelinPersonalLoan -> this.productPreApprovalId.toString() + offerPosition
    // The position is left out here, so a DebtRelief offer shown at two positions has one ID and
    // one entry per view id.
    this is DebtRelief -> this.debtReliefId
    this is AutoLoan -> this.autoLoanRateUuid + offerPosition
    this is Mortgage -> this.mortgageId + offerPosition
    this is MortgageAoopItem -> this.mortgageId + offerPosition
    this is JaldelinCreditCard -> this.cardName + offerPosition
    else -> ""
}

/**
 * Types are tested top-down and the first match sends the event. DebtRelief passes null instead of
 * positions, while BusinessLoanItem and any unlisted type send nothing.
 */
fun performTrackingSeenOffer(pageName: String, model: SeenOfferModel) {
    when {
        model is CreditCard -> {
            AnalyticsManager.trackCreditCardSeenOffer(pageName, model, model.pagePosition, model.offerPosition)
        }
        model is PersonalLoan -> {
            AnalyticsManager.trackPersonalLoanSeenOffer(
                pageName,
                model,
                model.pagePosition,
                model.offerPosition
            )
        }
        model is CreditRepair -> {
            AnalyticsManager.trackCreditRepairSeenOffer(
                pageName,
                model,
                model.pagePosition,
                model.offerPosition
            )
        }
        model is JaldelinPersonalLoan -> {
            AnalyticsManager.trackJaldelinPersonalLoanSeenOffer(
                pageName,
                model,
                model.pagePosition,
                model.offerPosition
            )
        }
        model is DebtRelief -> {
            AnalyticsManager.trackDebtReliefSeenOffer(pageName, model, null)
        }
        model is AutoLoan -> {
            AnalyticsManager.trackAutoLoanSeenOffer(
                pageName,
                model,
                model.pagePosition,
                model.offerPosition
            )
        }
        model is Mortgage -> {
            AnalyticsManager.trackMortgageSeenOffer(
                pageName,
                model,
                model.pagePosition,
                model.offerPosition
            )
        }
        model is JaldelinCreditCard -> {
            AnalyticsManager.trackJaldelinCreditCardSeenOffer(
                pageName,
                model,
                model.pagePosition,
                model.offerPosition
            )
        }
        model is BusinessLoanItem -> {
            // Not implemented
        }
        model is MortgageAoopItem -> {
            AnalyticsManager.trackMortgageAoopSeenOffer(
                pageName,
                model,
                model.pagePosition,
                model.offerPosition
            )
        }
    }

}
