/*
 * Collects analytics events from screens and sends them through the Mixpanel, Firebase, Appsflyer,
 * Braze and Optimizely tracker wrappers. Most track methods build a property map, often through a
 * per-product builder. They then merge in the shared global properties with applyGlobalProperties
 * and hand the map to an RxJava Observable or Completable, which runs the sends on the io
 * scheduler. initializeGlobalProperties rebuilds the global set from stored credentials,
 * preferences and the REST client's cached user and credit data. It runs at registration and after
 * each refresh broadcast, and custom properties such as Previous Page are layered on top. The
 * build…Json methods turn the same maps into snake_case JSON carrying default properties instead
 * of globals.
 */
package com.calravex.tracking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.calravex.CalraVexApplication
import com.calravex.sdk.model.API.Mortgage
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.DebtRelief
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.JaldelinCreditCard
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.model.isAggregatorOffer
import com.calravex.sdk.model.isLineOfCreditOffer
import com.calravex.sdk.util.DateUtil
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.PageCodeUtility
import com.calravex.ui.items.businessloans.BusinessLoanItem
import com.calravex.ui.items.mortgageaoop.MortgageAoopItem
import com.calravex.util.CSPreferences
import com.calravex.util.Constants
import com.calravex.util.RemoteConfigManager
import com.calravex.util.emptyIfNull
import com.calravex.util.getEscapedString
import com.calravex.util.getMobileIPAddress
import com.calravex.util.getUserID
import com.calravex.util.isCBVersion2
import com.calravex.util.isExploreByTouchEnabled
import com.calravex.util.isInDarkMode
import com.calravex.util.personalLoanTermMonthsForAnalytics
import com.calravex.util.putIfValid
import com.calravex.util.extensions.getAnalyticsName
import com.calravex.util.extensions.generateAnalyticsProperties
import com.calravex.util.extensions.getAnalyticProperties
import com.calravex.util.extensions.getLexingtonLawAnalyticsProperties
import com.calravex.util.extensions.getSignupServerErrorTrackingProperties
import com.calravex.util.extensions.getUserType
import com.calravex.util.extensions.is1BReportDownloaded
import com.calravex.util.extensions.is3BReportDownloaded
import com.calravex.util.extensions.isPlus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.stack.api.swagger.models.UserProfile

import app.injection.AppComponent2

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

/**
 * A Kotlin object, so the page names and property maps below are process-wide state shared by
 * every caller and every background send. The page fields are plain vars updated on whatever
 * thread calls a page-view method. The property maps are guarded by the locking described at
 * superProperties and setCustomProperty.
 */
object AnalyticsManager {

    /**
     * Takes the value of currentPageName when a page-view method names a different page, compared
     * ignoring case. It is also re-seeded into Previous Page whenever the globals are rebuilt, so
     * it outlives the clearing of custom properties in onSessionInvalidated.
     */
    private var previousPageName: String? = null
    /**
     * Last page name recorded by the page-view methods and trackUserToken. It is the fallback Page
     * Name in applyGlobalProperties and in both card builders when the caller gives none, and it
     * stays null until the first page view.
     */
    private var currentPageName: String? = null
    /**
     * Fetched from AppComponent2.instance on first use, which is usually inside a background send.
     * Kotlin's default lazy is synchronized, so concurrent first sends share one instance.
     */
    private val mixpanelTracker: MixpanelTracker by lazy {
        createMixpanelTracker()
    }
    /**
     * Same lazy pattern as the Mixpanel tracker. Every call to this logger in this object passes
     * only an event name, never the property map.
     */
    private val firebaseTracker: FirebaseEventLogger by lazy {
        createFirebaseTracker()
    }
    private val logTag = "${CalraVexApplication.getAppName()} ${AnalyticsManager::class.java.simpleName}"
    /**
     * Global properties copied into every tracked event. initializeGlobalProperties replaces the
     * whole reference, and the volatile field lets a reader see either the old map or the new one.
     * setCustomProperty adds single entries to the live map. Writers and applyGlobalProperties
     * each lock the map instance they read, so the plain HashMap installed by a rebuild is still
     * accessed under its own monitor.
     */
    @Volatile
    private var superProperties: MutableMap<String, Any?> = ConcurrentHashMap()
    /**
     * Entries set through setCustomProperty, such as Previous Page and the Optm- experiment keys.
     * Each rebuild copies them into the new global map, so they survive profile and credit
     * refreshes. Only onSessionInvalidated clears them.
     */
    private val customProperties: MutableMap<String, Any?> = ConcurrentHashMap()
    /**
     * On a user profile or dorbeRa refresh, it rebuilds the global properties. On session
     * invalidation or logout it clears custom properties first and then rebuilds. It receives only
     * the four actions registered in registerReceivers.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An intent without an action is ignored. Actions are matched ignoring case, so each
            // of the checks below is independent and at most one of them matches a given intent.
            val action = intent.action ?: return
            if (action.equals("USERPROFILE_REFRESHED", true)) {
                onUserProfileRefreshed(context)
            }
            if (action.equals("DORBERA_REFRESHED", true)) {
                onDorbeRaRefreshed(context)
            }
            // Both actions take the same path, so logout and an invalidated session reset
            // analytics state the same way.
            if (action.equals("SESSION_INVALIDATED", true) || action.equals("LOGOUT_INTENT", true)) {
                onSessionInvalidated(context)
            }
        }
    }

    /**
     * Shared credit card property set for seen-offer, apply, jaldelin and JSON payloads. A null or
     * empty pageName falls back to currentPageName for "Page Name". The pageNameCode entry below
     * is derived from the raw argument instead.
     */
    @JvmStatic
    fun buildCreditCardProperties(pageName: String?, creditCard: CreditCard, moduleName: String?, offerPosition: String?): HashMap<String, Any?> {
        val properties = HashMap<String, Any?>()

        val page = if (pageName.isNullOrEmpty()) currentPageName else pageName
        properties.putIfValid("Page Name", page)
        // Vertical depends only on productKey. The single key compared here maps to Credit
        // Builder, and any other key, including null, maps to Credit Card.
        properties["Vertical"] = if (creditCard.productKey == "SESAME_CASH") "Credit Builder" else "Credit Card"

        properties.putIfValid("Product Offer", creditCard.productId)
        properties.putIfValid("Experience Name", creditCard.experienceName)
        properties.putIfValid("Credit Card Id", creditCard.creditCardId)
        properties.putIfValid("Card Name", creditCard.name)

        // Offer Rank and Criteria Id are added only when the card carries ranking details.
        // Otherwise both keys are absent rather than null.
        creditCard.offerRankingDetails?.let { details ->
            properties.putIfValid("Offer Rank", details.offerRank)
            properties.putIfValid("Criteria Id", details.criteriaId)
        }
        properties.putIfValid("Approval Odds", creditCard.approvalOdds)
        // The limit is converted to text before putIfValid sees it, so the check runs on the
        // string form.
        properties.putIfValid("Potential Credit Limit", creditCard.predictedCreditLimit.toString())

        properties.putIfValid("Product Key", creditCard.productKey)
        properties.putIfValid("Partner", creditCard.partnerCode)
        properties.putIfValid("Issuer", creditCard.issuer)
        properties.putIfValid("Module Name", moduleName)
        properties.putIfValid("Offer Position", offerPosition)

        properties.putIfValid("Approval Odds Source", creditCard.approvalOddsSource)
        properties.putIfValid("Observed Approval Odds", creditCard.observedApprovalOdds)
        properties.putIfValid("Data Science Approval Odds", creditCard.initialApprovalOdds)
        properties.putIfValid("Data Science Approval Odds Model Id", creditCard.initialApprovalOddsModelId)
        properties.putIfValid("Data Science Approval Odds Predicted Probability", creditCard.initialApprovalOddsPredictedProbability)

        properties.putIfValid("Saved", creditCard.savedCard)
        // Module position tracking
        properties["Module Position"] = creditCard.modulePosition.toString()
        // Both position keys are always present as strings, unlike the putIfValid entries around
        // them, whose presence depends on that helper's check.
        properties["Offer Module Position"] = creditCard.offerModulePosition.toString()
        properties.putIfValid("Review Rating", creditCard.reviewRating.toString())
        properties.putIfValid("Review Count", creditCard.totalComments.toString())

        // The three link-argument keys need the remote flag to be on and the card's extra link
        // arguments to exist. Each key is picked by a plain substring match. Example: arguments
        // containing pageNameCode and isPayoutRanked but not isLoggedIn add those two keys only.
        // isLoggedIn, when requested, is always the constant 1.
        if (RemoteConfigManager.isAdditionalParameterEnabled) {
            creditCard.linkUrlExtraArguments?.let { linkUrlExtraArgument ->
                if (linkUrlExtraArgument.contains("pageNameCode")) {
                    properties.putIfValid("pageNameCode", PageCodeUtility.getPageCode(pageName.orEmpty()))
                }

                if (linkUrlExtraArgument.contains("isLoggedIn")) {
                    properties.putIfValid("isLoggedIn", 1)
                }

                if (linkUrlExtraArgument.contains("isPayoutRanked")) {
                    // Written as 1 or 0 from the card's flag, so once requested the key is always
                    // present.
                    properties.putIfValid("isPayoutRanked", if (creditCard.hasPayoutRankedValue) 1 else 0)
                }
            }
        }

        // Container keys are always present and empty. The apply-click callers set them again to
        // the same empty values.
        properties.put("Container Position", "")
        properties.put("Container Name", "")

        // Both interest keys come from the card and are skipped under the same putIfValid rule as
        // the keys above.
        properties.putIfValid("Cci Model Id", creditCard.cciModelId)
        properties.putIfValid("Cc Interest Rank", creditCard.ccInterestRank)

        return properties
    }

