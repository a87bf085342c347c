/*
 * Converts a PremiumPlanInfo plus optional billing info into a flat, display-ready settings value:
 * flags come from plan fields or from whether a date is present, and dates become preformatted
 * strings.
 */
package com.calravex.sdk.model

import java.text.SimpleDateFormat
import java.util.Locale

data class RecurlySettingsModel(
    val planName: String,
    val isFreeTrial: Boolean,
    val canConvertCreditReport: Boolean?,
    val isCanceled: Boolean,
    val isCancelDelete: Boolean,
    val formattedEnrollDate: String,
    val formattedNextPaymentDate: String,
    val formattedMMDDYYYYNextPaymentDate: String,
    val billingPeriodMonths: Int,
    val isPlus: Boolean,
    val billingInfo: UserBillingInfo?,
    val formattedNextDunningDate: String?,
    val isPaymentPastDue: Boolean = false
) {
    companion object {
        /**
         * Each date gets its own SimpleDateFormat in the US locale and the default time zone; none
         * is shared, which matters because SimpleDateFormat is not thread-safe.
         */
        fun fromPremiumPlanInfo(premiumPlanInfo: PremiumPlanInfo, billingInfo: UserBillingInfo?): RecurlySettingsModel {
            // canConvertCreditReport is never null here: it is true only when gate3BCreditReport
            // and freeTrialPeriod both hold. isCanceled and isCancelDelete depend only on whether
            // the matching date is set.
            return RecurlySettingsModel(
                planName = premiumPlanInfo.uiDisplayName,
                isFreeTrial = premiumPlanInfo.freeTrialPeriod,
                canConvertCreditReport = premiumPlanInfo.gate3BCreditReport && premiumPlanInfo.freeTrialPeriod,
                isCanceled = premiumPlanInfo.cancelDate != null,
                isCancelDelete = premiumPlanInfo.cancelDeleteDate != null,
                formattedEnrollDate = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(premiumPlanInfo.enrolledDate),
                formattedNextPaymentDate = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(premiumPlanInfo.nextBillingDate),
                formattedMMDDYYYYNextPaymentDate = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(premiumPlanInfo.nextBillingDate),
                billingPeriodMonths = premiumPlanInfo.billingPeriodMonths,
                isPlus = premiumPlanInfo.isPlus,
                billingInfo = billingInfo,
                formattedNextDunningDate = premiumPlanInfo.formattedDunningDate,
                isPaymentPastDue = premiumPlanInfo.isPaymentPending()
            )
        }
    }
}
