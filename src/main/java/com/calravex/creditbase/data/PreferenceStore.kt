/*
 * Exposes many user and app-state values as Kotlin properties and small accessor methods, all
 * built on one injected SharedPreferences instance. Each delegated property hands its get and set
 * to a typed delegate made from that instance and a string key, and the class keeps no state of
 * its own beyond those delegates. Methods such as setNewUser or isFeedSeen only forward to private
 * delegated properties. So the key string, not the Kotlin name, decides which stored value a
 * member touches, and two members built on the same key share one value.
 */
package com.calravex.creditbase.data

import android.content.SharedPreferences
import com.calravex.creditbase.domain.AppMarker
import com.calravex.creditbase.domain.BooleanPreferenceDelegate
import com.calravex.creditbase.domain.IntPreferenceDelegate
import com.calravex.creditbase.domain.LongPreferenceDelegate
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.StringPreferenceDelegate
import javax.inject.Inject

/**
 * The injector passes in the SharedPreferences that every delegate below shares. Implementing both
 * ProfileSettings and AppMarker lets callers receive this object through either interface. Members
 * declared without override are reachable only through a reference typed as PreferenceStore.
 */
class PreferenceStore @Inject constructor(sharedPreference: SharedPreferences) : ProfileSettings, AppMarker {

