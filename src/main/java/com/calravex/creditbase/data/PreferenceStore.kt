package com.calravex.creditbase.data

import android.content.SharedPreferences
import com.calravex.creditbase.domain.AppMarker
import com.calravex.creditbase.domain.BooleanPreferenceDelegate
import com.calravex.creditbase.domain.IntPreferenceDelegate
import com.calravex.creditbase.domain.LongPreferenceDelegate
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.StringPreferenceDelegate

/**
 * Each property maps to one SharedPreferences key. Stored values are found only by the key string,
 * so renaming a key makes existing installs fall back to the default.
 */
internal class PreferenceStore(sharedPreference: SharedPreferences) : ProfileSettings, AppMarker {

    override var currentCreditScore: Int by IntPreferenceDelegate(sharedPreference, "CURRENT_CREDIT_SCORE")
    override var previousCreditScore: Int by IntPreferenceDelegate(sharedPreference, "PREVIOUS_CREDIT_SCORE")
    /**
     * Stored under "LAST_LOGIN_DATE" even though it holds milliseconds. Changing the key would
     * drop the saved value.
     */
    override var lastProfileUpdateLoginInMillis: Long by LongPreferenceDelegate(sharedPreference, "LAST_LOGIN_DATE")
    override var questionnaireCount: Int by IntPreferenceDelegate(sharedPreference, "QUESTIONNAIRE_COUNT", 0)
    override var hasSeenOverviewOverlay: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_SEEN_OVERVIEW_OVERLAY", false)
    override var warningType3B: String? by StringPreferenceDelegate(sharedPreference, "WARNING_TYPE_3B", null)
    override var warningMessage3B: String? by
        StringPreferenceDelegate(sharedPreference, "WARNING_CODEMESSAGE_3B", null)
    override var subscription3BFailed: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "SUBSCRIPTION_3B_FAILED", false)
    /**
     * The _V1 suffix is part of the key. Changing it restarts every user's count at 0.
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
    override var isConsolidateSimulationRemoteConfigOverridden: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "IS_CONSOLIDATE_SIMULATION_OVERRIDDEN", false)
    override var consolidateSimulation: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "CONSOLIDATE_SIMULATION", false)
    override var forceTellaRioUpdate: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "FORCE_TELLARIO_UPDATE", false)
    /**
     * Not part of ProfileSettings or AppMarker, so callers need the concrete PreferenceStore to
     * reach it.
     */
    var lastTimeSeeingSubscriptionLogin: Long by
        LongPreferenceDelegate(sharedPreference, "LAST_TIME_SEEING_SUBSCRIPTION_LOGIN")
    override var lastCreditCoachCheckinDate: String? by
        StringPreferenceDelegate(sharedPreference, "LAST_CREDITCOACH_CHECKIN_DATE", null)
    /**
     * Defaults to true, so the banner is allowed until something writes false. It has no override,
     * so it is reachable only through PreferenceStore itself.
     */
    var canShowFreeCreditCoachStartBanner: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "CAN_SHOW_FREE_CREDITCOACH_START_BANNER", true)
    /**
     * Defaults to true, like the credit-report variant below. The two flags are stored separately.
     */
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
    /**
     * Falls back to -1 rather than 0, so a stored 0 can be told apart from a key that was never
     * written.
     */
    override var paymentAutomatic: Int by
        IntPreferenceDelegate(sharedPreference, "BUILDER_ENROLL_PAYMENT_AUTOMATIC", -1)
    /**
     * Same -1 fallback as paymentAutomatic, so zero events stays distinct from never recorded.
     */
    override var amountOfCreditEvents: Int by IntPreferenceDelegate(sharedPreference, "AMOUNT_CREDIT_EVENTS", -1)
    /**
     * Defaults to true, so the section starts expanded until a false value is saved.
     */
    override var isBuilder2ModuleSectionExpanded: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "IS_BUILDER2_MODULE_SECTION_EXPANDED", true)
    override var hasClosedCardShipmentModule: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_CLOSED_CARDSHIPMENT_MODULE", false)
    var hasClosedCardActivateModule: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_CLOSED_CARD_ACTIVATE_MODULE", false)
    override var hasSeenOverviewRedesign: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_SEEN_OVERVIEW_REDESIGN", false)
    override var hasConvertedFreeTrial: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_CONVERTED_FREE_TRIAL", false)
    /**
     * The key is spelled correctly while the property name is not. Renaming only the property
     * keeps stored data.
     */
    override var hasSuscribedToPremium: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "HAS_SUBSCRIBED_TO_PREMIUM", false)
    /**
     * The key says "seen" but the property says "dismissed". Keep the key as is so flags already
     * stored still apply.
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
    private var storedNewUser: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_NEW_USER", false)

    override fun setNewUser(newUser: Boolean) {
        storedNewUser = newUser
    }
    override var isMemoryLeakDetectionEnabled: Boolean by
        BooleanPreferenceDelegate(sharedPreference, "IS_MEMORY_LEAK_DETECTION_ENABLE", false)
    /**
     * Passes the same extra true argument as firstLoginOfTheMonth. Keep the two alike if that
     * parameter changes.
     */
    override var isMultiEmail: Boolean by BooleanPreferenceDelegate(sharedPreference, "IS_MULTI_EMAIL", false, true)

    /**
     * When the credit lock service was last seen down, in milliseconds; -1 when it is up.
     */
    private var storedCreditLockServiceDownTime: Long by LongPreferenceDelegate(sharedPreference, "CREDIT_LOCK_SERVICE_DOWN_TIME")

    override fun getCreditLockServiceDownTime(): Long = storedCreditLockServiceDownTime

    override fun setCreditLockServiceDownTime(time: Long) {
        storedCreditLockServiceDownTime = time
    }

    companion object
}
