package com.calravex.util.extensions

import com.calravex.sdk.model.Convert3BModel
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.GatingFailModel
import com.calravex.sdk.model.GenericCreditReportsModel
import com.calravex.sdk.model.TellaRioStatus
import com.calravex.sdk.model.User
import com.calravex.sdk.model.actionRequiredSubstatus
import com.calravex.sdk.model.canRestartTellaRio
import com.calravex.sdk.model.hasSubmittedPayment
import org.joda.time.Days
import org.joda.time.LocalDate
import state.UserState

/**
 * Helper method that returns if user downloaded the most recent 1B report.
 *
 * @return True if the report was downloaded, false otherwise
 */
fun User.is1BReportDownloaded(): Boolean {
    // A report counts as downloaded only when the user is 1B-eligible and the next download is not
    // 0 days away.
    return eligibleFor1BCreditReport && next1BCreditReportDownloadDateInDays != 0
}

/**
 * Helper method that returns if a user should be shown the 3B report module (or PULSE products specific to PULSE).
 */
fun User?.canShow3BReportModule(): Boolean = this?.let {
    // A null user or missing plan info gives true. A premium Pulse user always gets true.
    isPremiumPulse.or(it.premiumPlanInfo?.planSupportsFree3bReportDownload ?: true)
} ?: true

/**
 * Helper method that returns if user downloaded the most recent 3B report.
 *
 * @return True if the report was downloaded, false otherwise
 */
fun User.is3BReportDownloaded(): Boolean =
    premiumPlanInfo?.eligibleFor3BCreditReport == true && premiumPlanInfo?.next3BCreditReportDownloadDateInDays != 0

/**
 * Determines if the user's current bureau selection is 1 bureau or 3 bureau, which is mostly determined by user's premium
 * @see canPurchasePelriRo3BReport
 * @see canGetNewCreditReportAfterConvert
 * @return 1 Bureau if the user has premium Pulse, 3 Bureau otherwise
 */
fun User.getBureauBasedOnPremium(): String = if (isPremiumPulse) "1 Bureau" else "3 Bureau"

/**
 * Builds the report download model for quarterly or other refresh plans, or for monthly plans that support
 * 1B report downloads when the user is not on Pulse.
 */
fun User?.getGenericCreditReportsModel(): GenericCreditReportsModel? {
    val user = this ?: return null
    val premiumPlanInfo = user.premiumPlanInfo ?: return null
    // A model is built only for QUARTERLY or OTHER plans, or for MONTHLY plans that support 1B
    // downloads when the user is not on Pulse. Every other combination returns null.
    if (premiumPlanInfo.reportRefreshType != "QUARTERLY"
        && (premiumPlanInfo.reportRefreshType != "MONTHLY"
                || !premiumPlanInfo.planSupports1bReportDownload
                || user.isPremiumPulse)
        && premiumPlanInfo.reportRefreshType != "OTHER"
    ) {
        return null
    } else {
        return GenericCreditReportsModel(
            premiumPlanInfo.eligibleFor3BCreditReport,
            user.eligibleFor1BCreditReport,
            premiumPlanInfo.next3BCreditReportDownloadDateInDays,
            user.next1BCreditReportDownloadDateInDays,
            premiumPlanInfo.planSupports1bReportDownload,
            premiumPlanInfo.reportRefreshType == "QUARTERLY"
        )
    }
}

/**
 * Helper method that determines if a user can convert a free trial to a full subscription and get a new report,
 * determined by their allowedScoresDuringTrial variable
 *
 * @return True if the user is allowed to get a new report
 */
fun User?.canGetNewCreditReportAfterConvert(): Boolean = this?.premiumPlanInfo?.allowedScoresDuringTrial == "TransUnion"

fun isFromNCState(user: User?) = user?.primaryAddress?.state == "NC"

/**
 * Determines if the user is eligible to purchase a la carte 3b report. Checks if the user's premium product allows ala
 * carte purchases and that the subscription is not in some deadlock flow.
 * @see canGetNewCreditReportAfterConvert
 */
fun User?.canPurchasePelriRo3BReport(): Boolean = this?.let { user ->
    user.premiumPlanInfo?.let {
        // Every condition must hold. A null user or missing plan info gives false.
        !it.gate3BCreditReport && it.billingEntity == "RECURLY" && !user.isPremiumPulse
                && !isPaymentPending(user)
                && user.premiumAccount
    }
} ?: false

/**
 * Function that returns the user first name, last name, and zip in an object
 * @receiver User
 * @return new GatingFailModel object
 */
fun User.getGatingFailModel(): GatingFailModel {
    return GatingFailModel(
        this.firstName ?: "",
        this.lastName ?: "",
        this.primaryAddress?.zip ?: ""
    )
}

fun isUpgradePlanPending(user: User?): Boolean {
    // Any non-null pending change counts as pending, whatever its value.
    return user?.premiumPlanInfo?.subscriptionChangePending != null
}

fun User?.isPlus() = this?.premiumPlanInfo?.isPlus == true

