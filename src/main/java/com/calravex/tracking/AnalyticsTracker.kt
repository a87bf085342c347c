/*
 * Static, Context-first tracking calls for Java and Kotlin callers, most passing their arguments
 * on to a single AnalyticsManager call, with no state kept between calls. Offer tracking funnels
 * into trackOfferSeen: trackOfferViewed and trackOfferDetailViewed go through the five-argument
 * trackPageView, which records the page by name and then the offer, and trackViewOffer forwards
 * its ten arguments unchanged. Click calls choose among the page-click, module-click and
 * tooltip-click forms, and custom events carry a small property map built here.
 */
package com.calravex.tracking

import android.content.Context
import android.view.View
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.model.PersonalLoan

/**
 * Context-first tracking calls of screens, views and offers, passed on to [AnalyticsManager].
 */
object AnalyticsTracker {

    @JvmStatic
    fun trackPageView(context: Context, properties: Map<String, Any?>) =
        AnalyticsManager.trackPageView(context, properties)

    /**
     * A detail page of one offer; the offer itself is recorded as seen on that page.
     */
    @JvmStatic
    fun trackPageView(context: Context, pageName: String?, offer: Any?, moduleName: String?, offerPosition: String?) {
        // The page is recorded first, then the offer; an offer of no tracked type, or null, leaves
        // only the page view.
        AnalyticsManager.trackPageViewByName(context, pageName)
        trackOfferSeen(context, pageName, offer, moduleName, offerPosition)
    }

    /**
     * An alias: the same page-then-offer recording as the five-argument trackPageView, as is
     * trackOfferDetailViewed below.
     */
    @JvmStatic
    fun trackOfferViewed(context: Context, pageName: String?, offer: Any?, moduleName: String?, offerPosition: String?) =
        trackPageView(context, pageName, offer, moduleName, offerPosition)

    @JvmStatic
    fun trackOfferDetailViewed(context: Context, pageName: String?, offer: Any?, moduleName: String?, offerPosition: String?) =
        trackPageView(context, pageName, offer, moduleName, offerPosition)

    @JvmStatic
    fun trackScreen(context: Context, screenName: String?) =
        AnalyticsManager.trackPageViewByName(context, screenName)

    /**
     * A click is sent as the page name and click type pair, with no module.
     */
    @JvmStatic
    fun trackClick(context: Context, pageName: String?, clickType: String?) =
        AnalyticsManager.trackPageClick(pageName, clickType)

    /**
     * Sends the sign-up click with its module through the same module click call that
     * trackDetailsToggle and trackCarouselPageSelected use.
     */
    @JvmStatic
    fun trackSignUp(context: Context, pageName: String?, clickType: String?, moduleName: String?) =
        AnalyticsManager.trackClickTypeWithModule(pageName, clickType, moduleName)

    @JvmStatic
    fun trackClickTooltip(context: Context, pageName: String?, tooltipName: String?, moduleName: String?) =
        AnalyticsManager.trackTooltipClickWithModule(pageName, tooltipName, moduleName)

    /**
     * A details section opened or closed ("Show Details" / "Hide Details") in a module.
     */
    @JvmStatic
    fun trackDetailsToggle(context: Context, pageName: String?, clickType: String?, moduleName: String?) =
        AnalyticsManager.trackClickTypeWithModule(pageName, clickType, moduleName)

    /**
     * A page of a module's carousel selected, tracked under the page's name.
     */
    @JvmStatic
    fun trackCarouselPageSelected(context: Context, pageName: String?, carouselPage: String?, moduleName: String?) =
        AnalyticsManager.trackClickTypeWithModule(pageName, carouselPage, moduleName)

    /**
     * The vertical travels in a one-entry map under "Vertical"; a null vertical is still put in,
     * as a null value.
     */
    @JvmStatic
    fun trackModuleClick(context: Context, pageName: String?, clickType: String, vertical: String?) =
        AnalyticsManager.trackClickEventWithMap(pageName, clickType, hashMapOf("Vertical" to vertical))