    // Navigation and UI Actions
    @JvmStatic
    fun trackClickEventWithMap(pageName: String?, clickType: String, map: HashMap<String, Any?>) {
        // No copy is made: the caller's map itself is filled in and handed to the background send.
        // The caller must not change or reuse it after this call. Page Name and Click Type set
        // here replace any values the caller put under those keys.
        val properties = map
        properties["Page Name"] = pageName
        properties["Click Type"] = clickType
        applyGlobalProperties(properties)
        // The send runs on the io scheduler. observeOn only affects delivery of the ignored
        // result. subscribe() has no error consumer, so an exception thrown by a tracker goes to
        // RxJava's global error handler. Every Observable chain in this object has this shape.
        Observable.fromCallable { sendGenericClickEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Returns true only because RxJava 2's fromCallable must produce a non-null value. Every send
     * helper wrapped by Observable.fromCallable here has this shape, and the empty subscribe
     * ignores the result.
     */
    private fun sendGenericClickEvent(properties: HashMap<String, Any?>): Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    /**
     * Flushes pending Braze events on a background thread.
     */
    @JvmStatic
    fun flushBrazeEvents(context: Context) {
        Observable.fromCallable { flushBrazeTracker(context) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun flushBrazeTracker(context: Context) : Boolean {
        // Runs on the io scheduler through flushBrazeEvents, so the flush never blocks the calling
        // thread.
        BrazeTracker.getInstance(context).flush()
        return true
    }

    /**
     * Click keyed by navigation type rather than location. Click Type is always Navigation.
     */
    @JvmStatic
    fun trackNavigationTypeClick(pageName: String?, navType: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Click Type"] = "Navigation"
        properties["Nav Type"] = navType
        applyGlobalProperties(properties)
        Observable.fromCallable { sendNavigationTypeClickEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Builds the same map as trackNavigationLocationClick, and its helper has the same effect, so
     * the two produce identical Click events.
     */
    @JvmStatic
    fun trackNavigationClick(pageName: String?, navLocation: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Click Type"] = "Navigation"
        properties["Nav Location"] = navLocation
        applyGlobalProperties(properties)
        Observable.fromCallable { sendNavigationClickEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Same map and the same Click event as trackNavigationClick, through a separate helper.
     */
    @JvmStatic
    fun trackNavigationLocationClick(pageName: String?, navLocation: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Click Type"] = "Navigation"
        properties["Nav Location"] = navLocation
        applyGlobalProperties(properties)
        Observable.fromCallable { sendNavigationLocationClickEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Vertical is stored even when null, as a null entry. Page Location is added only when given.
     */
    @JvmStatic
    fun trackNavigationClickWithVertical(pageName: String?, navLocation: String?, pageLocation: String?, vertical: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Click Type"] = "Navigation"
        properties["Nav Location"] = navLocation
        properties["Vertical"] = vertical
        // A null pageLocation leaves the key out rather than storing null.
        pageLocation?.let { properties["Page Location"] = it }
        applyGlobalProperties(properties)
        Observable.fromCallable { sendNavigationClickWithVerticalEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Like trackNavigationClickWithVertical but without Vertical. Page Location is again only
     * added when non-null.
     */
    @JvmStatic
    fun trackNavigationClickWithPageLocation(pageName: String?, navLocation: String?, pageLocation: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Click Type"] = "Navigation"
        properties["Nav Location"] = navLocation
        pageLocation?.let { properties["Page Location"] = it }
        applyGlobalProperties(properties)
        Observable.fromCallable { sendNavigationPageClickEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Module Name is added only when non-null. An empty string is still stored.
     */
    @JvmStatic
    fun trackNavigationClickWithModule(pageName: String?, navLocation: String?, moduleName: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Click Type"] = "Navigation"
        properties["Nav Location"] = navLocation
        moduleName?.let { properties["Module Name"] = it }
        applyGlobalProperties(properties)
        Observable.fromCallable { sendNavigationClickWithModuleEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Click with type Filter. The filter value is stored even when null.
     */
    @JvmStatic
    fun trackFilterClick(pageName: String?, filter: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Click Type"] = "Filter"
        properties["Filter"] = filter
        applyGlobalProperties(properties)
        Observable.fromCallable { sendFilterClickEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Click Type is Swipe rather than Navigation, though Nav Location carries the same meaning as
     * in the navigation clicks.
     */
    @JvmStatic
    fun trackSwipeClick(pageName: String?, navLocation: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Click Type"] = "Swipe"
        properties["Nav Location"] = navLocation
        applyGlobalProperties(properties)
        Observable.fromCallable { sendSwipeClickEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun sendSwipeClickEvent(properties: HashMap<String, Any?>): Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    // TOOLTIP Events
    @JvmStatic
    fun trackTooltipClick(pageName: String?, moduleName: String?, isPopupMode: Boolean) {
        // isPopupMode picks the click type. moduleName fills both Nav Location and Tooltip.
        // Example: a popup on module Score gives Click Type Information Popup, Nav Location Score
        // and Tooltip Score.
        val clickType = if (isPopupMode) "Information Popup" else "Tooltip"
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Click Type"] = clickType
        properties["Nav Location"] = moduleName
        properties["Tooltip"] = moduleName
        applyGlobalProperties(properties)
        Observable.fromCallable { sendTooltipClickEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun sendTooltipClickEvent(properties: HashMap<String, Any?>): Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    /**
     * Unlike trackTooltipClick, the tooltip name and the module name are separate values, and
     * there is no Nav Location key.
     */
    @JvmStatic
    fun trackTooltipClickWithModule(pageName: String?, tooltipName: String?, moduleName: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Click Type"] = "Tooltip"
        properties["Tooltip"] = tooltipName
        // Module Name is omitted when null or empty, not stored as null.
        if (!moduleName.isNullOrEmpty()) properties["Module Name"] = moduleName
        applyGlobalProperties(properties)
        Observable.fromCallable { sendTooltipWithModuleEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun sendTooltipWithModuleEvent(properties: HashMap<String, Any?>): Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    /**
     * Loads the credit profile and the current user on a background thread.
     */
    @JvmStatic
    fun prefetchUserData(context: Context) {
        Observable.fromCallable { fetchUserAndDorbeRa(context) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * The two getters are read only for their effect on the shared client, and the values are
     * discarded. dorbeRa is read before currentUser.
     */
    private fun fetchUserAndDorbeRa(context: Context) : Boolean {
        val httpClient = HTTPRestClient.getInstance(context)
        httpClient.dorbeRa
        httpClient.currentUser
        return true
    }

    // Credit Card Specific Events
    @JvmStatic
    fun trackCreditCardSeenOffer(pageName: String?, card: CreditCard?, moduleName: String?, offerPosition: String?) {
        card?.let {
            val properties = buildCreditCardProperties(pageName, it, moduleName, offerPosition)
            applyGlobalProperties(properties)
            // Experience Name is written again after applyGlobalProperties, so the card's own
            // non-empty value replaces any global property of that name. The builder already set
            // it before the merge.
            if (it.experienceName != null && it.experienceName!!.isNotEmpty()) {
                properties.put("Experience Name", it.experienceName)
            }
            Observable.fromCallable { sendCreditCardSeenOffer(properties) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Sent as a Seen Offer, like trackJaldelinCreditCardSeenOffer, with ranking, heading and
     * scroll flags added. A null card sends nothing.
     */
    @JvmStatic
    fun recordJaldelinCreditCardImpression(card: JaldelinCreditCard?
                                          ,screenName: String?
                                          ,moduleName: String?
                                          ,offerPosition: String?
                                          ,rank: Int
                                          ,containerName: String?
                                          ,currentScrolled: Boolean
                                          ,currentScrolledToBottom: Boolean) {
        card?.let {
            val properties = buildJaldelinCreditCardProperties(screenName, it, moduleName, offerPosition)
            // Module Ranking keeps rank as an Int.
            properties["Module Ranking"] = rank

            // equals("", true) is only an emptiness test. A heading of spaces is not empty and
            // still sets Module Heading.
            if (containerName != null && !containerName.equals("", true)) {
                properties["Module Heading"] = containerName
            }

            // Both scroll flags are always present as booleans.
            properties["Page Scroll Down Bottom Flag"] = currentScrolledToBottom
            properties["Page Scroll Down Flag"] = currentScrolled

            applyGlobalProperties(properties)
            Observable.fromCallable { sendJaldelinCreditCardSeenOffer(properties) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * A null card sends nothing. The event goes out as Click Apply with the card's CTA text as
     * Click Type.
     */
    @JvmStatic
    fun trackCreditCardApplyClick(context: Context
                                  , screenName: String?
                                  , card: CreditCard?
                                  , moduleName: String?
                                  , offerPosition: String?
                                  , optimizelyClickId: String?
                                  , rank: Int
                                  , containerName: String?
                                  , currentScrolled: Boolean
                                  , currentScrolledToBottom: Boolean) {
        card?.let {
            // The card item factory gives the card's call-to-action text.
            val orchestrationService = AppComponent2.instance.getCreditCardItemFactory()
            val properties = buildCreditCardProperties(screenName, it, moduleName, offerPosition)

            // buildItem runs on the calling thread before the background send. The CTA text can
            // differ per card, so Click Type is not a fixed Apply here.
            properties["Click Type"] = orchestrationService.buildItem(it).applyNowCtaText
            properties["Module Ranking"] = rank
            // Module Name is set even when null, replacing the builder's putIfValid result. With a
            // non-empty containerName it is replaced again by the card's pagePosition.
            properties["Module Name"] = moduleName
            properties["Container Name"] = ""
            properties["Container Position"] = ""
            properties["Vertical"] = if (it.productKey == "SESAME_CASH") "Credit Builder" else "Credit Card"

            if (containerName != null && !containerName.equals("", true)) {
                properties["Module Heading"] = containerName
                properties["Module Name"] = it.pagePosition
            }

            // Set before applyGlobalProperties, so a global property of the same name would take
            // its place.
            if (it.experienceName != null && it.experienceName!!.isNotEmpty()) {
                properties["Experience Name"] = it.experienceName
            }

            // Inside this let, it is the click id. In the fromCallable lambda below, it refers to
            // the card again, because that lambda sits in the outer card scope.
            optimizelyClickId?.let {
                properties.put("Click ID", it)
            }
            properties["Page Scroll Down Bottom Flag"] = currentScrolledToBottom
            properties["Page Scroll Down Flag"] = currentScrolled

            applyGlobalProperties(properties)
            // Sends Click Apply to Mixpanel and Appsflyer, a Click to Firebase, and the card
            // itself to Braze's credit card apply log.
            Observable.fromCallable {
                sendCreditCardApplyClickEvent(
                    properties,
                    context,
                    screenName,
                    it,
                    moduleName
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * A page view tied to one card. It updates the page-tracking fields the same way as
     * trackPageViewByName.
     */
    @JvmStatic
    fun trackCreditCardPageView(context: Context, pageName: String?, card: CreditCard?) {
        // When either argument is null, nothing is recorded, not even the page change.
        if (pageName == null) return
        if (card == null) return
        // The previous page moves only when the new name differs ignoring case. Example: current
        // Home and new Offers makes Home the previous page. Current Home and new HOME leaves the
        // previous page unchanged, though currentPageName becomes HOME.
        if (currentPageName != null && !currentPageName!!.equals(pageName, true)) {
            previousPageName = currentPageName
            setPreviousPage(previousPageName)
        }
        // Set before the send is queued, so events tracked right after this call already fall back
        // to this page name.
        currentPageName = pageName
        val properties = HashMap<String, Any?>()
        properties.putIfValid("Page Name", pageName)
        properties["Vertical"] = if (card.productKey == "SESAME_CASH") "Credit Builder" else "Credit Card"
        properties.putIfValid("Experience Name", card.experienceName)
        applyGlobalProperties(properties)
        Observable.fromCallable { sendCreditCardPageViewEvent(properties, context, pageName, card) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Click Type Jaldelin overrides nothing else. The event goes to Mixpanel and Firebase as
     * Click.
     */
    @JvmStatic
    fun trackCreditCardJaldelinClick(pageName: String?, card: CreditCard?, moduleName: String?, offerPosition: String?) {
        card?.let {
            val properties = buildCreditCardProperties(pageName, it, moduleName, offerPosition)
            // Set after the builder, which never sets Click Type for credit cards.
            properties["Click Type"] = "Jaldelin"
            applyGlobalProperties(properties)
            Observable.fromCallable { sendCreditCardJaldelinClick(properties) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Returns null for a null card. Otherwise it returns the builder's map in snake_case JSON
     * form.
     */
    @JvmStatic
    fun buildCreditCardAnalyticsJson(context: Context, pageName: String?, card: CreditCard?, moduleName: String?, offerPosition: String?): JSONObject? {
        // No global properties are merged for JSON. toAnalyticsJson adds the default set instead.
        return card?.let {
            val properties = buildCreditCardProperties(pageName, it, moduleName, offerPosition)
            toAnalyticsJson(context, properties)
        }
    }


    // Credit Repair / Credit Product Specific Events
    @JvmStatic
    fun trackCreditRepairSeenOffer(pageName: String?, repair: CreditRepair?, moduleName: String?, offerPosition: String?) {
        // Seen Offer for a repair product. A null repair sends nothing.
        repair?.let {
            val properties = buildCreditRepairProperties(pageName, it, moduleName, offerPosition)
            applyGlobalProperties(properties)
            Observable.fromCallable { sendCreditRepairSeenOffer(properties) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    @JvmStatic
    fun trackCreditRepairApplyClick(context: Context,
                                    pageName: String?,
                                    repair: CreditRepair?,
                                    moduleName: String?,
                                    offerPosition: String?,
                                    optimizelyClickId: String?,
                                    rank: Int,
                                    moduleHeading: String?,
                                    contentModuleName: String? = null,
                                    actionName: String? = null,
                                    partnerCode: String? = null,
                                    clientType: String? = null,
                                    site: String? = null) {
        repair?.let {
            val properties = buildCreditRepairProperties(pageName, it, moduleName, offerPosition)
            // Stored as text here, while the card and loan apply clicks store the Int.
            properties["Module Ranking"] = rank.toString()
            if (moduleHeading != null && !moduleHeading.equals("", true)) {
                properties["Module Heading"] = moduleHeading
            }
            // A non-null contentModuleName replaces the builder's module name even when it is
            // empty.
            if (contentModuleName != null) {
                properties["Module Name"] = contentModuleName
            }
            properties["Click Type"] = "Apply"
            // Always set, as null when no action name is given. The builder is called without
            // actionName, so this is the only place it is written.
            properties["Action Name"] = actionName
            properties["Container Name"] = ""
            properties["Container Position"] = ""
            // Page Form Factor, Partner and Site are each set only for non-empty values.
            if (clientType != null && !clientType.equals("", true)) {
                properties["Page Form Factor"] = clientType
            }
            if (partnerCode != null && !partnerCode.equals("", true)) {
                properties["Partner"] = partnerCode
            }
            if (site != null && !site.equals("", true)) {
                properties["Site"] = site
            }
            optimizelyClickId?.let {
                properties.put("Click ID", it)
            }
            applyGlobalProperties(properties)
            // Sends Click Apply to Mixpanel and Appsflyer, a Click to Firebase, and the repair
            // itself to Braze's credit product apply log.
            Observable.fromCallable { sendCreditRepairApplyClickEvent(properties, context, pageName, it, moduleName) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * pageName is non-null here, unlike the other JSON builders. A null repair returns null.
     */
    @JvmStatic
    fun buildCreditRepairAnalyticsJson(context: Context,
                                       pageName: String,
                                       repair: CreditRepair?,
                                       moduleName: String?,
                                       offerPosition: String?,
                                       rank: Int,
                                       containerName: String?,
                                       actionName: String? = null,
                                       clientType: String? = null,
                                       site: String? = null,
                                       partnerCode: String? = null
                                       ): JSONObject? {
        return repair?.let {
            // actionName goes through the builder, so a null or empty value leaves Action Name out
            // instead of storing null.
            val properties = buildCreditRepairProperties(pageName, it, moduleName, offerPosition, actionName)
            properties["Module Ranking"] = rank.toString()
            if (containerName != null && !containerName.equals("", true)) {
                properties["Module Heading"] = containerName
            }
            if (clientType != null && !clientType.equals("", true)) {
                properties["Page Form Factor"] = clientType
            }
            if (partnerCode != null && !partnerCode.equals("", true)) {
                properties["Partner"] = partnerCode
            }
            if (site != null && !site.equals("", true)) {
                properties["Site"] = site
            }
            toAnalyticsJson(context, properties)
        }
    }

    /**
     * Page Name is always set, possibly to null. Module Name, Offer Position and Action Name are
     * skipped when null or empty.
     */
    private fun buildCreditRepairProperties(pageName: String?, repair: CreditRepair, moduleName: String?, offerPosition: String?, actionName: String? = null): HashMap<String, Any?> {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        if (!moduleName.isNullOrEmpty()) {
            properties["Module Name"] = moduleName
        }
        if (!offerPosition.isNullOrEmpty()) {
            properties["Offer Position"] = offerPosition
        }
        if (!actionName.isNullOrEmpty()) {
            properties["Action Name"] = actionName
        }
        // The repair's own properties are merged last, so they replace any of the keys above that
        // they share.
        properties.putAll(repair.getLexingtonLawAnalyticsProperties())
        return properties
    }


    //DebtRelief
    @JvmStatic
    fun trackDebtReliefSeenOffer(pageName: String?, debtRelief: DebtRelief, modulePosition: String?) {
        // debtRelief is non-null here, unlike the apply click. The event goes to Mixpanel only.
        val properties = buildDebtReliefProperties(pageName, debtRelief, modulePosition)
        applyGlobalProperties(properties)
        Observable.fromCallable { sendDebtReliefSeenOffer(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Click for the debt relief module with a fixed display string as Click Type.
     */
    @JvmStatic
    fun trackDebtReliefClick(pageName: String?, debtRelief: DebtRelief, modulePosition: String?) {
        val properties = buildDebtReliefProperties(pageName, debtRelief, modulePosition)
        properties["Click Type"] = "Example Partner can help you pay down your unsecured debt"
        applyGlobalProperties(properties)
        // Mixpanel only. This helper does not log to Firebase.
        Observable.fromCallable { sendMixpanelClickEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Returns without tracking when debtRelief is null.
     */
    @JvmStatic
    fun trackDebtReliefApplyClick(
        context: Context,
        pageName: String?,
        debtRelief: DebtRelief?,
        modulePosition: String?,
        optimizelyClickId: String?,
        rank: String?,
        moduleHeading: String?,
        contentModuleName: String?,
        currentScrolled: Boolean,
        currentScrolledToBottom: Boolean) {

        if (debtRelief == null) return

        val properties = buildDebtReliefProperties(pageName, debtRelief, modulePosition)
        properties["Click Type"] = "Apply"
        properties["Module Ranking"] = rank.toString()
        properties["Container Name"] = ""
        properties["Container Position"] = ""

        // A non-null contentModuleName replaces any Module Name from the debt relief properties,
        // even when empty.
        if (contentModuleName != null) {
            properties["Module Name"] = contentModuleName
        }
        if (moduleHeading != null && !moduleHeading.equals("", true)) {
            properties["Module Heading"] = moduleHeading
        }
        optimizelyClickId?.let {
            properties.put("Click ID", it)
        }

        properties["Page Scroll Down Bottom Flag"] = currentScrolledToBottom
        properties["Page Scroll Down Flag"] = currentScrolled

        applyGlobalProperties(properties)
        // Mixpanel and Appsflyer only. No Firebase or Braze event is sent for debt relief applies.
        Observable.fromCallable { sendDebtReliefApplyClickEvent(properties, context) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Null debt relief gives null. Otherwise the same properties as the seen offer are returned in
     * JSON form.
     */
    @JvmStatic
    fun buildDebtReliefAnalyticsJson(context: Context, pageName: String?, debtRelief: DebtRelief?, modulePosition: String?): JSONObject? {
        return debtRelief?.let {
            toAnalyticsJson(context, buildDebtReliefProperties(pageName, it, modulePosition))
        }
    }

    /**
     * Page Name and Module Position are set first, possibly to null, so the debt relief's own
     * properties win on any shared key.
     */
    private fun buildDebtReliefProperties(pageName: String?, debtRelief: DebtRelief, modulePosition: String?): HashMap<String, Any?> {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Module Position"] = modulePosition
        properties.putAll(debtRelief.getAnalyticProperties())
        return properties
    }

    //Personal Loan
    @JvmStatic
    fun trackPersonalLoanApplyClick(
        context: Context,
        pageName: String?,
        personalLoan: PersonalLoan?,
        moduleName: String?,
        offerPosition: String?,
        optimizelyClickId: String?,
        rank: Int,
        containerName: String?,
        contentType: String?,
        currentScrolled: Boolean,
        currentScrolledToBottom: Boolean
    ) {
        // A null loan sends nothing. The event is Click Apply with ranking, heading, scroll and
        // click-id extras.
        personalLoan?.let {
            val properties = buildPersonalLoanProperties(pageName, it, moduleName, offerPosition)
            properties["Click Type"] = "Apply"
            // rank stays an Int.
            properties["Module Ranking"] = rank
            // Set even when null, replacing the builder's rule of skipping empty module names.
            properties["Module Name"] = moduleName
            // contentType goes under Module Detail here. The jaldelin variants put it under Module
            // Name instead.
            properties["Module Detail"] = contentType
            properties["Container Name"] = ""
            properties["Container Position"] = ""

            if (containerName != null && !containerName.equals("", true)) {
                properties["Module Heading"] = containerName
            }
            properties["Page Scroll Down Bottom Flag"] = currentScrolledToBottom
            properties["Page Scroll Down Flag"] = currentScrolled

            optimizelyClickId?.let {
                property -> properties["Click ID"] = property
            }
            applyGlobalProperties(properties)

            // Sends Click Apply to Mixpanel and Appsflyer, a Click to Firebase, and the loan to
            // Braze's personal loan apply log.
            Observable.fromCallable { sendPersonalLoanApplyClickEvent(properties, context, pageName, it, moduleName) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Click with type Personal Loan Details. It takes no ranking or scroll extras.
     */
    @JvmStatic
    fun trackPersonalLoanDetailsClick(pageName: String?, personalLoan: PersonalLoan?, moduleName: String?, offerPosition: String?) {
        personalLoan?.let {
            val properties = buildPersonalLoanProperties(pageName, it, moduleName, offerPosition)
            properties["Click Type"] = "Personal Loan Details"
            applyGlobalProperties(properties)
            Observable.fromCallable { sendPersonalLoanDetailsClick(properties) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Seen Offer built from the same properties as the apply click, without its extras.
     */
    @JvmStatic
    fun trackPersonalLoanSeenOffer(pageName: String?, personalLoan: PersonalLoan?, moduleName: String?, offerPosition: String?) {
        personalLoan?.let {
            val properties = buildPersonalLoanProperties(pageName, it, moduleName, offerPosition)
            applyGlobalProperties(properties)
            Observable.fromCallable { sendPersonalLoanSeenOffer(properties) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Forwards isPrequalifyOffer to the builder. It defaults to true when omitted from Kotlin.
     */
    @JvmStatic
    fun buildPersonalLoanAnalyticsJson(context: Context, pageName: String?, personalLoan: PersonalLoan?, moduleName: String?, offerPosition: String?, isPrequalifyOffer: Boolean = true): JSONObject? {
        return personalLoan?.let {
            toAnalyticsJson(context, buildPersonalLoanProperties(pageName, it, moduleName, offerPosition, isPrequalifyOffer))
        }
    }

    // - Mortgage
    @JvmStatic
    fun trackMortgageApplyClick(context: Context, pageName: String?, mortgage: Mortgage?, moduleName: String?, offerPosition: String?, optimizelyClickId: String?) {
        // Unlike the card and loan apply clicks, there is no ranking, heading or scroll data. The
        // send also skips Braze.
        mortgage?.let {
            val properties = buildMortgageProperties(pageName, it, moduleName, offerPosition)
            properties["Click Type"] = "Apply"
            properties["Container Name"] = ""
            properties["Container Position"] = ""
            optimizelyClickId?.let {
                properties.put("Click ID", it)
            }
            applyGlobalProperties(properties)
            // Sends Click Apply to Mixpanel and Appsflyer and a Click to Firebase.
            Observable.fromCallable { sendMortgageApplyClickEvent(properties, context) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Seen Offer for a mortgage. A null mortgage sends nothing.
     */
    @JvmStatic
    fun trackMortgageSeenOffer(pageName: String?, mortgage: Mortgage?, moduleName: String?, offerPosition: String?) {
        mortgage?.let {
            val properties = buildMortgageProperties(pageName, it, moduleName, offerPosition)
            applyGlobalProperties(properties)
            Observable.fromCallable { sendMortgageSeenOffer(properties) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Same properties as the mortgage seen offer, in JSON form, or null for a null mortgage.
     */
    @JvmStatic
    fun buildMortgageAnalyticsJson(context: Context, pageName: String?, mortgage: Mortgage?,  moduleName: String?,  offerPosition: String?): JSONObject? {
        return mortgage?.let {
            toAnalyticsJson(context, buildMortgageProperties(pageName, it, moduleName,  offerPosition))
        }
    }

    // - AutoLoan
    @JvmStatic
    fun trackAutoLoanApplyClick(context: Context, pageName: String?, autoLoan: AutoLoan?, moduleName: String?, offerPosition: String?, optimizelyClickId: String?) {
        // The auto loan counterpart of trackMortgageApplyClick. Its send also logs the loan to
        // Braze.
        autoLoan?.let {
            val properties = buildAutoLoanProperties(pageName, it, moduleName, offerPosition)
            properties["Click Type"] = "Apply"
            properties["Container Name"] = ""
            properties["Container Position"] = ""
            optimizelyClickId?.let {
                properties.put("Click ID", it)
            }
            applyGlobalProperties(properties)
            // The auto loan, page name and module name are passed through for the Braze auto loan
            // apply log.
            Observable.fromCallable { sendAutoLoanApplyClickEvent(properties, context, pageName, it, moduleName) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Click for the auto loan details link.
     */
    @JvmStatic
    fun trackAutoLoanDetailsClick(pageName: String?, autoLoan: AutoLoan?, moduleName: String?, offerPosition: String?, isRefinance: Boolean) {
        autoLoan?.let {
            val properties = buildAutoLoanProperties(pageName, it, moduleName, offerPosition)
            // isRefinance picks between the two fixed details click types.
            properties["Click Type"] = if (isRefinance) "Auto Loan Refinance Details" else "Auto Loan Purchase Details"
            applyGlobalProperties(properties)
            Observable.fromCallable { sendAutoLoanDetailsClick(properties) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Seen Offer for an auto loan. A null loan sends nothing.
     */
    @JvmStatic
    fun trackAutoLoanSeenOffer(pageName: String?, autoLoan: AutoLoan?, moduleName: String?, offerPosition: String?) {
        autoLoan?.let {
            val properties = buildAutoLoanProperties(pageName, it, moduleName, offerPosition)
            applyGlobalProperties(properties)
            Observable.fromCallable { sendAutoLoanSeenOffer(properties) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Same properties as the auto loan seen offer, in JSON form, or null for a null loan.
     */
    @JvmStatic
    fun buildAutoLoanAnalyticsJson(context: Context, pageName: String?, autoLoan: AutoLoan?,  moduleName: String?,  offerPosition: String?): JSONObject? {
        return autoLoan?.let {
            toAnalyticsJson(context, buildAutoLoanProperties(pageName, it, moduleName,  offerPosition))
        }
    }

    // - MortgageAoop mortgage offers
    @JvmStatic
    fun trackMortgageAoopApplyClick(context: Context, pageName: String?, mortgageAoop: MortgageAoopItem?, moduleName: String?, offerPosition: String?, optimizelyClickId: String?) {
        // Same shape as trackMortgageApplyClick but built from a MortgageAoopItem.
        mortgageAoop?.let {
            val properties = buildMortgageAoopProperties(pageName, it, moduleName, offerPosition)
            properties["Click Type"] = "Apply"
            properties["Container Name"] = ""
            properties["Container Position"] = ""
            optimizelyClickId?.let {
                properties.put("Click ID", it)
            }
            applyGlobalProperties(properties)
            // Sends Click Apply to Mixpanel and Appsflyer and a Click to Firebase. Braze is not
            // called.
            Observable.fromCallable { sendMortgageAoopApplyClickEvent(properties, context) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Seen Offer for a MortgageAoopItem. A null item sends nothing.
     */
    @JvmStatic
    fun trackMortgageAoopSeenOffer(pageName: String?, mortgageAoop: MortgageAoopItem?, moduleName: String?, offerPosition: String?) {
        mortgageAoop?.let {
            val properties = buildMortgageAoopProperties(pageName, it, moduleName, offerPosition)
            applyGlobalProperties(properties)
            Observable.fromCallable { sendMortgageAoopSeenOffer(properties) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Same properties as the MortgageAoop seen offer, in JSON form, or null.
     */
    @JvmStatic
    fun buildMortgageAoopAnalyticsJson(context: Context, pageName: String?, mortgageAoop: MortgageAoopItem?,  moduleName: String?,  offerPosition: String?): JSONObject? {
        return mortgageAoop?.let {
            toAnalyticsJson(context, buildMortgageAoopProperties(pageName, it, moduleName,  offerPosition))
        }
    }

    // - PersonalLoan
    @JvmStatic
    fun trackJaldelinPersonalLoanDetailsClick(pageName: String?, personalLoan: JaldelinPersonalLoan?
                                             , moduleName: String?
                                             , offerPosition: String?, containerName: String?) {
        // A null loan sends nothing. Click Type is the fixed details-and-disclosure text.
        personalLoan?.let {
            val properties = buildJaldelinPersonalLoanProperties(pageName, it, moduleName, offerPosition)
            properties["Click Type"] = "Details and Rate Disclosure"

            // Any non-null containerName, even an empty one, replaces Module Name and pins Offer
            // Module Position to 1.
            if (containerName != null) {
                properties["Module Name"] = containerName
                properties["Offer Module Position"] = "1"
            }

            applyGlobalProperties(properties)
            Observable.fromCallable { sendJaldelinPersonalLoanDetailsClick(properties) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Mixpanel Click plus a Firebase Click, the same as the other plain click helpers.
     */
    private fun sendJaldelinPersonalLoanDetailsClick(properties: HashMap<String, Any?>): Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    /**
     * Apply click for a pre-qualified personal loan. A null loan sends nothing.
     */
    @JvmStatic
    fun trackJaldelinPersonalLoanApplyClick(
        context: Context,
        pageName: String?,
        personalLoan: JaldelinPersonalLoan?,
        moduleName: String?,
        offerPosition: String?,
        optimizelyClickId: String?,
        rank: Int,
        containerName: String?,
        moduleDetail: String?,
        contentType: String?,
        currentScrolled: Boolean,
        currentScrolledToBottom: Boolean
    ) {
        personalLoan?.let {
            val properties = buildJaldelinPersonalLoanProperties(pageName, it, moduleName, offerPosition)
            properties["Click Type"] = "Apply"
            // rank stays an Int.
            properties["Module Ranking"] = rank
            properties["Module Name"] = contentType
            properties["Container Name"] = ""
            properties["Container Position"] = ""

            if (containerName != null && !containerName.equals("", true)) {
                properties["Module Heading"] = containerName
            }
            optimizelyClickId?.let {
                property -> properties["Click ID"] = property
            }
            properties["Page Scroll Down Bottom Flag"] = currentScrolledToBottom
            properties["Page Scroll Down Flag"] = currentScrolled

            applyGlobalProperties(properties)

            // Sends Click Apply to Mixpanel and Appsflyer, a Click to Firebase, and the loan to
            // Braze's Jaldelin personal loan apply log.
            Observable.fromCallable { sendJaldelinPersonalLoanApplyClickEvent(properties, context, pageName, it, moduleName) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Returns null for a null loan. Otherwise the builder's properties are returned as JSON.
     */
    @JvmStatic
    fun buildJaldelinPersonalLoanAnalyticsJson(context: Context, pageName: String?, personalLoan: JaldelinPersonalLoan?,  moduleName: String?,  offerPosition: String?,
                                              containerName: String? = null): JSONObject? {
        return personalLoan?.let {
            toAnalyticsJson(context, buildJaldelinPersonalLoanProperties(pageName, it, moduleName,  offerPosition))
        }
    }

    /**
     * Apply click for a Jaldelin card. The builder already sets the container keys empty, so this
     * method does not set them again.
     */
    @JvmStatic
    fun trackJaldelinCreditCardApplyClick(
        context: Context,
        pageName: String?,
        card: JaldelinCreditCard?,
        moduleName: String?,
        offerPosition: String?,
        optimizelyClickId: String?,
        positionInContainer: Int,
        containerName: String?,
        contentType: String?,
        currentScrolled: Boolean,
        currentScrolledToBottom: Boolean
    ) {
        card?.let {
            val properties = buildJaldelinCreditCardProperties(pageName, it, moduleName, offerPosition)

            properties["Click Type"] = "Apply"
            // positionInContainer is stored as the Int ranking.
            properties["Module Ranking"] = positionInContainer
            // contentType replaces whatever Module Name the builder put from moduleName.
            properties["Module Name"] = contentType

            if (containerName != null && !containerName.equals("", true)) {
                properties["Module Heading"] = containerName
            }

            optimizelyClickId?.let {
                properties.put("Click ID", it)
            }

            properties["Page Scroll Down Bottom Flag"] = currentScrolledToBottom
            properties["Page Scroll Down Flag"] = currentScrolled

            applyGlobalProperties(properties)
            // Sends Click Apply to Mixpanel and Appsflyer, a Click to Firebase, and the card to
            // Braze's Jaldelin credit card apply log.
            Observable.fromCallable { sendJaldelinCreditCardApplyClickEvent(properties, context, pageName, it, moduleName) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Seen Offer without the ranking and scroll data of recordJaldelinCreditCardImpression.
     */
    @JvmStatic
    fun trackJaldelinCreditCardSeenOffer(pageName: String?, card: JaldelinCreditCard?, moduleName: String?, offerPosition: String?) {
        card?.let {
            val properties = buildJaldelinCreditCardProperties(pageName, it, moduleName, offerPosition)
            applyGlobalProperties(properties)
            Observable.fromCallable { sendJaldelinCreditCardSeenOffer(properties) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Returns null for a null card. Otherwise the Jaldelin card properties are returned as JSON.
     */
    @JvmStatic
    fun buildJaldelinCreditCardAnalyticsJson(context: Context, pageName: String?, card: JaldelinCreditCard?, moduleName: String?, offerPosition: String?): JSONObject? {
        return card?.let {
            toAnalyticsJson(context, buildJaldelinCreditCardProperties(pageName, it, moduleName, offerPosition))
        }
    }

    /**
     * Produces the same map and the same Click event as trackClickTypeWithModule, through a
     * different helper.
     */
    @JvmStatic
    fun trackPageModuleClick(pageName: String?, clickType: String?, moduleName: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Click Type"] = clickType
        properties["Module Name"] = moduleName
        applyGlobalProperties(properties)
        Observable.fromCallable { sendClickEventForModule(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * A module's "see more" tap, sent as the click of clickType in moduleName.
     */
    @JvmStatic
    fun trackSeeMoreClick(pageName: String?, moduleName: String?, clickType: String?) {
        // The argument order differs from the delegate: clickType comes last here and second
        // there.
        trackClickTypeWithModule(pageName, clickType, moduleName)
    }

    /**
     * All three values are stored even when null.
     */
    @JvmStatic
    fun trackClickTypeWithModule(pageName: String?, clickType: String?, moduleName: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Click Type"] = clickType
        properties["Module Name"] = moduleName
        applyGlobalProperties(properties)
        Observable.fromCallable { sendClickTypeWithModuleEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Mixpanel Click plus a Firebase Click.
     */
    private fun sendClickTypeWithModuleEvent(properties: HashMap<String, Any?>): Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    /**
     * Goes through trackClickEventWithMap with a fresh map, so no caller map is touched.
     */
    @JvmStatic
    fun trackClickWithModule(pageName: String?, clickType: String, moduleName: String) {
        val properties = HashMap<String, Any?>()
        properties["Module Name"] = moduleName
        // Page Name and Click Type are added by trackClickEventWithMap on top of Module Name.
        trackClickEventWithMap(pageName, clickType, properties)
    }

    // Pre-Qualification events
    @JvmStatic
    fun trackJaldelinSelection(pageName: String?, selectedProduct: String?) {
        // Pre-qualification selection click. Vertical is always Personal Loan, whatever product is
        // selected.
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Click Type"] = "See If I'm Pre-Qualified"
        properties["Pre Qual Selection"] = selectedProduct
        properties["Vertical"] = "Personal Loan"
        applyGlobalProperties(properties)
        Observable.fromCallable { sendJaldeLinSelectionClick(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Sends a Preapproval Decision event. The card is optional and adds its identifiers when
     * present.
     */
    @JvmStatic
    fun trackJaldelinResult(pageName: String?, card: CreditCard?, jaldelinResult: String?) {
        // Nothing is sent without a page name, so the currentPageName fallback in
        // applyGlobalProperties never applies here.
        if (pageName == null) return
        val properties = HashMap<String, Any?>()
        properties.putIfValid("Page Name", pageName)
        properties.putIfValid("Jaldelin Result", jaldelinResult)
        // A null card leaves out all four card keys. The result alone is still sent.
        card?.let {
            properties.putIfValid("Product Key", it.productKey)
            properties.putIfValid("Partner", it.partnerCode)
            properties.putIfValid("Issuer", it.issuer)
            properties.putIfValid("Experience Name", it.experienceName)
        }
        applyGlobalProperties(properties)
        Observable.fromCallable { sendPreapprovalDecisionEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    // Modal / Popup Events
    @JvmStatic
    fun trackPopUpView(popUpName: String?, vertical: String?) {
        // View Pop Up without a Page Name. applyGlobalProperties then fills Page Name from
        // currentPageName.
        val properties = HashMap<String, Any?>()
        properties["Pop Up Name"] = popUpName
        properties["Vertical"] = vertical
        applyGlobalProperties(properties)
        Observable.fromCallable { sendViewPopUpEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    // - PersonalLoan
    private fun buildJaldelinPersonalLoanProperties(pageName: String?, personalLoan: JaldelinPersonalLoan, moduleName: String?, offerPosition: String?): HashMap<String, Any?> {
        // The term goes through the shared helper, which also considers the aggregator and
        // line-of-credit flags. A null or empty result leaves Loan Term out below.
        val termInMonths = personalLoanTermMonthsForAnalytics(personalLoan.isAggregatorOffer, personalLoan.term, personalLoan.isLineOfCreditOffer)
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Vertical"] = "Personal Loan"
        // The analytics name fills both Partner and Loan Name when it is not empty.
        val partnerCode = personalLoan.getAnalyticsName()
        if (partnerCode.isNotEmpty()) {
            properties["Partner"] = partnerCode
            properties["Loan Name"] = partnerCode
            // For a partner in the default list, a fallback key is built from the name. Example:
            // partner abc gives abc_0m_pl. The loan's own product key replaces it below whenever
            // that key is non-empty.
            if (Constants.PL_PARTNER_DEFAULT_PRODUCTKEY.contains(partnerCode)) {
                properties["Product Key"] = "${partnerCode}_0m_pl"
            }
        }
        if (!personalLoan.productKey.isNullOrEmpty()) {
            properties["Product Key"] = personalLoan.productKey
        }
        // Secure is only ever stored as true. A false or null flag leaves it out.
        if (personalLoan.secure == true) {
            properties["Secure"] = true
        }

        if (!offerPosition.isNullOrEmpty()) {
            properties["Offer Position"] = offerPosition
        }
        if (!moduleName.isNullOrEmpty()) {
            properties["Module Name"] = moduleName
            // Offer Module Position is pinned to 1 whenever a module name is present.
            properties["Offer Module Position"] = "1"
        }
        if (!termInMonths.isNullOrEmpty()) {
            properties["Loan Term"] = termInMonths
        }
        properties["Container Position"] = ""
        properties["Container Name"] = ""
        // Taken from isPreApproved(), unlike the Jaldelin card builder, which always stores true.
        properties["Jaldelin Flag"] = personalLoan.isPreApproved()
        // The tracking code is added only when present.
        if (personalLoan.sendPlTrackingCode != null) {
            properties["preApprovalTrackingCode"] = personalLoan.sendPlTrackingCode
        }
        return properties
    }

    /**
     * Runs only when mixpanelTracker is first read.
     */
    private fun createMixpanelTracker(): MixpanelTracker {
        return AppComponent2.instance.getMixpanelTracker()
    }

    private fun createFirebaseTracker(): FirebaseEventLogger {
        return AppComponent2.instance.getFirebaseEventLogger()
    }

    /**
     * Mixpanel and Firebase Click, plus an Optimizely product offer click under the same offer
     * name.
     */
    private fun sendClickEventWithOptimizely(properties:HashMap<String, Any?>, context: Context, productOfferName:String): Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        OptimizelyTracker.getInstance(context).trackProductOfferClick(productOfferName)
        return true
    }

    /**
     * Click for a named product offer. The name also goes to Optimizely, so it must be non-null.
     */
    @JvmStatic
    fun trackProductOfferClick(
        context: Context,
        pageName: String?,
        clickType: String?,
        vertical: String?,
        productOfferName: String
    ) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Click Type"] = clickType
        properties["Vertical"] = vertical
        properties["Product Offer"] = productOfferName
        applyGlobalProperties(properties)
        Observable.fromCallable { sendClickEventWithOptimizely(properties, context, productOfferName) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Mixpanel Click plus a Firebase Click.
     */
    private fun sendClickEventWithProperties(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    /**
     * Null keys are dropped and null values are kept. A null map gives an empty one. Example:
     * {null: a, k: null} becomes {k: null}.
     */
    private fun copyToStringMap(original: Map<String?, String?>?): HashMap<String, Any?> {
        return original?.mapNotNull { (key, value) ->
            key?.let { it to value }
        }?.toMap(HashMap()) ?: HashMap()
    }

    /**
     * The caller's map is copied, so it is never modified.
     */
    @JvmStatic
    fun trackClickWithProperties(pageName: String?, clickType: String?, map: Map<String?, String?>?) {
        val properties = copyToStringMap(map)
        properties["Page Name"] = pageName
        properties["Click Type"] = clickType
        applyGlobalProperties(properties)
        Observable.fromCallable { sendClickEventWithProperties(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Builds the global properties before registering, so events tracked right after this call
     * already carry them. LocalBroadcastManager receivers only hear broadcasts sent through
     * LocalBroadcastManager inside this process.
     */
    fun registerReceivers(context: Context) {
        initializeGlobalProperties(context)

        // The same receiver handles all four actions and tells them apart in onReceive.
        LocalBroadcastManager.getInstance(context).apply {
            registerReceiver(refreshReceiver, IntentFilter("USERPROFILE_REFRESHED"))
            registerReceiver(refreshReceiver, IntentFilter("DORBERA_REFRESHED"))
            registerReceiver(refreshReceiver, IntentFilter("SESSION_INVALIDATED"))
            registerReceiver(refreshReceiver, IntentFilter("LOGOUT_INTENT"))
        }
    }

    /**
     * Rebuilds the whole global map in a local variable and installs it at the end, so events
     * never merge a half-built set. Runs at registration, after each refresh broadcast and after
     * session invalidation, on the caller's thread. Depending on the key, an absent value is
     * either skipped or stored as null.
     */
    @JvmStatic
    fun initializeGlobalProperties(context: Context) {
        val GLOBAL_TRUE_VALUE = "Yes"
        val GLOBAL_FALSE_VALUE = "No"

        // This local map shadows the field of the same name. Only the final assignment through
        // this.superProperties publishes it.
        val superProperties = HashMap<String, Any?>()

        // Re-seeds Previous Page into the custom properties first. The custom-property loop at
        // the end copies it into the new map.
        previousPageName?.let { setPreviousPage(it) }

        // Logged in status
        val sessionID = CalraVexApplication.requireCredentialsStore().getSsn()
        val sessionIdentifier = CalraVexApplication.requireCredentialsStore().getSessionIdentifier()
        // Logged In needs both the ssn and the session identifier. If either is null, the value is
        // No and every user and credit key below is skipped.
        val isLoggedIn = sessionID != null && sessionIdentifier != null
        superProperties["Logged In"] = if (isLoggedIn) GLOBAL_TRUE_VALUE else GLOBAL_FALSE_VALUE
        superProperties["Page Form Factor"] = "Mobile App"
        // Captured when the globals are rebuilt, not per event. Every event until the next rebuild
        // carries the same time.
        superProperties["Click Time"] = Date()
        TimeZone.getDefault()?.let {
            superProperties["Timezone"] = it.id
        }
        // A visitor session id is created only when none is stored. Later rebuilds reuse the
        // stored value.
        var visitorSessionId = CalraVexApplication.requireCredentialsStore().getVisitorSessionId()
        if (visitorSessionId == null) {
            CalraVexApplication.requireCredentialsStore().setVisitorSessionId(UUID.randomUUID().toString())
            visitorSessionId = CalraVexApplication.requireCredentialsStore().getVisitorSessionId()
        }
        // The value is read back from the store after it is set, so the property matches what was
        // persisted.
        superProperties["VisitorSessionID"] = visitorSessionId

        // User ID
        getUserID(context)?.let { superProperties["User ID"] = it }
        // Bio ID is present only while biometrics are enabled and is absent otherwise.
        if (CSPreferences.getBiometricEnabled()) {
            superProperties["Bio ID"] = "Fingerprint"
        }

        // These three preference values are added only when non-null.
        // buildDefaultAnalyticsProperties reads the same three for JSON payloads.
        val refCode = CSPreferences.getRefCode()
        val pushCampaignId = CSPreferences.getCampaignId()
        val pushMessageID = CSPreferences.getMessageId()

        if (refCode != null) {
            superProperties["Ref Code"] = refCode
        }
        if (pushCampaignId != null) {
            superProperties["Push Campaign Id"] = pushCampaignId
        }
        if (pushMessageID != null) {
            superProperties["Push Message Id"] = pushMessageID
        }
        // Client IP
        getMobileIPAddress()?.let { superProperties["Client IP"] = it }

        // Accessibility
        superProperties["Accessibility Enabled"] = if (isExploreByTouchEnabled(context)) GLOBAL_TRUE_VALUE else GLOBAL_FALSE_VALUE
        // Accessibility, Dark Mode and Logged In use Yes and No, while the report flags further
        // down use Y and N.
        superProperties["Dark Mode"] = if (isInDarkMode(context)) GLOBAL_TRUE_VALUE else GLOBAL_FALSE_VALUE

        // Add user-related properties if logged in
        if (isLoggedIn) {
            // Set only for a logged-in user. Logging out removes both keys on the next rebuild.
            superProperties["Session_Id"] = sessionID
            superProperties["Session Identifier"] = sessionIdentifier

            // Three cached values are read from the client. Each block below is skipped when its
            // value is null.
            val httpClient = HTTPRestClient.getInstance(context)
            val dorbeRaTrends = httpClient.dorbeRaTrends
            val dorbeRa = httpClient.dorbeRa
            val userProfile = httpClient.currentUser

            // User profile properties
            userProfile?.let { profile ->
                superProperties["User Type"] = profile.getUserType()
                superProperties["Tenant Id"] = profile.tenantId
                // Two-factor status is reported as Yes or No.
                superProperties["2FAEnabled"] = if (profile.is2FAActive) GLOBAL_TRUE_VALUE else GLOBAL_FALSE_VALUE

                profile.banking?.let { banking ->
                    superProperties["Cash Enroll Status"] = banking.enrollStatus

                    // Card status
                    val cashProfileInfo = httpClient.cashProfileInfo
                    // Card keys need both a banking profile and cash profile info. Otherwise only
                    // Cash Enroll Status is set.
                    cashProfileInfo?.let {
                        // Card Frozen is true only for the INACTIVE status and false for any
                        // other.
                        superProperties["Card Frozen"] = it.cardStatus == UserProfile.CardStatusEnum.INACTIVE
                        superProperties["Card PIN Set"] = it.changedFirstPin
                        superProperties["Card Funded"] = it.receivedFirstFund
                        superProperties["CB 2.0 Enrolled"] = it.isCBVersion2()
                    }
                }

                // Plus takes precedence over Premium: a profile that is both is reported as Plus.
                // A profile that is neither is Free.
                superProperties["Customer Type"] = if (profile.isPlus()) "Plus" else if (profile.premiumAccount) "Premium" else "Free"

                // Added only when the profile has a purchase status.
                if (profile.scoreRefreshPurchaseStatus != null) {
                    superProperties["Score Refresh Purchase Status"] = profile.scoreRefreshPurchaseStatus
                }

                // Test SSN User is absent when the profile's flag is null.
                profile.testAccount?.let {
                    superProperties["Test SSN User"] = if (it) GLOBAL_TRUE_VALUE else GLOBAL_FALSE_VALUE
                }

                profile.primaryAddress?.state?.let { state ->
                    superProperties["State of Residence"] = state
                }

                // State of Residence is set above only when the primary address has a state.
                val homeowner = profile.homeOwnerStatus
                // The comparison ignores case, so homeowner also counts. Null or any other value
                // gives No.
                superProperties["Homeowner"] = if (homeowner != null && homeowner.equals("HOMEOWNER", true)) GLOBAL_TRUE_VALUE else GLOBAL_FALSE_VALUE

                // Both counts are stored as the profile holds them, including null.
                superProperties["Logged In Count"] = profile.loggedInCount
                superProperties["Logged In Count Per Month"] = profile.loggedInCountPerMonth

                // Date calculations
                superProperties.putIfValid("Number of Days Since Registration", profile.createdDate?.let { DateUtil.getDaysSince(it) })
                // Stored as is, including null.
                superProperties["User Segment"] = profile.userSegmentationNumber
                // Member Age is whole years, truncated by toInt. Example: 34.9 years gives 34.
                profile.birthDate?.let {
                    superProperties.putIfValid("Member Age", DateUtil.getYearsSince(it).toInt())
                }
                // Last Login and Days Since Last Login appear only when a previous login date
                // exists.
                profile.previousLoginDate?.let {
                    superProperties.putIfValid("Last Login", it)
                    superProperties.putIfValid("Days Since Last Login", DateUtil.getDaysSince(it))
                }

                // Premium accounts get the 1B and 3B report keys as Y or N. Everyone else gets
                // Plan Type Free.
                if (profile.premiumAccount) {
                    // Eligibility comes from the profile flag. Download status comes from the
                    // profile extension.
                    superProperties["1B Report Eligible"] = if (profile.eligibleFor1BCreditReport) "Y" else "N"
                    superProperties["1B Report Downloaded"] = if (profile.is1BReportDownloaded()) "Y" else "N"
                    superProperties.putIfValid("Product Offer", CSPreferences.getProductOffer())

                    profile.premiumPlanInfo?.let { premiumPlanInfo ->
                        superProperties["3B Report Eligible"] = if (premiumPlanInfo.eligibleFor3BCreditReport) "Y" else "N"
                        superProperties["3B Report Downloaded"] = if (profile.is3BReportDownloaded()) "Y" else "N"
                        superProperties.putIfValid("Plan Type", premiumPlanInfo.serviceId)
                    }
                } else {
                    // A premium profile without premiumPlanInfo gets no Plan Type at all, while a
                    // non-premium profile always gets Free.
                    superProperties["Plan Type"] = "Free"
                }
            }

            // Credit Profile Data
            dorbeRa?.let { dorbeRa ->
                superProperties["Credit Score"] = dorbeRa.creditScore

                // The band is computed from the score by the dorbeRa object itself.
                superProperties["CS Band I"] = dorbeRa.getBandValueFromScore(dorbeRa.creditScore)
                superProperties["Delinquent Accounts"] = dorbeRa.delinquentAccountsCount
                superProperties["Derogatory Accounts"] = dorbeRa.derogatoryAccountsCount
                // Both ids carry the same dorbeRaId.
                superProperties["CreditScoreId"] = dorbeRa.dorbeRaId
                superProperties["CreditReportId"] = dorbeRa.dorbeRaId
                // Stored as text, so the JSON and Mixpanel value is the date's toString form.
                superProperties["Last Refresh Date"] = dorbeRa.lastRefreshDate.toString()
                // Inquiry Count, Late Payments and Credit Utilization are each skipped when their
                // analysis section is null.
                dorbeRa.creditScoreAnalysis.creditInquiries?.let {
                    superProperties["Inquiry Count"] = it.last12Months
                }
                dorbeRa.creditScoreAnalysis.paymentHistory?.let {
                    superProperties["Late Payments"] = it.latePaymentAccounts
                }
                dorbeRa.creditScoreAnalysis.creditUsage?.let {
                    superProperties["Credit Utilization"] = it.creditUtilization
                }
            }
            // Credit Profile Trends
            dorbeRaTrends?.let { trends ->
                superProperties["CS Shift Since Refresh"] = trends.creditScoreTrend
                superProperties["CS Shift Since Sign Up"] = trends.creditScoreTrendSinceSignUp
            }
        }
        // Push Enabled is set for logged-out users too.
        superProperties["Push Enabled"] = CSPreferences.getIsPushEnable()
        // Custom properties are copied last, so they replace any computed key of the same name.
        // Holding the object lock, which setCustomProperty also takes, keeps a custom property set
        // in between the copy and the swap from being lost.
        synchronized(this) {
            for (key in customProperties.keys) {
                val value = customProperties[key]
                superProperties[key] = value
            }
            // After this assignment, applyGlobalProperties and setCustomProperty use the new map.
            // The old map is no longer written.
            this.superProperties = superProperties
        }
    }

    /**
     * A profile refresh rebuilds the globals in full; nothing is updated piecemeal.
     */
    fun onUserProfileRefreshed(context: Context) {
        initializeGlobalProperties(context)
    }

    fun onDorbeRaRefreshed(context: Context) {
        initializeGlobalProperties(context)
    }

    /**
     * Called for both session invalidation and logout broadcasts.
     */
    fun onSessionInvalidated(context: Context) {
        // This clears the experiment keys and Previous Page. Previous Page returns in the rebuild,
        // because previousPageName itself is not cleared and the rebuild re-seeds it.
        customProperties.clear()
        initializeGlobalProperties(context)
    }

    /**
     * Same View Pop Up event as trackPopUpView, with an explicit Page Name.
     */
    @JvmStatic
    fun trackPopUpViewOnPage(pageName: String?, popUpName: String?, vertical: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Pop Up Name"] = popUpName
        properties["Vertical"] = vertical
        applyGlobalProperties(properties)
        Observable.fromCallable { sendPopUpViewPageEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    // Pre-Qualified Personal Loan Specific Events
    @JvmStatic
    fun trackJaldelinPersonalLoanSeenOffer(pageName: String?, personalLoan: JaldelinPersonalLoan?, moduleName: String?, offerPosition: String?) {
        // Seen Offer for a pre-qualified loan, using the same builder as its apply and details
        // clicks.
        personalLoan?.let {
            val properties = buildJaldelinPersonalLoanProperties(pageName, it, moduleName, offerPosition)
            applyGlobalProperties(properties)
            Observable.fromCallable { sendJaldelinPersonalLoanSeenOffer(properties) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    // Business Loan
    @JvmStatic
    fun trackBusinessLoanApplyClick(context: Context, pageName: String?, loans: BusinessLoanItem?, moduleName: String?, offerPosition: String?, optimizelyClickId: String?) {
        // No container keys are set for business loans. The send skips Braze.
        loans?.let {
            val properties = buildBusinessLoanProperties(pageName, it, moduleName , offerPosition)
            properties["Click Type"] = "Apply"
            optimizelyClickId?.let {
                properties.put("Click ID", it)
            }
            applyGlobalProperties(properties)

            // Sends Click Apply to Mixpanel and Appsflyer and a Click to Firebase.
            Observable.fromCallable { sendBusinessLoanApplyClickEvent(properties, context) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Returns null for a null item. Otherwise the business loan properties are returned as JSON.
     */
    @JvmStatic
    fun buildBusinessLoanAnalyticsJson(context: Context, pageName: String?, loans: BusinessLoanItem?, moduleName: String?, offerPosition: String?): JSONObject? {
        return loans?.let {
            toAnalyticsJson(context, buildBusinessLoanProperties(pageName, it, moduleName , offerPosition))
        }
    }

    /**
     * Sends Account Recovery to Mixpanel and Appsflyer only.
     */
    @JvmStatic
    fun trackAccountRecovery(context: Context,pageName: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        applyGlobalProperties(properties)
        // The same property map goes to both trackers.
        Observable.fromCallable { sendAccountRecoveryEvent(properties, context) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Page Name is fixed and Cash Enroll Status comes from the argument.
     */
    @JvmStatic
    fun trackWelvoNexComplete(context: Context, welvoNexStatus: String?) {
        val properties = HashMap<String, Any?>()
        applyGlobalProperties(properties)
        properties["Page Name"] = "Example Cash Enroll - Legal"
        // Set after the global merge, so this value replaces the global Cash Enroll Status for
        // this event.
        properties["Cash Enroll Status"] = welvoNexStatus
        Observable.fromCallable { sendWelvoNexCompleteEvent(properties, context) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Mixpanel and Firebase use one event name and Appsflyer another.
     */
    private fun sendWelvoNexCompleteEvent(properties: HashMap<String, Any?>, context: Context): Boolean {
        mixpanelTracker.trackEvent("Example Cash Enroll Complete", properties)
        firebaseTracker.logEvent("Example Cash Enroll Complete")
        // Appsflyer receives no properties for this event.
        AppsflyerTracker.getInstance(context).logEventMap("Cash account enroll finished", emptyMap())
        return true
    }

    /**
     * Logged In event. It also tells Braze about the login and identifies the user there.
     */
    @JvmStatic
    fun trackLoggedIn(context: Context, pageName: String?, totalTime: Long?, profileRefresh: Boolean?, userType: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Total Time"] = totalTime
        properties["Profile Refresh"] = profileRefresh
        // Score Refresh is always false for this event.
        properties["Score Refresh"] = false
        properties["User Type"] = userType
        applyGlobalProperties(properties)
        // The Braze calls run inside the same background send.
        Observable.fromCallable { sendLoggedInEvent(properties, context) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Mixpanel and Firebase first, then the Braze login and user change in that order.
     */
    private fun sendLoggedInEvent(properties: HashMap<String, Any?>, context: Context): Boolean {
        mixpanelTracker.trackEvent("Logged In", properties)
        firebaseTracker.logEvent("Logged In")
        // Falls back to an empty id when there is no current user or the user has no id.
        BrazeTracker.getInstance(context).logLogin(HTTPRestClient.getInstance(context).currentUser?.userId ?: "")
        // Repeats the user lookup so the user is identified only while the client reports a login.
        identifyBrazeUser(context)
        return true
    }

    /**
     * Does nothing unless the client reports a login and holds a current user.
     */
    private fun identifyBrazeUser(context: Context) {
        val httpClient = HTTPRestClient.getInstance(context)
        val currentUser = httpClient.currentUser
        // A user without an id is changed to the empty id.
        if (httpClient.isLoggedIn() && currentUser != null) {
            BrazeTracker.getInstance(context).changeUser(currentUser.userId ?: "")
        }
    }

    /**
     * Each tracker has its own Crashlytics log prefix, so failures can be told apart. An exception
     * without a message logs just the prefix.
     */
    private fun logMixpanelSignupError(ex: Throwable) {
        FirebaseCrashlytics.getInstance().log("Mixpanel SIGNUP_COMPLETE Error" + (ex.message ?: ""))
    }

    private fun logBrazeSignupError(ex: Throwable) {
        FirebaseCrashlytics.getInstance().log("Braze SIGNUP_COMPLETE Error" + (ex.message ?: ""))
    }


    private fun logOptimizelySignupError(ex: Throwable) {
        FirebaseCrashlytics.getInstance().log("Optimizely SIGNUP_COMPLETE Error" + (ex.message ?: ""))
    }

    private fun logAppsflyerSignupError(ex: Throwable) {
        FirebaseCrashlytics.getInstance().log("Appsflyer SIGNUP_COMPLETE Error" + (ex.message ?: ""))
    }

    /**
     * Four independent Completables, one per tracker, so one tracker's failure does not stop the
     * others. Each failure is logged to Crashlytics. The four run in parallel on io, with no order
     * between them.
     */
    @JvmStatic
    fun trackSignupComplete(context: Context, pageName: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        applyGlobalProperties(properties)
        // Mixpanel only. No Firebase event is sent for signup complete.
        Completable.fromAction { sendSignupCompleteEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onMixpanelSignupSuccess() },
                { throwable: Throwable -> logMixpanelSignupError(throwable) }
            )

        // The same property map is read by this send and the Mixpanel send at the same time.
        // Neither writes to it.
        Completable.fromAction { sendAppsflyerSignupEvent(context, properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onAppsflyerSignupSuccess() },
                { throwable: Throwable -> logAppsflyerSignupError(throwable) }
            )

        // The Braze registration takes no properties.
        Completable.fromAction { registerBrazeUser(context) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onBrazeSignupSuccess() },
                { throwable: Throwable -> logBrazeSignupError(throwable) }
            )

        // Optimizely receives only the event name and true.
        Completable.fromAction { sendOptimizelySignupComplete(context) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onOptimizelySignupSuccess() },
                { throwable: Throwable -> logOptimizelySignupError(throwable) }
            )
    }

    /**
     * Mixpanel only.
     */
    private fun sendSignupCompleteEvent(properties:HashMap<String, Any?>) {
        mixpanelTracker.trackEvent("Signup Complete", properties)
    }

    /**
     * Appsflyer receives the full property map under its own event name.
     */
    private fun sendAppsflyerSignupEvent(context: Context, properties:HashMap<String, Any?>) {
        AppsflyerTracker.getInstance(context).logEventMap("Signup successful", properties)
    }

    /**
     * Braze custom event with null properties.
     */
    private fun registerBrazeUser(context: Context) {
        BrazeTracker.getInstance(context).logCustomEvent("Register", null)
    }

    /**
     * The second argument is passed as true.
     */
    private fun sendOptimizelySignupComplete(context: Context) {
        OptimizelyTracker.getInstance(context).trackEvent("Signup Complete", true)
    }

    // Success callbacks intentionally do nothing; only failures are logged.
    private fun onMixpanelSignupSuccess() {
    }

    private fun onBrazeSignupSuccess() {
    }

    private fun onOptimizelySignupSuccess() {
    }

    private fun onAppsflyerSignupSuccess() {
    }

    /**
     * Signup server failure, sent as an API Error event.
     */
    @JvmStatic
    fun trackSignupServerError(errorMessage: String?) {
        // The extension's map is copied into a HashMap, so the merge below never touches the
        // returned map.
        val properties = HashMap<String, Any?>(getSignupServerErrorTrackingProperties(errorMessage))
        applyGlobalProperties(properties)
        Observable.fromCallable { sendApiErrorClickEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Three independent Completables with per-tracker Crashlytics logging, like
     * trackSignupComplete, but without Optimizely.
     */
    @JvmStatic
    fun trackSignupAccountCreated(context: Context, pageName: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        applyGlobalProperties(properties)
        // Mixpanel only.
        Completable.fromAction { sendSignupAccountCreatedEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onMixpanelAccountCreatedSuccess() },
                { throwable -> logMixpanelAccountCreatedError(throwable) }
            )

        Completable.fromAction { sendAppsflyerSignupStartEvent(context, properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onAppsflyerAccountCreatedSuccess() },
                { throwable -> logAppsflyerAccountCreatedError(throwable) }
            )

        Completable.fromAction { sendBrazeSignUpEvent(context) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onBrazeAccountCreatedSuccess() },
                { throwable -> logBrazeAccountCreatedError(throwable) }
            )
    }

    /**
     * Mixpanel only, under the account-created event name.
     */
    private fun sendSignupAccountCreatedEvent(properties:HashMap<String, Any?>) {
        mixpanelTracker.trackEvent("Signup Account Created", properties)
    }

    /**
     * Appsflyer logs account creation under its own event name.
     */
    private fun sendAppsflyerSignupStartEvent(context: Context, properties:HashMap<String, Any?>) {
        AppsflyerTracker.getInstance(context).logEventMap("Sign up start", properties)
    }

    /**
     * Braze custom event with null properties.
     */
    private fun sendBrazeSignUpEvent(context: Context) {
        BrazeTracker.getInstance(context).logCustomEvent("Sign Up", null)
    }

    private fun onMixpanelAccountCreatedSuccess() {
    }

    private fun onBrazeAccountCreatedSuccess() {
    }

    private fun onAppsflyerAccountCreatedSuccess() {
    }

    /**
     * Each account-created failure gets its own Crashlytics log prefix.
     */
    private fun logMixpanelAccountCreatedError(ex: Throwable) {
        FirebaseCrashlytics.getInstance().log("Mixpanel SIGNUP_ACCOUNT_CREATED Error" + (ex.message ?: ""))
    }

    private fun logBrazeAccountCreatedError(ex: Throwable) {
        FirebaseCrashlytics.getInstance().log("Braze SIGNUP_ACCOUNT_CREATED Error" + (ex.message ?: ""))
    }

    private fun logAppsflyerAccountCreatedError(ex: Throwable) {
        FirebaseCrashlytics.getInstance().log("Appsflyer SIGNUP_ACCOUNT_CREATED Error" + (ex.message ?: ""))
    }

    /**
     * Score Refresh Purchase Result goes to Mixpanel and Firebase.
     */
    @JvmStatic
    fun trackScoreRefreshPurchase(pageName: String?, purchaseResult: String?, vertical: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Purchase Result"] = purchaseResult
        properties["Vertical"] = vertical
        applyGlobalProperties(properties)
        Observable.fromCallable { sendScoreRefreshPurchaseResultEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    fun trackNetworkLatency(e2ETime: Long, networkType: String, message: String) {
        val properties = HashMap<String, Any?>()
        properties["E2E Time"] = e2ETime
        properties["Network Type"] = networkType
        properties["Message"] = message
        applyGlobalProperties(properties)
        Observable.fromCallable { sendLogEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * The position defaults to 1.
     */
    @JvmStatic
    fun trackModuleView(pageName: String?, moduleName: String?, vertical: String?) {
        trackModuleViewWithPosition(pageName, moduleName, vertical)
    }

    /**
     * Seen Module for one module. The position defaults to 1 for callers that omit it.
     */
    @JvmStatic
    fun trackModuleViewWithPosition(pageName: String?, moduleName: String?, vertical: String?,
                                    modulePositionInContainer: Int = 1
                                    ) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Module Name"] = moduleName
        // The position is stored as an Int.
        properties["Module Position"] = modulePositionInContainer
        // A null vertical leaves the key out instead of storing null.
        if (vertical != null) properties["Vertical"] = vertical
        applyGlobalProperties(properties)
        Observable.fromCallable { sendSeenModuleEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Mixpanel and Firebase under the same event name.
     */
    private fun sendSeenModuleEvent(properties: HashMap<String, Any?>): Boolean {
        mixpanelTracker.trackEvent("Seen Module", properties)
        firebaseTracker.logEvent("Seen Module")
        return true
    }

    private fun sendJaldeLinSelectionClick(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    private fun sendNavigationClickEvent(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    private fun sendNavigationTypeClickEvent(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    private fun sendNavigationLocationClickEvent(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    private fun sendNavigationPageClickEvent(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    private fun sendNavigationClickWithVerticalEvent(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    private fun sendNavigationClickWithModuleEvent(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    private fun sendFilterClickEvent(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    /**
     * The caller's map is filled with the globals and sent as is, so it must not be changed after
     * this call. Mixpanel only.
     */
    @JvmStatic
    fun trackCustomEvent(eventName: String?, propertyMap: HashMap<String, Any?>) {
        applyGlobalProperties(propertyMap)
        Observable.fromCallable { sendCustomEvent(eventName, propertyMap) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * eventName is passed through to Mixpanel even when null.
     */
    private fun sendCustomEvent(eventName: String?, properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent(eventName, properties)
        return true
    }

    /**
     * Mixpanel and Appsflyer get the same name and the same properties.
     */
    private fun sendAccountRecoveryEvent(properties:HashMap<String, Any?>, context: Context) : Boolean {
        mixpanelTracker.trackEvent("Account Recovery", properties)
        AppsflyerTracker.getInstance(context).logEventMap("Account Recovery", properties)
        return true
    }

    /**
     * Mixpanel only.
     */
    private fun sendLogEvent(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Log", properties)
        return true
    }

    private fun sendScoreRefreshPurchaseResultEvent(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Score Refresh Purchase Result", properties)
        firebaseTracker.logEvent("Score Refresh Purchase Result")
        return true
    }

    /**
     * Mixpanel API Error plus a Firebase event of the same name.
     */
    private fun sendApiErrorClickEvent(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("API Error", properties)
        firebaseTracker.logEvent("API Error")
        return true
    }

    /**
     * Mixpanel and Firebase under the same event name.
     */
    private fun sendPreapprovalDecisionEvent(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Preapproval Decision", properties)
        firebaseTracker.logEvent("Preapproval Decision")
        return true
    }

    private fun sendViewPopUpEvent(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("View Pop Up", properties)
        firebaseTracker.logEvent("View Pop Up")
        return true
    }

    /**
     * Mixpanel only. The flag picks the event name.
     */
    private fun sendApiErrorEvent(isCashApiError: Boolean, properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent(if (isCashApiError) "Cash API Error" else "API Error", properties)
        return true
    }

    /**
     * Client-side error, sent as App Client Error to Mixpanel and Firebase.
     */
    @JvmStatic
    fun trackAppClientError(pageName: String?, errorMessage: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Error Message"] = errorMessage
        applyGlobalProperties(properties)
        Observable.fromCallable { sendAppClientErrorEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun sendAppClientErrorEvent(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("App Client Error", properties)
        firebaseTracker.logEvent("App Client Error")
        return true
    }

    /**
     * Error codes on the remote ignore list are not tracked. Example: with 401 on the list, a 401
     * error sends nothing.
     */
    @JvmStatic
    fun trackApiError(serverPath: String?, errorCode: String?, errorMessage: String?, isCashApiError: Boolean) {
        // A null code is checked through emptyIfNull before the list lookup.
        if (RemoteConfigManager.mixpanelIgnoredErrorCodes.contains(errorCode.emptyIfNull())) return
        val properties = HashMap<String, Any?>()
        // Each of the three values is added only when non-null.
        errorCode?.let { properties["Error Code"] = it }
        errorMessage?.let { properties["Error Message"] =  it}
        serverPath?.let { properties["Error Path"] = it }
        applyGlobalProperties(properties)
        Observable.fromCallable { sendApiErrorEvent(isCashApiError, properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun sendPageClickEvent(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    /**
     * Plain page view. It updates the page-tracking fields the same way as
     * trackCreditCardPageView.
     */
    @JvmStatic
    fun trackPageViewByName(context: Context, pageName: String?) {
        // A null page name records nothing and leaves the page fields as they are.
        if (pageName == null) return
        // The comparison ignores case. Previous Page changes only when the page really changes.
        if (currentPageName != null && !currentPageName!!.equals(pageName, true)) {
            previousPageName = currentPageName
            setPreviousPage(previousPageName)
        }
        currentPageName = pageName
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        applyGlobalProperties(properties)
        // Appsflyer gets this page view only for Signup pages. Mixpanel, Firebase and Braze always
        // get it.
        Observable.fromCallable { sendViewPageEventWithBrazeSignup(properties, context, pageName) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Same as trackPageViewByName, with Message Text added. The text is stored even when null.
     */
    @JvmStatic
    fun trackPageViewWithMessage(context: Context, pageName: String?, messagetext: String?) {
        if (pageName == null) return
        if (currentPageName != null && !currentPageName!!.equals(pageName, true)) {
            previousPageName = currentPageName
            setPreviousPage(previousPageName)
        }
        currentPageName = pageName
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        // Its helper sends the same four trackers under the same Signup rule as
        // trackPageViewByName.
        properties["Message Text"] = messagetext
        applyGlobalProperties(properties)
        Observable.fromCallable { sendViewPageEventWithMessage(properties, context, pageName) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Page view from a prepared map. Appsflyer always receives it, unlike the two page views
     * above.
     */
    @JvmStatic
    fun trackPageView(context: Context, properties: Map<String, Any?>) {
        // A missing or null Page Name records nothing. A non-String value makes the cast throw.
        val pageName = properties["Page Name"] as String? ?: return
        if (currentPageName != null && !currentPageName!!.equals(pageName, true)) {
            previousPageName = currentPageName
            setPreviousPage(previousPageName)
        }
        currentPageName = pageName

        // Copied, so the caller's map is never modified by the global merge.
        val evaluationProperties = HashMap<String, Any?>(properties)
        applyGlobalProperties(evaluationProperties)
        // The copy, not the caller's map, is what the background send reads.
        Observable.fromCallable { sendViewPageEventWithAppsflyer(evaluationProperties, context, pageName) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Stored as a custom property, so it survives global rebuilds.
     */
    private fun setPreviousPage(pageName: String?) {
        setCustomProperty("Previous Page", pageName)
    }

    /**
     * Writes both maps: the custom map so the value survives rebuilds, and the live global map so
     * it takes effect at once. The object lock is always taken before the map lock, and
     * applyGlobalProperties takes only the map lock, so the two cannot deadlock.
     */
    fun setCustomProperty(key: String, value: Any?) {
        synchronized(this) {
            customProperties[key] = value
            // The reference is read once, so the map that is locked is the map that is written.
            val current = superProperties
            synchronized(current) {
                current[key] = value
            }
        }
    }

    /**
     * Stores the variation under Optm- plus the experiment name. Example: Onboarding with B gives
     * Optm-Onboarding = B on every later event until the session is invalidated. A null variation
     * is stored as a null entry.
     */
    fun trackExperiment(experimentName: String, variationName: String?) {
        setCustomProperty("Optm-$experimentName", variationName)
    }

    /**
     * Sends to all four page-view trackers: Mixpanel, Appsflyer, Firebase and Braze.
     */
    private fun sendViewPageEventWithAppsflyer(properties:HashMap<String, Any?>, context: Context, pageName: String) : Boolean {
        mixpanelTracker.trackEvent("View Page", properties)
        AppsflyerTracker.getInstance(context).logEventMap("View Page", properties)
        firebaseTracker.logEvent("View Page")
        BrazeTracker.getInstance(context).logPageView(pageName)
        return true
    }

    /**
     * The same body as sendViewPageEventWithBrazeSignup.
     */
    private fun sendViewPageEventWithMessage(properties:HashMap<String, Any?>, context: Context, pageName : String) : Boolean {
        mixpanelTracker.trackEvent("View Page", properties)
        firebaseTracker.logEvent("View Page")
        BrazeTracker.getInstance(context).logPageView(pageName)
        // contains is case-sensitive: Signup Step 1 matches, while signup step 1 does not.
        if (pageName.contains("Signup")) {
            AppsflyerTracker.getInstance(context).logEventMap("View Page", properties)
        }
        return true
    }

    /**
     * Appsflyer gets the page view only for names containing Signup, with the same case rule.
     */
    private fun sendViewPageEventWithBrazeSignup(properties:HashMap<String, Any?>, context: Context, pageName:String) : Boolean {
        mixpanelTracker.trackEvent("View Page", properties)
        firebaseTracker.logEvent("View Page")
        BrazeTracker.getInstance(context).logPageView(pageName)
        if (pageName.contains("Signup")) {
            AppsflyerTracker.getInstance(context).logEventMap("View Page", properties)
        }
        return true
    }

    /**
     * Sends only the token to Appsflyer, with no global properties. pageName may be null:
     * equals(null, true) is false, so a non-null current page becomes the previous page and
     * currentPageName becomes null.
     */
    @JvmStatic
    fun trackUserToken(context: Context, pageName: String?, userToken: String) {
        if (currentPageName != null && !currentPageName!!.equals(pageName, true)) {
            previousPageName = currentPageName
            setPreviousPage(previousPageName)
        }
        currentPageName = pageName
        val properties = HashMap<String, Any?>()
        properties["User Token"] = userToken
        // This map never goes through applyGlobalProperties, so it holds just the token.
        Observable.fromCallable { sendUserTokenEvent(context, properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Appsflyer only.
     */
    private fun sendUserTokenEvent(context: Context, properties:HashMap<String, Any?>) : Boolean {
        AppsflyerTracker.getInstance(context).logEventMap("User Token", properties)
        return true
    }

    /**
     * Same event name as sendViewPopUpEvent.
     */
    private fun sendPopUpViewPageEvent(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("View Pop Up", properties)
        firebaseTracker.logEvent("View Pop Up")
        return true
    }

    /**
     * Page Name is always set. Module Name and Offer Position are set only when non-empty.
     */
    private fun buildPersonalLoanProperties(pageName: String?, personalLoan: PersonalLoan, moduleName: String?, offerPosition: String?, isPrequalifyOffer: Boolean = true): HashMap<String, Any?> {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        if (!moduleName.isNullOrEmpty()) {
            properties["Module Name"] = moduleName
        }
        if (!offerPosition.isNullOrEmpty()) {
            properties["Offer Position"] = offerPosition
        }
        // The loan's own properties are merged last and replace any shared keys set above.
        properties.putAll(personalLoan.getAnalyticProperties())
        return properties
    }

    /**
     * Sends Click Apply to Mixpanel and Appsflyer, a Click to Firebase, and the loan to Braze.
     */
    private fun sendPersonalLoanApplyClickEvent(properties:HashMap<String, Any?>, context: Context, pageName: String?, personalLoan: PersonalLoan, moduleName: String?) : Boolean {
        mixpanelTracker.trackEvent("Click Apply", properties)
        AppsflyerTracker.getInstance(context).logEventMap("Click Apply", properties)
        firebaseTracker.logEvent("Click")
        BrazeTracker.getInstance(context).logPersonalLoanApply(pageName, personalLoan, moduleName)
        return true
    }

    private fun sendPersonalLoanDetailsClick(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    private fun sendPersonalLoanSeenOffer(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Seen Offer", properties)
        firebaseTracker.logEvent("Seen Offer")
        return true
    }

    /**
     * The module name is passed into the item's own property builder rather than set here.
     */
    private fun buildBusinessLoanProperties(pageName: String?, businessLoan: BusinessLoanItem, moduleName: String?, offerPosition: String?): HashMap<String, Any?> {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        // The item's properties may replace Page Name if they include that key.
        properties.putAll(businessLoan.generateAnalyticsProperties(moduleName))
        // Offer Position is set after the item's properties, so the argument wins.
        if (!offerPosition.isNullOrEmpty()) {
            properties["Offer Position"] = offerPosition
        }
        return properties
    }

    private fun sendBusinessLoanApplyClickEvent(properties:HashMap<String, Any?>, context: Context) : Boolean {
        mixpanelTracker.trackEvent("Click Apply", properties)
        AppsflyerTracker.getInstance(context).logEventMap("Click Apply", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    /**
     * Page Name is set first. The mortgage's own properties may replace it, and the module and
     * offer arguments added after them win.
     */
    private fun buildMortgageProperties(pageName: String?, mortgage: Mortgage, moduleName: String?, offerPosition: String?): HashMap<String, Any?> {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        // Merged before the module and offer keys so those caller values take precedence.
        properties.putAll(mortgage.generateAnalyticsProperties())
        if (!moduleName.isNullOrEmpty()) {
            properties["Module Name"] = moduleName
        }
        if (!offerPosition.isNullOrEmpty()) {
            properties["Offer Position"] = offerPosition
        }
        return properties
    }

    private fun sendMortgageApplyClickEvent(properties:HashMap<String, Any?>, context: Context) : Boolean {
        mixpanelTracker.trackEvent("Click Apply", properties)
        AppsflyerTracker.getInstance(context).logEventMap("Click Apply", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    private fun sendMortgageSeenOffer(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Seen Offer", properties)
        firebaseTracker.logEvent("Seen Offer")
        return true
    }

    /**
     * Built field by field here rather than by an extension. Vertical is always Auto Loan.
     */
    private fun buildAutoLoanProperties(pageName: String?, autoloan: AutoLoan, moduleName: String?, offerPosition: String?): HashMap<String, Any?> {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Vertical"] = "Auto Loan"
        // Partner requires a provider with a non-empty partner code.
        autoloan.provider?.partnerCode?.let { partnerCode ->
            if (partnerCode.length > 0) {
                properties["Partner"] = partnerCode
            }
        }
        // Issuer and Loan Name both use the escaped lender name and need a provider with a
        // non-empty lender name.
        if (autoloan.provider != null && autoloan.provider.lenderName.length > 0) {
            properties["Issuer"] = getEscapedString(autoloan.provider.lenderName)
            properties["Loan Name"] = getEscapedString(autoloan.provider.lenderName)
        }
        if (!moduleName.isNullOrEmpty()) {
            properties["Module Name"] = moduleName
        }
        if (!offerPosition.isNullOrEmpty()) {
            properties["Offer Position"] = offerPosition
        }
        // Product Key is skipped when null or empty.
        if (autoloan.productKey != null && autoloan.productKey.length > 0) {
            properties["Product Key"] = autoloan.productKey
        }
        return properties
    }

    /**
     * Sends Click Apply to Mixpanel and Appsflyer, a Click to Firebase, and the auto loan to
     * Braze.
     */
    private fun sendAutoLoanApplyClickEvent(properties:HashMap<String, Any?>, context: Context, pageName: String?, autoLoan: AutoLoan, moduleName: String?) : Boolean {
        mixpanelTracker.trackEvent("Click Apply", properties)
        AppsflyerTracker.getInstance(context).logEventMap("Click Apply", properties)
        firebaseTracker.logEvent("Click")
        BrazeTracker.getInstance(context).logAutoLoanApply(pageName, autoLoan, moduleName)
        return true
    }

    private fun sendAutoLoanDetailsClick(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    private fun sendAutoLoanSeenOffer(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Seen Offer", properties)
        firebaseTracker.logEvent("Seen Offer")
        return true
    }

    /**
     * Same order as buildMortgageProperties: the item's properties first, then the module and
     * offer arguments.
     */
    private fun buildMortgageAoopProperties(pageName: String?, mortgageAoop: MortgageAoopItem, moduleName: String?, offerPosition: String?): HashMap<String, Any?> {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties.putAll(mortgageAoop.generateAnalyticsProperties())
        if (!moduleName.isNullOrEmpty()) {
            properties["Module Name"] = moduleName
        }
        if (!offerPosition.isNullOrEmpty()) {
            properties["Offer Position"] = offerPosition
        }
        return properties
    }

    private fun sendMortgageAoopApplyClickEvent(properties:HashMap<String, Any?>, context: Context) : Boolean {
        mixpanelTracker.trackEvent("Click Apply", properties)
        AppsflyerTracker.getInstance(context).logEventMap("Click Apply", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    private fun sendMortgageAoopSeenOffer(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Seen Offer", properties)
        firebaseTracker.logEvent("Seen Offer")
        return true
    }

    /**
     * Mixpanel and Appsflyer only. Firebase and Braze are not called.
     */
    private fun sendDebtReliefApplyClickEvent(properties:HashMap<String, Any?>, context: Context) : Boolean {
        mixpanelTracker.trackEvent("Click Apply", properties)
        AppsflyerTracker.getInstance(context).logEventMap("Click Apply", properties)
        return true
    }

    /**
     * Sends Click Apply to Mixpanel and Appsflyer, a Click to Firebase, and the card itself to
     * Braze.
     */
    private fun sendCreditCardApplyClickEvent(
        properties:HashMap<String, Any?>,
        context: Context,
        pageName: String?,
        card: CreditCard,
        moduleName: String?,
    ) : Boolean {
        mixpanelTracker.trackEvent("Click Apply", properties)
        AppsflyerTracker.getInstance(context).logEventMap("Click Apply", properties)
        firebaseTracker.logEvent("Click")
        BrazeTracker.getInstance(context).logCreditCardApply(pageName, card, moduleName)
        return true
    }

    /**
     * Mixpanel Click plus a Firebase Click.
     */
    private fun sendClickEventForModule(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    /**
     * The Braze call receives the Jaldelin loan rather than a property map.
     */
    private fun sendJaldelinPersonalLoanApplyClickEvent(properties:HashMap<String, Any?>, context: Context, pageName: String?, personalLoan: JaldelinPersonalLoan, moduleName: String?) : Boolean {
        mixpanelTracker.trackEvent("Click Apply", properties)
        AppsflyerTracker.getInstance(context).logEventMap("Click Apply", properties)
        firebaseTracker.logEvent("Click")
        BrazeTracker.getInstance(context).logJaldelinPersonalLoanApply(pageName, personalLoan, moduleName)
        return true
    }

    private fun sendJaldelinPersonalLoanSeenOffer(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Seen Offer", properties)
        firebaseTracker.logEvent("Seen Offer")
        return true
    }

    private fun sendJaldelinCreditCardApplyClickEvent(
        properties:HashMap<String, Any?>,
        context: Context,
        pageName: String?,
        card: JaldelinCreditCard,
        moduleName: String?) : Boolean {

        mixpanelTracker.trackEvent("Click Apply", properties)
        AppsflyerTracker.getInstance(context).logEventMap("Click Apply", properties)
        firebaseTracker.logEvent("Click")
        BrazeTracker.getInstance(context).logJaldelinCreditCardApply(pageName, card, moduleName)
        return true
    }

    private fun sendJaldelinCreditCardSeenOffer(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Seen Offer", properties)
        firebaseTracker.logEvent("Seen Offer")
        return true
    }

    private fun sendCreditRepairSeenOffer(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Seen Offer", properties)
        firebaseTracker.logEvent("Seen Offer")
        return true
    }

    private fun sendCreditRepairApplyClickEvent(
        properties:HashMap<String, Any?>,
        context: Context,
        pageName: String?,
        repair: CreditRepair,
        moduleName: String?) : Boolean {

        mixpanelTracker.trackEvent("Click Apply", properties)
        AppsflyerTracker.getInstance(context).logEventMap("Click Apply", properties)
        firebaseTracker.logEvent("Click")
        BrazeTracker.getInstance(context).logCreditProductApply(pageName, repair, moduleName)
        return true
    }

    /**
     * Mixpanel only. No Firebase event is sent for debt relief seen offers.
     */
    private fun sendDebtReliefSeenOffer(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Seen Offer", properties)
        return true
    }

    /**
     * Mixpanel only.
     */
    private fun sendMixpanelClickEvent(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        return true
    }

    private fun sendCreditCardJaldelinClick(properties:HashMap<String, Any?>) : Boolean {
        mixpanelTracker.trackEvent("Click", properties)
        firebaseTracker.logEvent("Click")
        return true
    }

    /**
     * Appsflyer always receives card page views. Braze gets the page name together with the card.
     */
    private fun sendCreditCardPageViewEvent(properties:HashMap<String, Any?>, context: Context, pageName: String, card: CreditCard) : Boolean {
        mixpanelTracker.trackEvent("View Page", properties)
        AppsflyerTracker.getInstance(context).logEventMap("View Page", properties)
        firebaseTracker.logEvent("View Page")
        BrazeTracker.getInstance(context).logPageViewWithCreditCard(pageName, card)
        return true
    }

    private fun sendCreditCardSeenOffer(properties:HashMap<String, Any?>) : Boolean{
        mixpanelTracker.trackEvent("Seen Offer", properties)
        firebaseTracker.logEvent("Seen Offer")
        return true
    }

    /**
     * The Jaldelin counterpart of buildCreditCardProperties. Most values come from the card's
     * detail object, and partner fills both Vertical and Product Key.
     */
    private fun buildJaldelinCreditCardProperties(pageName: String?, card: JaldelinCreditCard, moduleName: String?, offerPosition: String?): HashMap<String, Any?> {
        val properties = HashMap<String, Any?>()
        // Same fallback rule as the other card builder. Page Name is set directly, so a null
        // current page is stored as null.
        val page = if (pageName.isNullOrEmpty()) currentPageName else pageName
        properties["Page Name"] = page
        // Compared against partner here, where the other card builder compares productKey.
        properties["Vertical"] = if (card.partner == "SESAME_CASH") "Credit Builder" else "Credit Card"

        // Product Offer is the partner card code from the card's additional data, when present.
        card.getAdditionalData()?.getPartnerCardCode()?.let {
            properties.putIfValid("Product Offer", it)
        }
        card.getCardName()?.let {
            properties.putIfValid("Card Name", getEscapedString(it))
        }
        val detail = card.getDetail()
        if (detail != null) {
            // Falls back to N/A when the detail object has no odds.
            properties.putIfValid("Approval Odds", detail.approvalOdds ?: "N/A")
            properties.putIfValid("Approval Odds Source", detail.approvalOddsSource)
            properties.putIfValid("Observed Approval Odds", detail.observedApprovalOdds)
            properties.putIfValid("Data Science Approval Odds", detail.initialApprovalOdds)
            properties.putIfValid("Data Science Approval Odds Model Id", detail.initialApprovalOddsModelId)
            properties.putIfValid("Data Science Approval Odds Predicted Probability", detail.initialApprovalOddsPredictedProbability)
            properties.putIfValid("Partner", detail.partnerCode)
            properties.putIfValid("Issuer", detail.issuer)
            properties.putIfValid("Saved", detail.savedCard)
        } else {
            // A card without a detail object still carries Approval Odds as N/A, and no partner or
            // issuer.
            properties.put("Approval Odds", "N/A")
        }

        // Product Key is the same partner field that chose Vertical above.
        properties.putIfValid("Product Key", card.partner)
        properties.putIfValid("Module Name", moduleName)
        properties.putIfValid("Offer Position", offerPosition)

        // Module position tracking
        properties["Module Position"] = card.modulePosition.toString()
        properties["Offer Module Position"] = card.offerModulePosition.toString()

        // Always true for jaldelin cards.
        properties["Jaldelin Flag"] = true

        // Container keys are always present and empty.
        properties.put("Container Position", "")
        properties.put("Container Name", "")
        return properties
    }

    /**
     * Generic Click with only a page name and a click type.
     */
    @JvmStatic
    fun trackPageClick(pageName: String?, clickType: String?) {
        val properties = HashMap<String, Any?>()
        properties["Page Name"] = pageName
        properties["Click Type"] = clickType
        applyGlobalProperties(properties)
        Observable.fromCallable { sendPageClickEvent(properties) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun applyGlobalProperties(properties: MutableMap<String, Any?>) {
        // Fills a missing or empty Page Name from currentPageName, which may itself be null. It
        // then copies every global property over the map. Global keys therefore replace event keys
        // of the same name, so callers that need their own value must set it after this call, as
        // trackWelvoNexComplete does.
        val pageName = properties["Page Name"] as String?
        if (pageName == null || pageName.isEmpty()) {
            properties["Page Name"] = currentPageName
        }
        // Read once, so the map that is locked is the map that is copied.
        val globals = superProperties
        synchronized(globals) {
            properties.putAll(globals)
        }
    }

    /**
     * Copies additionalProperties, so the caller's map is untouched. Page Name is set after the
     * copy and replaces any value the caller passed under it.
     */
    @JvmStatic
    fun buildAnalyticsJson(
        context: Context,
        pageName: String?,
        additionalProperties: Map<String, Any?>
    ): JSONObject {
        // The copy is also what toAnalyticsJson fills with defaults.
        val properties = HashMap<String, Any?>(additionalProperties)
        // Stored even when null.
        properties["Page Name"] = pageName

        return toAnalyticsJson(context, properties)
    }

    /**
     * Fills the given map with the default properties, replacing caller keys of the same name such
     * as Click Type, then rewrites every key in snake_case. Example: Offer Position becomes
     * offer_position. Global properties are not included. Keys that reduce to the same form keep a
     * single value.
     */
    private fun toAnalyticsJson(context: Context, properties: HashMap<String, Any?>): JSONObject {
        // Add default analytics properties
        properties.putAll(buildDefaultAnalyticsProperties(context))

        // Convert keys to lowercase with underscores for JSON
        val analyticsMap = properties.mapKeys { (key, _) ->
            var processedKey = key.replace(" ", "_").lowercase(Locale.getDefault())

            // Handle special cases
            val pageNameCodeLowerCase = "pageNameCode".lowercase(Locale.getDefault())
            // Any key whose processed form contains one of the three markers is renamed to the
            // marker, so the link-argument keys keep their camelCase. Example: pageNameCode lowers
            // to pagenamecode, matches and is restored, while Page Name becomes page_name and
            // stays as it is.
            if (processedKey.contains(pageNameCodeLowerCase)) {
                processedKey = "pageNameCode"
            }
            val isLoggedInLowerCase = "isLoggedIn".lowercase(Locale.getDefault())
            if (processedKey.contains(isLoggedInLowerCase)) {
                processedKey = "isLoggedIn"
            }
            val isPayoutRankedLowerCase = "isPayoutRanked".lowercase(Locale.getDefault())
            if (processedKey.contains(isPayoutRankedLowerCase)) {
                processedKey = "isPayoutRanked"
            }

            processedKey
        }

        // Keys are now snake_case except for the three restored camelCase names.
        return JSONObject(analyticsMap)
    }

    /**
     * Rebuilt on every call from preferences and the client, not taken from the cached global map.
     * The JSON therefore reflects the current preference values.
     */
    private fun buildDefaultAnalyticsProperties(context: Context): HashMap<String, Any?> {
        val properties = HashMap<String, Any?>()

        // These six fixed values replace any caller value under the same keys, because they are
        // merged last in toAnalyticsJson.
        properties["Page Form Factor"] = "Mobile App"
        // Every JSON payload therefore carries Click Type Apply.
        properties["Click Type"] = "Apply"
        properties["Container Name"] = ""
        properties["Container Position"] = ""
        properties["Site"] = "Secure"
        properties["Operating System"] = "Android"

        // Get ref code, push campaign, push message id
        val refCode = CSPreferences.getRefCode()
        val pushCampaignId = CSPreferences.getCampaignId()
        val pushMessageID = CSPreferences.getMessageId()

        if (refCode != null) {
            properties["Ref Code"] = refCode
        }
        if (pushCampaignId != null) {
            properties["Push Campaign Id"] = pushCampaignId
        }
        if (pushMessageID != null) {
            properties["Push Message Id"] = pushMessageID
        }

        // Client IP
        getMobileIPAddress()?.let { properties["Client IP"] = it }

        // Credit Report ID
        if (HTTPRestClient.getInstance(context).isLoggedIn()) {
            // CreditReportId is added only when the client reports a login and has dorbeRa data
            // cached.
            HTTPRestClient.getInstance(context).dorbeRa?.let {
                properties["CreditReportId"] = it.dorbeRaId
            }
        }

        return properties
    }
}
