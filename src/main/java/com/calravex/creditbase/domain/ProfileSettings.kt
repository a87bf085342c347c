/*
 * Declares each stored value as an abstract property and adds default methods that only read or
 * write those properties, so an implementation supplies the properties plus the functions left
 * without a body. Several default methods are aliases of one property: a value written under one
 * name is read back under another, and changing it through any of them changes it for all.
 */
package com.calravex.creditbase.domain

/**
 * The signed-in user's stored profile settings: scores, dismissed and seen screens, flags that
 * tests and the dev tools switch. Each value lives in shared preferences and is read anew on each
 * access.
 */
interface ProfileSettings {
    /**
     * currentCreditScore also decides isCreditScoreAvailable below; no default method reads
     * previousCreditScore.
     */
    var currentCreditScore: Int
    var previousCreditScore: Int
    var lastProfileUpdateLoginInMillis: Long
    var questionnaireCount: Int
    var hasSeenOverviewOverlay: Boolean
    var warningType3B: String?
    var warningMessage3B: String?
    var subscription3BFailed: Boolean
    /**
     * These three counts are separate from questionnaireCount, which is the only count setCounter
     * writes.
     */
    var questionnaireAccumulateCount: Int
    var questionnaireStabilizeCount: Int
    var questionnaireBuildCount: Int
    var canShowSubscriptionOnLogin: Boolean
    var hasSeenSubscriptionOnLogin: Boolean
    var isConsolidateSimulationRemoteConfigOverridden: Boolean
    var consolidateSimulation: Boolean
    /**
     * forceTellaRioUpdate backs all four TellaRio refresh methods below, so the needed and pending
     * forms are one flag.
     */
    var forceTellaRioUpdate: Boolean
    var lastCreditCoachCheckinDate: String?
    var canSeePaymentPendingOverview: Boolean
    var canSeePaymentPendingCreditReports: Boolean
    var isReactivate: Boolean
    var paymentAutomatic: Int
    var amountOfCreditEvents: Int
    var isBuilder2ModuleSectionExpanded: Boolean
    var hasClosedCardShipmentModule: Boolean
    var hasSeenOverviewRedesign: Boolean
    var hasConvertedFreeTrial: Boolean
    var hasSuscribedToPremium: Boolean
    var hasDismissedBuyNowPayLaterBanner: Boolean
    var hasDismissedPieChartPopup: Boolean
    var hasSeenCreditManagerCalendar: Boolean
    var hasSeenCreditManagerCalendarWelcome: Boolean
    var hasSeenGoalsCount: Boolean
    var firstLoginOfTheMonth: Boolean
    var hasClickedOnIDontRent: Boolean
    var hasUpgradedPlanNow: Boolean
    var defaultFilterTab: String?
    var belteVelPageFeature: String?
    var reportStatusFailTimestamp: Long
    var hasSeenEngagementModule: Boolean
    var hasSeenPaymentPendingMyCreditScreen: Boolean
    var isMemoryLeakDetectionEnabled: Boolean
    var isMultiEmail: Boolean

    var hasClosedCardActivateModule: Boolean
    var isSessionActive: Boolean
    var isPromptShown: Boolean
    var tellaRioRedirect: Boolean
    /**
     * Read-only here: no default method sets isWelcomeShown or creditScore, so their values come
     * only from the implementation.
     */
    val isWelcomeShown: Boolean
    val creditScore: Int

    fun setNewUser(newUser: Boolean)

    /** Nothing to read ahead: each value is read from shared preferences when it is asked for. */
    fun load() {}

