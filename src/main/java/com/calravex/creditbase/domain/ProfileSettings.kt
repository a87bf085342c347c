package com.calravex.creditbase.domain

/**
 * The signed-in user's stored profile settings: scores, dismissed and seen screens, flags that
 * tests and the dev tools switch. Each value lives in shared preferences and is read anew on each
 * access.
 */
interface ProfileSettings {
    var currentCreditScore: Int
    var previousCreditScore: Int
    var lastProfileUpdateLoginInMillis: Long
    var questionnaireCount: Int
    var hasSeenOverviewOverlay: Boolean
    var warningType3B: String?
    var warningMessage3B: String?
    var subscription3BFailed: Boolean
    var questionnaireAccumulateCount: Int
    var questionnaireStabilizeCount: Int
    var questionnaireBuildCount: Int
    var canShowSubscriptionOnLogin: Boolean
    var hasSeenSubscriptionOnLogin: Boolean
    var isConsolidateSimulationRemoteConfigOverridden: Boolean
    var consolidateSimulation: Boolean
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

    fun setNewUser(newUser: Boolean)

    fun getCreditLockServiceDownTime(): Long

    fun setCreditLockServiceDownTime(time: Long)
}
