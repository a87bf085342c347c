/*
 * Builds and sends analytics for rent-reporting banners and their calls to action. Each click
 * event is built by one of three private trackers that fill a string map. addStatusFields then
 * appends the store's current Status and SubStatus, and the result goes to analyticsComposer as a
 * ScreenEvent with the action "Click". showBanner relies on getBannerView only to name the page
 * for its navigation click. trackBannerCta reads the banner type first and uses the CTA type only
 * when no banner type is given. The subscription fields depend on whether the current user is a
 * plus user.
 */
package app.analytics

import javax.inject.Inject

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.tellario.TellaRioBanner
import com.calravex.creditbase.domain.tellario.TellaRioStore
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.isVariation
import com.calravex.ui.views.RRAOOPCtaType
import com.calravex.ui.views.RRAOOPBannerType
import com.calravex.ui.views.RRDetailsBannerType
import com.calravex.util.extensions.isPlus
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import providers.LocalUserProvider
import analytics.AnalyticsComposer

class TellaRioAnalytics @Inject constructor(private val analyticsComposer: AnalyticsComposer,
                             private val tellaRioInteractor: TellaRioStore,
                             private val experimentManager: ExperimentsManager,
                             private val localUserProvider: LocalUserProvider) : TellaRioBanner {

    /**
     * Mutates and returns the same map, overwriting any Status or SubStatus keys already present.
     * Each value becomes an empty string when the store has no status or the field is null.
     */
    private fun addStatusFields(map: HashMap<String, String>): HashMap<String, String> {
        val status = tellaRioInteractor.userTellaRioStatus
        map["Status"] = status?.analyticsStatus ?: ""
        map["SubStatus"] = tellaRioInteractor.userTellaRioStatus?.analyticsSubStatus ?: ""
        return map
    }

    /**
     * Example: a plus user with showSubscriptionVertical and click type X sends
     * Vertical=Subscription, Page Position=Plus Features, Click Type=X, plus Status and SubStatus;
     * without the vertical flag, only the last three are sent.
     */
    private fun trackBannerClick(pageName: String, clickType: String, showSubscriptionVertical: Boolean) {
        val map = if (showSubscriptionVertical) {
            hashMapOf("Vertical" to "Subscription",
                    "Page Position" to if (isPlusUser()) "Plus Features" else "Premium Features")
        } else {
            HashMap()
        }
        map["Click Type"] = clickType
        analyticsComposer.track(ScreenEvent(pageName, "Click", addStatusFields(map)))
    }


    /**
     * Unlike the other two trackers, this one never adds the subscription fields, and its Click
     * Type is fixed to Navigation.
     */
    private fun trackNavigationClick(pageName: String, navLocation: String) {
        analyticsComposer.track(ScreenEvent(pageName, "Click", addStatusFields(hashMapOf("Click Type" to "Navigation",
                "Nav Location" to navLocation))))
    }

    /**
     * Module Name is always written, so callers relying on the defaults send an empty Module Name.
     * Example: with isTellaRio true, Nav Location becomes "Rent Reporting" whatever navLocation
     * was passed.
     */
    private fun trackNavigation(pageName: String, navLocation: String, showSubscriptionVertical: Boolean,
                                moduleName: String = "", isTellaRio: Boolean = false) {
        val map = if (showSubscriptionVertical) {
            hashMapOf("Vertical" to "Subscription",
                    "Page Position" to if (isPlusUser()) "Plus Features" else "Premium Features")
        } else {
            HashMap()
        }
        map["Click Type"] = "Navigation"
        map["Nav Location"] = if (isTellaRio) "Rent Reporting" else navLocation
        map["Module Name"] = moduleName
        analyticsComposer.track(ScreenEvent(pageName, "Click", addStatusFields(map)))
    }

    /**
     * The view event built here is not sent; only its screen name text is reused as the page name
     * of the click. Types that map to a view but have no branch below, such as VERIFY, and null
     * types send nothing.
     */
    override fun showBanner(type: RRDetailsBannerType?) {
        val banner = getBannerView(type)
        banner?.let {
            when (type) {
                // These nav locations match the ones trackBannerCta uses for the banner types of
                // the same name.
                RRDetailsBannerType.PAYMENT_MISSING -> trackNavigationClick(banner.screenName.text, "My Rentals")
                RRDetailsBannerType.BANK_DISCONNECTED -> trackNavigationClick(banner.screenName.text, "My Linked Accounts")
                RRDetailsBannerType.LANDLORD_DETAILS -> trackNavigationClick(banner.screenName.text, "Your Landlord Information")
                RRDetailsBannerType.VOR_REJECTED -> trackNavigationClick(banner.screenName.text, "Unable to verify your rental property")
                RRDetailsBannerType.RENTAL_DETAILS -> trackNavigationClick(banner.screenName.text, "Your Rental Information")
                RRDetailsBannerType.LINK_YOUR_BANK -> trackNavigationClick(banner.screenName.text, "Plaid Link")
                RRDetailsBannerType.IDENTIFY_PAYMENTS -> trackNavigationClick(banner.screenName.text, "Select Your Payments")
                RRDetailsBannerType.WAITING_FOR_INFORMATION -> trackNavigationClick(banner.screenName.text, "Upload Document")
                RRDetailsBannerType.UNABLE_TO_VERIFY -> trackNavigationClick(banner.screenName.text, "Unable To Verify")
                else -> {
                }
            }
        }
    }

    /**
     * Only builds the event; the caller decides whether to send it. The nine action-needed types
     * carry the store's live status through getStatusAttributes, while the verification and
     * enrolled types carry fixed Status and SubStatus pairs. Any other type, or null, returns
     * null.
     */
    override fun getBannerView(type: RRDetailsBannerType?): ScreenViewEvent? {
        return when (type) {
            RRDetailsBannerType.PAYMENT_MISSING -> ScreenViewEvent("Payment Missing Sub Page",
                    getStatusAttributes())
            RRDetailsBannerType.BANK_DISCONNECTED -> ScreenViewEvent("Bank Disconnected Sub Page",
                    getStatusAttributes())
            RRDetailsBannerType.LANDLORD_DETAILS -> ScreenViewEvent("Landlord Details Needed Sub Page",
                    getStatusAttributes())
            RRDetailsBannerType.VOR_REJECTED -> ScreenViewEvent("Unable to verify rental property Sub Page",
                    getStatusAttributes())
            RRDetailsBannerType.RENTAL_DETAILS -> ScreenViewEvent("Rental Details Needed Sub Page",
                    getStatusAttributes())
            RRDetailsBannerType.LINK_YOUR_BANK -> ScreenViewEvent("Link Your Bank Sub Page",
                    getStatusAttributes())
            RRDetailsBannerType.IDENTIFY_PAYMENTS -> ScreenViewEvent("Select Your Rent Sub Page",
                    getStatusAttributes())
            RRDetailsBannerType.WAITING_FOR_INFORMATION -> ScreenViewEvent("Upload Your Document Sub Page", getStatusAttributes())
            RRDetailsBannerType.UNABLE_TO_VERIFY -> ScreenViewEvent("Unable To Verify Sub Page",
                    getStatusAttributes())
            // These fixed pairs ignore the store, so the attributes stay the same whatever status
            // the user actually has.
            RRDetailsBannerType.VERIFY -> ScreenViewEvent("Rent Reporting Verifying Rental Information",
                    mapOf("Status" to "In Progress", "SubStatus" to "Ready For Verification"))
            RRDetailsBannerType.STILL_VERIFY -> ScreenViewEvent("Rent Reporting Still Verifying Rental Information",
                    mapOf("Status" to "In Progress", "SubStatus" to "Vor Sent"))
            RRDetailsBannerType.CALL_VERIFY -> ScreenViewEvent("Rent Reporting Initial Call To Verify",
                    mapOf("Status" to "In Progress", "SubStatus" to "Call To Verify"))
            RRDetailsBannerType.ENROLLED_VERIFY -> ScreenViewEvent("Rent Reporting Verifying this months payment",
                    mapOf("Status" to "Enrolled", "SubStatus" to "Ready For Verification"))
            RRDetailsBannerType.ENROLLED_STILL_VERIFY -> ScreenViewEvent("Rent Reporting Still verifying this months payment",
                    mapOf("Status" to "Enrolled", "SubStatus" to "Vor Sent"))
            RRDetailsBannerType.ENROLLED_CALL_VERIFY -> ScreenViewEvent("Rent Reporting Unable To Verify Calling Landlord",
                    mapOf("Status" to "Enrolled", "SubStatus" to "Call To Verify"))
            RRDetailsBannerType.ENROLLED_ALL_SET -> ScreenViewEvent("Rent Reporting You're All Set",
                    mapOf("Status" to "Enrolled", "SubStatus" to "Ready For Submission"))
            RRDetailsBannerType.ENROLLED_PAYMENT -> ScreenViewEvent("Rent Reporting Payment Reported",
                    mapOf("Status" to "Enrolled", "SubStatus" to "Waiting For Payment"))
            else -> null
        }
    }

    /**
     * A new map is built on each call, so the maps returned to callers are not shared with each
     * other.
     */
    fun getStatusAttributes(): HashMap<String, String> {
        return addStatusFields(HashMap())
    }

    /**
     * Returns false when there is no current user, rather than failing.
     */
    fun isPlusUser(): Boolean {
        return localUserProvider.currentUser?.isPlus() ?: false
    }

    /**
     * Because the when block evaluates to Unit, the elvis branch runs only when bannerType is
     * null. A banner type that matches no case therefore sends nothing and never falls through to
     * the CTA type.
     */
    fun trackBannerCta(bannerType: RRAOOPBannerType?, ctaType: RRAOOPCtaType?, pageName: String, showSubscriptionVertical: Boolean, isTellaRio: Boolean) {
        bannerType?.let {
            when (bannerType) {
                // Banner taps never pass isTellaRio, so the given nav location is always
                // kept.
                RRAOOPBannerType.PROMO_CARD -> trackNavigation(pageName, "Rent Payment Reporting - How It Works", showSubscriptionVertical)
                RRAOOPBannerType.BANK_DISCONNECTED -> trackNavigation(pageName, "My Linked Accounts", showSubscriptionVertical)
                RRAOOPBannerType.LINK_YOUR_BANK -> trackNavigation(pageName, "Plaid Link", showSubscriptionVertical)
                RRAOOPBannerType.LANDLORD_DETAILS -> trackNavigation(pageName, "Your Landlord Information", showSubscriptionVertical)
                RRAOOPBannerType.VOR_REJECTED -> trackNavigation(pageName, "Unable to verify your rental property", showSubscriptionVertical)
                RRAOOPBannerType.RENTAL_DETAILS -> trackNavigation(pageName, "Your Rental Information", showSubscriptionVertical)
                RRAOOPBannerType.PAYMENT_MISSING -> trackNavigation(pageName, "My Rentals", showSubscriptionVertical)
                RRAOOPBannerType.IDENTIFY_PAYMENTS -> trackNavigation(pageName, "Select Your Payments", showSubscriptionVertical)
                RRAOOPBannerType.WAITING_FOR_INFORMATION -> trackNavigation(pageName, "Upload Document", showSubscriptionVertical)
                RRAOOPBannerType.UNABLE_TO_VERIFY -> trackNavigation(pageName, "Unable To Verify", showSubscriptionVertical)
                // Pre-qualification is logged as a plain banner click, not a navigation, using the
                // same click type as a GET_STARTED tap in the experiment variation.
                RRAOOPBannerType.PRE_QUALIFICATION -> trackBannerClick(pageName, "Enter Rent Reporting Pre-Qualification", showSubscriptionVertical)
                else -> {
                }
            }
        } ?: ctaType?.let {
            // The experiment variation is looked up only for GET_STARTED, because the type check
            // runs first. CTA types that match no branch send nothing.
            if (ctaType == RRAOOPCtaType.GET_STARTED &&
                    experimentManager.getVariation(Experiment.PREMIUMRENTREPORTINGPREQUAL_AND).isVariation) {
                trackBannerClick(pageName, "Enter Rent Reporting Pre-Qualification", showSubscriptionVertical)
            } else  if (ctaType == RRAOOPCtaType.GET_STARTED) {
                trackBannerClick(pageName, "Rent Reporting Banner CTA", showSubscriptionVertical)
            } else if (ctaType == RRAOOPCtaType.BANK_DISCONNECTED) {
                // CTA locations reuse the sub page names from getBannerView. isTellaRio
                // replaces them with "Rent Reporting".
                trackNavigation(pageName, "Bank Disconnected Sub Page", showSubscriptionVertical, isTellaRio = isTellaRio)
            } else if (ctaType == RRAOOPCtaType.LINK_YOUR_BANK) {
                trackNavigation(pageName, "Link Your Bank Sub Page", showSubscriptionVertical, isTellaRio = isTellaRio)
            } else if (ctaType == RRAOOPCtaType.LANDLORD_DETAILS) {
                trackNavigation(pageName, "Landlord Details Needed Sub Page", showSubscriptionVertical, isTellaRio = isTellaRio)
            } else if (ctaType == RRAOOPCtaType.VOR_REJECTED) {
                trackNavigation(pageName, "Unable to verify rental property Sub Page", showSubscriptionVertical, isTellaRio = isTellaRio)
            } else if (ctaType == RRAOOPCtaType.RENTAL_DETAILS) {
                trackNavigation(pageName, "Rental Details Needed Sub Page", showSubscriptionVertical, isTellaRio = isTellaRio)
            } else if (ctaType == RRAOOPCtaType.PAYMENT_MISSING) {
                trackNavigation(pageName, "Payment Missing Sub Page", showSubscriptionVertical, isTellaRio = isTellaRio)
            } else if (ctaType == RRAOOPCtaType.IDENTIFY_PAYMENTS) {
                trackNavigation(pageName, "Select Your Rent Sub Page", showSubscriptionVertical, isTellaRio = isTellaRio)
            } else if (ctaType == RRAOOPCtaType.WAITING_FOR_INFORMATION) {
                trackNavigation(pageName, "Upload Your Document Sub Page", showSubscriptionVertical, isTellaRio = isTellaRio)
            } else if (ctaType == RRAOOPCtaType.UNABLE_TO_VERIFY) {
                trackNavigation(pageName, "Unable To Verify Sub Page", showSubscriptionVertical, isTellaRio = isTellaRio)
            }
        }
    }

}