fun User?.isWhitelistedForGarvoRo2(): Boolean = this?.whitelistedProjects?.contains("CREDIT_BUILDER_2") == true

fun User?.isAutomaticUpgradeActive(): Boolean = this?.automaticUpgrade?.active == true

val User?.isPremiumAccount
    get() = this?.premiumAccount == true

val User?.isPremiumPulse
    get() = this?.isPremiumPulse() == true

fun isPaymentPending(user: User?): Boolean {
    val paymentPending = user?.premiumPlanInfo?.isPaymentPending()
    // A missing flag is treated as not pending.
    return paymentPending != null && paymentPending
}

fun getPersonalLoansDefaultDesiredAmountBySegment(user: User?): Int {
    // A null user or an unlisted segment falls back to 5000.
    return when (user?.userSegmentationNumber) {
        1 -> 500
        2 -> 2000
        3 -> 1500
        4 -> 1000
        5 -> 2000
        else -> 5000
    }
}

/**
 * Checks if the user's banking enrollment status is registered
 * @return true iff registered
 */
fun User.isUserRegisteredCash() = this.banking?.enrollStatus == "REGISTERED"

/**
 * Determines if the user can start rent reporting
 * @see canRestartTellaRio
 * @return true if the user should be able to start rent reporting
 */
fun User?.canStartTellaRio() = this?.tellaRio?.let {
    // A null user or no rent reporting record means the user can start.
    canRestartTellaRio.contains(it.subStatus)
} ?: true

/**
 * Determines if the user is enrolled in rent reporting with a sub status that counts as a submitted payment.
 */
fun User?.hasSubmittedRRPayment(): Boolean =
    this?.tellaRio?.status == TellaRioStatus.ENROLLED &&
            hasSubmittedPayment.contains(this?.tellaRio?.subStatus)

/**
 * A missing rent reporting record counts as action required.
 */
val User?.isActionRequiredSubstatus get() =
    this?.tellaRio?.let { actionRequiredSubstatus.contains(it.subStatus) } ?: true

/**
 * Utility for determining if the user can reactivate their subscription from the perspective of
 * cancellations only.
 */
fun User?.canReactivate() =
    (this?.premiumPlanInfo?.let { it.cancelDate != null || it.cancelDeleteDate != null } == true)
            && this?.premiumPlanInfo?.billingEntity == "RECURLY"

/**
 * True during the three weeks after funding. For example, funded 20 days ago gives true. At 21
 * days, funded plus 3 weeks equals today, so isAfter is false.
 */
fun User?.canShowCardShipmentModule(): Boolean = this?.banking?.firstFundedDate?.let { fundedDate ->
    val dateFunded = LocalDate.fromDateFields(fundedDate)
    val today = LocalDate.now()
    (dateFunded.plusWeeks(3)).isAfter(today)
} ?: false

fun User?.getConvertCreditReportModel(titleText: String?): Convert3BModel? {
    val premiumPlanInfo = this?.premiumPlanInfo ?: return null
    if (!premiumPlanInfo.canConvertCreditReport) return null

    // Whole days between today's midnight and the trial end's midnight. A trial ending in 2 days
    // gives 2. It is negative once the trial has passed.
    val daysDiffInt = Days.daysBetween(
        LocalDate().toDateTimeAtStartOfDay(),
        LocalDate.fromDateFields(premiumPlanInfo.trialEndDate).toDateTimeAtStartOfDay()
    ).days

    return Convert3BModel(daysDiffInt, titleText)
}

fun User?.getUserType(): String {
    if (this == null) return ""
    // Order sets precedence: cancel pending wins over trial, and trial wins over past due.
    return if (premiumAccount) {
        when {
            premiumPlanInfo?.cancelDate != null -> "Cancel Pending"
            premiumPlanInfo?.freeTrialPeriod == true -> "In Trial - Active"
            premiumPlanInfo?.isPaymentPending() == true -> "Paid - Past Due"
            else -> "Paid - Active"
        }
    } else {
        when {
            // A user who never subscribed is reported as eligible without checking
            // trialPeriodUsed.
            !previouslyPremiumAccount -> "Free Trial Eligible - Never Subscribed"
            trialPeriodUsed -> "Free Trial Ineligible - Prev Subscribed"
            else -> "Free Trial Eligible - Prev Subscribed"
        }
    }
}

/**
 * Qualifies only with no builder version (null or empty) and a score of 650 or less. A missing
 * profile or score becomes Int.MAX_VALUE, so it never qualifies.
 */
fun User.qualifyToGarvoRo(
    cashSessionManager: UserState,
    profile: DorbeRa?
): Boolean = cashSessionManager.cashProfileInfo?.builderVersion.isNullOrEmpty()
    && (profile?.creditScore ?: Int.MAX_VALUE) <= 650

/**
 * A missing profile or score never qualifies. An existing rent reporting record also disqualifies.
 */
fun User?.qualifyToTellaRio(profile: DorbeRa?): Boolean =
    this?.tellaRio == null && (profile?.creditScore ?: Int.MAX_VALUE) <= 650