    /**
     * Every read or write of a property declared with "by" calls the delegate's getValue or
     * setValue. Changing a delegate type or key here therefore changes behaviour for every caller
     * without touching them.
     */
    override var currentCreditScore: Int by IntPreferenceDelegate(sharedPreference, "CURRENT_CREDIT_SCORE")
    /**
     * Kept under its own key, apart from CURRENT_CREDIT_SCORE. Nothing in this class copies the
     * current score into it, so callers decide when the previous value is updated.
     */
    override var previousCreditScore: Int by IntPreferenceDelegate(sharedPreference, "PREVIOUS_CREDIT_SCORE")
    /**
     * The key says LAST_LOGIN_DATE while the property name speaks of a profile update. Values are
     * found by key, so editing this string would leave anything already saved under the old key
     * unread.
     */
    override var lastProfileUpdateLoginInMillis: Long by LongPreferenceDelegate(sharedPreference, "LAST_LOGIN_DATE")
    /**
     * Here the Int delegate is given an explicit 0 as a third argument, while the score delegates
     * above get only the store and key. What a missing key yields is decided inside each delegate.
     */
    override var questionnaireCount: Int by IntPreferenceDelegate(sharedPreference, "QUESTIONNAIRE_COUNT", 0)
    override var hasSeenOverviewOverlay: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_SEEN_OVERVIEW_OVERLAY", false)
    /**
     * The 3B type and message use two separate keys, so writing one leaves the other as it was. A
     * caller replacing a warning has to set both to keep them consistent.
     */
    override var warningType3B: String? by StringPreferenceDelegate(sharedPreference, "WARNING_TYPE_3B", null)
    override var warningMessage3B: String? by
        StringPreferenceDelegate(sharedPreference, "WARNING_CODEMESSAGE_3B", null)
    override var subscription3BFailed: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "SUBSCRIPTION_3B_FAILED", false)
    /**
     * The _V1 suffix is part of the key string itself. Any code that reads these counters straight
     * from SharedPreferences must use the suffixed key.
     */
    override var questionnaireAccumulateCount: Int by
        IntPreferenceDelegate(sharedPreference, "QUESTIONNAIRE_ACCUMULATE_COUNT_V1", 0)
    override var questionnaireStabilizeCount: Int by
        IntPreferenceDelegate(sharedPreference, "QUESTIONNAIRE_STABILIZE_COUNT_V1", 0)
    override var questionnaireBuildCount: Int by
        IntPreferenceDelegate(sharedPreference, "QUESTIONNAIRE_BUILD_COUNT_V1", 0)
    override var canShowSubscriptionOnLogin: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "CAN_SHOW_SUBSCRIPTION_LOGIN_V1", false)
    override var hasSeenSubscriptionOnLogin: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_SEEN_SUBSCRIPTION_LOGIN_V1", false)
    /**
     * The override flag and consolidateSimulation are independent keys. Nothing here links them,
     * so reading one tells nothing about the other.
     */
    override var isConsolidateSimulationRemoteConfigOverridden: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "IS_CONSOLIDATE_SIMULATION_OVERRIDDEN", false)
    override var consolidateSimulation: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "CONSOLIDATE_SIMULATION", false)
    override var forceTellaRioUpdate: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "FORCE_TELLARIO_UPDATE", false)
    /**
     * Not an override, so this value is reachable only through a PreferenceStore reference. The
     * same holds for canShowFreeCreditCoachStartBanner and the three path and session-identifier
     * strings below.
     */
    var lastTimeSeeingSubscriptionLogin: Long by
        LongPreferenceDelegate(sharedPreference, "LAST_TIME_SEEING_SUBSCRIPTION_LOGIN")
    override var lastCreditCoachCheckinDate: String? by
        StringPreferenceDelegate(sharedPreference, "LAST_CREDITCOACH_CHECKIN_DATE", null)
    /**
     * This delegate and the two payment-pending delegates below are constructed with true, where
     * most Boolean flags in this class pass false.
     */
    var canShowFreeCreditCoachStartBanner: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "CAN_SHOW_FREE_CREDITCOACH_START_BANNER", true)
    override var canSeePaymentPendingOverview: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "CAN_SEE_PAYMENTPENDING_OVERVIEW", true)
    override var canSeePaymentPendingCreditReports: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "CAN_SEE_PAYMENTPENDING_CREDITREPORT", true)
    override var isReactivate: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_REACTIVATE", false)
    var sharedCollectionGuidePath: String? by
        StringPreferenceDelegate(sharedPreference, "SHARED_COLLECTION_GUIDE_PATH", null)
    var overviewCollectionsSessionIdentifier: String? by
        StringPreferenceDelegate(sharedPreference, "OVERVIEW_COLLECTIONS_SESSIONID", null)
    var overviewSuggestedCardsSessionIdentifier: String? by
        StringPreferenceDelegate(sharedPreference, "SUGGESTED_CARDS_BANNER_SESSIONID", null)
    override var paymentAutomatic: Int by
        IntPreferenceDelegate(sharedPreference, "BUILDER_ENROLL_PAYMENT_AUTOMATIC", -1)
    override var amountOfCreditEvents: Int by IntPreferenceDelegate(sharedPreference, "AMOUNT_CREDIT_EVENTS", -1)
    override var isBuilder2ModuleSectionExpanded: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "IS_BUILDER2_MODULE_SECTION_EXPANDED", true)
    override var hasClosedCardShipmentModule: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_CLOSED_CARDSHIPMENT_MODULE", false)
    override var hasClosedCardActivateModule: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_CLOSED_CARD_ACTIVATE_MODULE", false)
    override var hasSeenOverviewRedesign: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_SEEN_OVERVIEW_REDESIGN", false)
    override var hasConvertedFreeTrial: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_CONVERTED_FREE_TRIAL", false)
    override var hasSuscribedToPremium: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_SUBSCRIBED_TO_PREMIUM", false)
    /**
     * The property name says dismissed but the key says HAS_SEEN. Code outside this class that
     * looks up the stored value must use HAS_SEEN_BUY_NOW_PAY_LATER.
     */
    override var hasDismissedBuyNowPayLaterBanner: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_SEEN_BUY_NOW_PAY_LATER", false)
    override var hasDismissedPieChartPopup: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_DISMISSED_PIECHART_POPUP", false)
    override var hasSeenCreditManagerCalendar: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_SEEN_CREDIT_MANAGER_CALENDAR", false)
    override var hasSeenCreditManagerCalendarWelcome: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_SEEN_CREDIT_MANAGER_CALENDAR_WELCOME", false)
    override var hasSeenGoalsCount: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_SEEN_GOALS_COUNT", false)

    // Shares its key with hasSeenGoalsCount
    override var firstLoginOfTheMonth: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_SEEN_GOALS_COUNT", false, true)
    override var hasClickedOnIDontRent: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_I_DONT_RENT_CLICKED", false)
    override var hasUpgradedPlanNow: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_UPGRADED_PLAN_NOW", false)
    override var defaultFilterTab: String? by
        StringPreferenceDelegate(sharedPreference, "DEFAULT_CREDIT_CARD_FILTER", null)
    override var belteVelPageFeature: String? by
        StringPreferenceDelegate(sharedPreference, "PLUS_LANDING_PAGE_FEATURE", null)
    override var reportStatusFailTimestamp: Long by
        LongPreferenceDelegate(sharedPreference, "REPORT_STATUS_FAIL_TIMESTAMP")
    override var hasSeenEngagementModule: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_SEEN_ENGAGEMENT_MODULE", false)
    override var hasSeenPaymentPendingMyCreditScreen: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_SEEN_PAYMENT_PENDING_MY_CREDIT_SCREEN", false)
    /**
     * Private, so outside code can reach it only through setNewUser, which stores the flag under
     * IS_NEW_USER.
     */
    private var storedNewUser: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_NEW_USER", false)

    override fun setNewUser(newUser: Boolean) {
        storedNewUser = newUser
    }
    override var isMemoryLeakDetectionEnabled: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "IS_MEMORY_LEAK_DETECTION_ENABLE", false)
    /**
     * Like firstLoginOfTheMonth, this is built with a trailing true. Its key is unique in this
     * class, so it shares a value with no other member.
     */
    override var isMultiEmail: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_MULTI_EMAIL", false, true)

    /**
     * When the credit lock service was last seen down, in milliseconds; -1 when it is up.
     */
    private var storedCreditLockServiceDownTime: Long by LongPreferenceDelegate(sharedPreference, "CREDIT_LOCK_SERVICE_DOWN_TIME")

    /**
     * The get and set pair both go through the private delegated property, so they touch only
     * CREDIT_LOCK_SERVICE_DOWN_TIME. Whatever value setCreditLockServiceDownTime receives, -1
     * included, is stored unchanged.
     */
    override fun getCreditLockServiceDownTime(): Long = storedCreditLockServiceDownTime

    override fun setCreditLockServiceDownTime(time: Long) {
        storedCreditLockServiceDownTime = time
    }

    override var isSessionActive: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_SESSION_ACTIVE", false)
    override var isPromptShown: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_PROMPT_SHOWN", false)
    override var tellaRioRedirect: Boolean by BooleanPreferenceDelegate(sharedPreference, "TELLARIO_REDIRECT", false)
    /**
     * Declared val, so only the delegate's getValue is used and this class has no way to write
     * IS_WELCOME_SHOWN.
     */
    override val isWelcomeShown: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_WELCOME_SHOWN", false)
    /**
     * Computed from currentCreditScore on each access, with no key of its own. It always matches
     * CURRENT_CREDIT_SCORE and needs no separate write.
     */
    override val creditScore: Int get() = currentCreditScore
    private var landingPageCoupon: String? by StringPreferenceDelegate(sharedPreference, "LANDING_PAGE_COUPON", null)

    /**
     * Assigns the given value, null or not, to the private LANDING_PAGE_COUPON property. This
     * class offers no getter for it.
     */
    override fun clearLandingPageCoupon(coupon: String?) {
        landingPageCoupon = coupon
    }
    /**
     * Constructed with true, unlike the false used by the neighbouring flags. It is exposed
     * read-only, and nothing in this class writes CREDIT_REPORT_AVAILABLE.
     */
    private var storedCreditReportAvailable: Boolean by BooleanPreferenceDelegate(sharedPreference, "CREDIT_REPORT_AVAILABLE", true)
    override fun isCreditReportAvailable(): Boolean = storedCreditReportAvailable
    /**
     * isEnabled, isEmailPreferred, isPostSignUp, hasUpgradeState and isFlagged each only read
     * their key. This class offers no setter for any of them.
     */
    private var storedEnabled: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_ENABLED", false)
    override fun isEnabled(): Boolean = storedEnabled
    private var storedEmailPreferred: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_EMAIL_PREFERRED", false)
    override fun isEmailPreferred(): Boolean = storedEmailPreferred
    private var storedPostSignUp: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_POST_SIGN_UP", false)
    override fun isPostSignUp(): Boolean = storedPostSignUp
    private var storedUpgradeState: Boolean by BooleanPreferenceDelegate(sharedPreference, "HAS_UPGRADE_STATE", false)
    override fun hasUpgradeState(): Boolean = storedUpgradeState
    private var storedFlagged: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_FLAGGED", false)
    override fun isFlagged(): Boolean = storedFlagged
    private var storedShown: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_SHOWN", false)
    /**
     * markShown, clearPending and the setters below store their Boolean argument unchanged. For
     * example, clearPending(true) writes true to IS_PENDING, and markShown(false) writes false to
     * IS_SHOWN.
     */
    override fun markShown(shown: Boolean) {
        storedShown = shown
    }
    private var storedPending: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_PENDING", false)
    override fun clearPending(pending: Boolean) {
        storedPending = pending
    }
    private var storedPromo: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_PROMO", false)
    override fun setPromo(promo: Boolean) {
        storedPromo = promo
    }
    private var storedSeen: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_SEEN", false)
    override fun setSeen(seen: Boolean) {
        storedSeen = seen
    }
    private var storedLoadFailed: Boolean by BooleanPreferenceDelegate(sharedPreference, "LOAD_FAILED", false)
    override fun setLoadFailed(failed: Boolean) {
        storedLoadFailed = failed
    }
    private var storedForceRefresh: Boolean by BooleanPreferenceDelegate(sharedPreference, "FORCE_REFRESH", false)
    override fun setForceRefresh(force: Boolean) {
        storedForceRefresh = force
    }
    private var storedFreeCreditApi: Boolean by BooleanPreferenceDelegate(sharedPreference, "FREE_CREDIT_API", false)
    override fun setFreeCreditApi(free: Boolean) {
        storedFreeCreditApi = free
    }
    private var storedUpgradePending: Boolean by BooleanPreferenceDelegate(sharedPreference, "UPGRADE_PENDING", false)
    override fun setUpgradePending(pending: Boolean) {
        storedUpgradePending = pending
    }
    /**
     * For the feed, plus upsell, TellaRio item, calendar tab and calendar tooltip flags, a getter
     * and a setter share one private delegated property. A value set through one is the value the
     * other reads back from the same key.
     */
    private var storedFeedSeen: Boolean by BooleanPreferenceDelegate(sharedPreference, "HAS_SEEN_FEED", false)
    override fun isFeedSeen(): Boolean = storedFeedSeen
    override fun setFeedSeen(seen: Boolean) {
        storedFeedSeen = seen
    }
    private var storedSeenPlusUpsell: Boolean by BooleanPreferenceDelegate(sharedPreference, "HAS_SEEN_PLUS_UPSELL", false)
    override fun hasSeenPlusUpsell(): Boolean = storedSeenPlusUpsell
    override fun markPlusUpsellSeen(seen: Boolean) {
        storedSeenPlusUpsell = seen
    }
    private var storedTellaRioItem: Boolean by BooleanPreferenceDelegate(sharedPreference, "HAS_TELLARIO_ITEM", false)
    override fun hasTellaRioItem(): Boolean = storedTellaRioItem
    override fun setTellaRioItem(has: Boolean) {
        storedTellaRioItem = has
    }
    private var storedCalendarTabPending: Boolean by BooleanPreferenceDelegate(sharedPreference, "CALENDAR_TAB_PENDING", false)
    override fun isCalendarTabPending(): Boolean = storedCalendarTabPending
    override fun setCalendarTabPending(pending: Boolean) {
        storedCalendarTabPending = pending
    }
    /**
     * Has a getter but no setter in this class, unlike the calendar tab pair above it.
     */
    private var storedGoalsTabPending: Boolean by BooleanPreferenceDelegate(sharedPreference, "GOALS_TAB_PENDING", false)
    override fun isGoalsTabPending(): Boolean = storedGoalsTabPending
    private var storedCalendarTooltipShown: Boolean by BooleanPreferenceDelegate(sharedPreference, "CALENDAR_TOOLTIP_SHOWN", false)
    override fun isCalendarTooltipShown(): Boolean = storedCalendarTooltipShown
    override fun setCalendarTooltipShown(shown: Boolean) {
        storedCalendarTooltipShown = shown
    }
    /**
     * From here to the end, each flag can only be written through this class. A setter stores its
     * argument under the key, and no getter here reads it back.
     */
    private var storedTabsInitialized: Boolean by BooleanPreferenceDelegate(sharedPreference, "TABS_INITIALIZED", false)
    override fun setTabsInitialized(initialized: Boolean) {
        storedTabsInitialized = initialized
    }
    private var storedTellaRioPromoSeen: Boolean by BooleanPreferenceDelegate(sharedPreference, "HAS_SEEN_TELLARIO_PROMO", false)
    override fun setTellaRioPromoSeen(seen: Boolean) {
        storedTellaRioPromoSeen = seen
    }
    private var storedPaymentRemindersComingSoonSeen: Boolean by BooleanPreferenceDelegate(sharedPreference, "HAS_SEEN_PAYMENT_REMINDERS_COMING_SOON", false)
    override fun setPaymentRemindersComingSoonSeen(seen: Boolean) {
        storedPaymentRemindersComingSoonSeen = seen
    }
    private var storedShouldRefreshUser: Boolean by BooleanPreferenceDelegate(sharedPreference, "SHOULD_REFRESH_USER", false)
    override fun setShouldRefreshUser(refresh: Boolean) {
        storedShouldRefreshUser = refresh
    }
    /**
     * IS_PLUS_USER and IS_PLUS_ACTIVE are separate keys. Setting one never changes the other, so
     * callers that track both must update each.
     */
    private var storedPlusUser: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_PLUS_USER", false)
    override fun setPlusUser(plus: Boolean) {
        storedPlusUser = plus
    }
    private var storedPlusActive: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_PLUS_ACTIVE", false)
    override fun setPlusActive(active: Boolean) {
        storedPlusActive = active
    }
    private var storedPrefillCompleted: Boolean by BooleanPreferenceDelegate(sharedPreference, "PREFILL_COMPLETED", false)
    override fun setPrefillCompleted(completed: Boolean) {
        storedPrefillCompleted = completed
    }

    /**
     * Declares no members, but extension functions written on PreferenceStore.Companion can attach
     * to it.
     */
    companion object
}