    /**
     * properties is copied into a new map, so the caller's map is left as it was, and "Page Name"
     * is then put in, replacing any entry with that key; null properties yield a map holding only
     * "Page Name". Example: {"Step" to 2} on page "Home" sends {"Step" to 2, "Page Name" to
     * "Home"}.
     */
    @JvmStatic
    fun trackModuleEvent(context: Context, pageName: String?, eventName: String?, properties: Map<String, Any?>?) =
        AnalyticsManager.trackCustomEvent(eventName, HashMap<String, Any?>(properties.orEmpty()).apply { put("Page Name", pageName) })

    @JvmStatic
    fun trackEvent(context: Context?, eventName: String?, vertical: String?) =
        AnalyticsManager.trackCustomEvent(eventName, hashMapOf("Vertical" to vertical))

    /**
     * The offer is sent as its toString text, or null when there is none.
     */
    @JvmStatic
    fun trackSubscriptionResult(pageName: String?, result: String?, productOffer: Any?) =
        AnalyticsManager.trackScoreRefreshPurchase(pageName, result, productOffer?.toString())

    /**
     * A null promptName falls back to moduleName, so a null prompt in module "Banner" is tracked
     * as "Banner".
     */
    @JvmStatic
    fun trackPromptSeen(context: Context, pageName: String?, promptName: String?, vertical: String?, moduleName: String?) =
        AnalyticsManager.trackPopUpViewOnPage(pageName, promptName ?: moduleName, vertical)

    /**
     * A component shown on a screen: the view's own screen is not read, [screenName] names it.
     */
    @JvmStatic
    fun trackScreenComponent(view: View, screenName: String?, componentName: String?, properties: Map<String, String>) =
        AnalyticsManager.trackModuleView(screenName, componentName, properties["Vertical"])

    /**
     * Like trackScreenComponent with no screen name; only the "Vertical" entry of properties is
     * sent, null when the map has no such key.
     */
    @JvmStatic
    fun trackComponent(view: View, componentName: String?, properties: Map<String, String>) =
        AnalyticsManager.trackModuleView(null, componentName, properties["Vertical"])

    /**
     * Records an offer as seen, by the kind of offer it is; other kinds are not tracked.
     */
    @JvmStatic
    @JvmOverloads
    fun trackOfferSeen(
        context: Context?,
        pageName: String?,
        offer: Any?,
        moduleName: String?,
        offerPosition: String?,
        actionNumber: Int = 0,
        headerText: String? = null,
        subheaderText: String? = null,
        scrolledDown: Boolean = false,
        scrolledToBottom: Boolean = false
    ) {
        // Types are tested in this order and the first match wins; a null offer matches no branch.
        when (offer) {
            is CreditCard -> AnalyticsManager.trackCreditCardSeenOffer(pageName, offer, moduleName, offerPosition)
            is PersonalLoan -> AnalyticsManager.trackPersonalLoanSeenOffer(pageName, offer, moduleName, offerPosition)
            is JaldelinPersonalLoan -> AnalyticsManager.trackJaldelinPersonalLoanSeenOffer(pageName, offer, moduleName, offerPosition)
            is AutoLoan -> AnalyticsManager.trackAutoLoanSeenOffer(pageName, offer, moduleName, offerPosition)
        }
    }

    @JvmStatic
    fun trackViewOffer(
        context: Context?,
        pageName: String?,
        offer: Any?,
        moduleName: String?,
        offerPosition: String?,
        actionNumber: Int,
        headerText: String?,
        subheaderText: String?,
        scrolledDown: Boolean,
        scrolledToBottom: Boolean
    ) = trackOfferSeen(context, pageName, offer, moduleName, offerPosition, actionNumber, headerText, subheaderText, scrolledDown, scrolledToBottom)
}