    /**
     * setCounter writes questionnaireCount, and saveVisitDate stores the date as given, null
     * included.
     */
    fun setCounter(count: Int) { questionnaireCount = count }
    fun saveVisitDate(date: String?) { lastCreditCoachCheckinDate = date }
    /**
     * getSavedFilter, setSavedFilter and saveCreditCardFilter share defaultFilterTab, so a filter
     * saved by either setter is what getSavedFilter returns.
     */
    fun getSavedFilter(): String? = defaultFilterTab
    fun setSavedFilter(filter: String?) { defaultFilterTab = filter }
    fun saveCreditCardFilter(filter: String?) { defaultFilterTab = filter }
    /**
     * All three use paymentAutomatic, so the builder utilization type always equals the saved
     * payment method choice.
     */
    fun savePaymentMethodChoice(automatic: Int) { paymentAutomatic = automatic }
    fun paymentMethodChoice(): Int = paymentAutomatic
    fun getBuilderUtilizationType(): Int = paymentAutomatic
    fun setPaymentHistoryOpen(open: Boolean) { isBuilder2ModuleSectionExpanded = open }
    /**
     * Writes hasClosedCardActivateModule; hasClosedCardShipmentModule has no setter method here.
     */
    fun setModuleHidden(hidden: Boolean) { hasClosedCardActivateModule = hidden }
    /**
     * Both setters write hasConvertedFreeTrial, so setPaidUser(false) also clears a recorded
     * conversion.
     */
    fun setConvertedToPaid(converted: Boolean) { hasConvertedFreeTrial = converted }
    fun setPaidUser(paid: Boolean) { hasConvertedFreeTrial = paid }
    fun setReactivated(reactivated: Boolean) { isReactivate = reactivated }
    fun setUpgraded(upgraded: Boolean) { hasUpgradedPlanNow = upgraded }
    fun setSubscribed(subscribed: Boolean) { hasSuscribedToPremium = subscribed }
    fun setSubscriptionScreenPending(pending: Boolean) { canShowSubscriptionOnLogin = pending }
    fun setCreditEventsAmount(amount: Int) { amountOfCreditEvents = amount }
    /**
     * Seeing and requesting a plus feature both overwrite belteVelPageFeature, so only the latest
     * feature name is kept.
     */
    fun setPlusFeatureSeen(feature: String?) { belteVelPageFeature = feature }
    fun recordPlusFeatureRequest(feature: String?) { belteVelPageFeature = feature }
    /**
     * Inverted: true until hasSeenCreditManagerCalendar is set.
     */
    fun isCreditCalendarNew(): Boolean = !hasSeenCreditManagerCalendar
    fun isTellaRioRefreshNeeded(): Boolean = forceTellaRioUpdate
    fun setTellaRioRefreshNeeded(needed: Boolean) { forceTellaRioUpdate = needed }
    fun isTellaRioRefreshPending(): Boolean = forceTellaRioUpdate
    fun setTellaRioRefreshPending(pending: Boolean) { forceTellaRioUpdate = pending }
    /**
     * A score of 0 or below gives false; 1 or more gives true.
     */
    fun isCreditScoreAvailable(): Boolean = currentCreditScore > 0

    /**
     * From here down there is no default body, so each implementation must supply these functions.
     */
    fun isCreditReportAvailable(): Boolean
    fun isEnabled(): Boolean
    fun isEmailPreferred(): Boolean
    fun isPostSignUp(): Boolean
    fun hasUpgradeState(): Boolean
    fun isFlagged(): Boolean
    fun markShown(shown: Boolean)
    fun clearPending(pending: Boolean)
    fun setPromo(promo: Boolean)
    fun setSeen(seen: Boolean)
    fun setLoadFailed(failed: Boolean)
    fun setForceRefresh(force: Boolean)
    fun setFreeCreditApi(free: Boolean)
    fun setUpgradePending(pending: Boolean)
    fun isFeedSeen(): Boolean
    fun setFeedSeen(seen: Boolean)
    fun hasSeenPlusUpsell(): Boolean
    fun markPlusUpsellSeen(seen: Boolean)
    fun hasTellaRioItem(): Boolean
    fun setTellaRioItem(has: Boolean)
    fun isCalendarTabPending(): Boolean
    fun setCalendarTabPending(pending: Boolean)
    fun isGoalsTabPending(): Boolean
    fun isCalendarTooltipShown(): Boolean
    fun setCalendarTooltipShown(shown: Boolean)
    fun setTabsInitialized(initialized: Boolean)
    fun setTellaRioPromoSeen(seen: Boolean)
    fun setPaymentRemindersComingSoonSeen(seen: Boolean)
    fun setShouldRefreshUser(refresh: Boolean)
    fun setPlusUser(plus: Boolean)
    fun setPlusActive(active: Boolean)
    fun clearLandingPageCoupon(coupon: String?)
    fun setPrefillCompleted(completed: Boolean)

    /**
     * Getter and setter pair with no default body; the implementation decides where the Long is
     * kept.
     */
    fun getCreditLockServiceDownTime(): Long

    fun setCreditLockServiceDownTime(time: Long)
}
