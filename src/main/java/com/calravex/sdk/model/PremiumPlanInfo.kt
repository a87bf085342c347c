/*
 * Holds one subscription plan's details in a mutable data class and derives plan flags from them.
 * isPLus1B and isPLus3B split plus plans on planSupportsFree3bReportDownload, and the trial and
 * paid checks add freeTrialPeriod on top of those. Status checks compare status to companion
 * constants, ignoring case. The companion also holds plan-name and billing-entity strings, most of
 * them exposed to Java as static fields.
 */
package com.calravex.sdk.model

import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import java.util.Date
import org.threeten.bp.LocalDate

data class PremiumPlanInfo (
    var serviceId: String? = null,
    var uiDisplayName: String,
    var scoreRefreshType: String? = null,
    var reportRefreshType: String? = null,
    var enrolledDate: Date,
    var reportRefreshDate: Date? = null,
    var status: String? = null,
    var billingEntity: String? = null,
    var tellaRioIncluded: Boolean = false,
    var next3BCreditReportDownloadDate: Date? = null,
    var next3BCreditReportDownloadDateInDays:Int = 0,
    var eligibleFor3BCreditReport: Boolean = false,
    var freeTrialPeriod: Boolean = false,
    var nextBillingDate: Date,
    var cancelDate: Date? = null,
    var cancelDeleteDate: Date? = null,
    var trialEndDate: Date? = null,
    val gate3BCreditReport: Boolean = false,
    var price: Float = 0f,
    val planSupports1bReportDownload: Boolean = false,
    var daysToUpdateBillingInfo: Int? = null,
    val planSupportsFree3bReportDownload: Boolean = true,
    val daysToReactivateSubscription: Int? = null,
    val allowedScoresDuringTrial: String? = null,
    val billingPeriodMonths: Int = 0,
    val isPlus: Boolean = false,
    val subscriptionChangePending: String? = null,
    val enrolledInCreditLock: Boolean = false,
    val enrolledInSontiq: Boolean = false
) {

    /**
     * True only for a gated plan that is still in its free trial.
     */
    val canConvertCreditReport: Boolean
        get() = gate3BCreditReport && freeTrialPeriod

    fun isOver14(): Boolean {
        // The comparison is inclusive, so a price of exactly 14.0 counts as over 14.
        return price >= 14
    }

    fun isPLus1B(): Boolean {
        return isPlus && !planSupportsFree3bReportDownload
    }

    /**
     * planSupportsFree3bReportDownload defaults to true, so a plus plan built without that
     * argument counts as 3B here, not 1B.
     */
    fun isPLus3B(): Boolean {
        return isPlus && planSupportsFree3bReportDownload
    }

    fun isPlus1BFreeTrial(): Boolean {
        return isPLus1B() && freeTrialPeriod
    }

    fun isPlus1BPaid(): Boolean {
        return isPLus1B() && !freeTrialPeriod
    }

    fun isPlus3BPaid(): Boolean {
        return isPLus3B() && !freeTrialPeriod
    }

    fun isSubscriptionHold(): Boolean {
        // With a null status, equals on the String? receiver returns false instead of throwing.
        return STATUS_HOLD.equals(status, ignoreCase = true)
    }

    /**
     * Recomputed from the device clock on every read. If daysToUpdateBillingInfo is 5, the result
     * is today plus five days in MM_DD_YYYY. If it is null, the result is today's date.
     */
    val formattedDunningDate: String
        get() {
            val today = LocalDate.now()
            return DateUtils.stringFromLocalDate(
                today.plusDays((daysToUpdateBillingInfo ?: 0).toLong()),
                DateFormat.MM_DD_YYYY
            )
        }

    fun isPaymentPending(): Boolean {
        return STATUS_PAYMENT_PAST_DUE.equals(status, ignoreCase = true)
    }

    companion object {
        @JvmField
        var ADVANCED = "ADVANCED"
        @JvmField
        var PRO = "PRO CREDIT"
        @JvmField
        var PLATINUM = "PLATINUM"
        @JvmField
        var PULSE = "PULSE"
        @JvmField
        var TURBO = "TURBO"

        @JvmField
        var PREMIUM_PLUS = "PREMIUM +"
        @JvmField
        var STANDARD = "STANDARD"
        @JvmField
        var EXTRA = "EXTRA"

        var STATUS_HOLD = "HOLD"

        var STATUS_PAYMENT_PAST_DUE = "PAYMENT_PAST_DUE"

        @JvmField
        var BILLING_ENTITY_ANDROID = "ANDROID"
        /**
         * Declared with val, so unlike the other constants it cannot be reassigned.
         */
        val ONE_BUREAU_SERVICE_ID = "1b"

    }
}
