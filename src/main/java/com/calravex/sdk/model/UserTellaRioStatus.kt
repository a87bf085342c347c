/*
 * Pairs a TellaRio status with an optional sub-status and derives space-separated analytics labels
 * from them. It also defines top-level sub-status groups that callers can test for membership. The
 * groups overlap, so one sub-status can fall into several of them.
 */
package com.calravex.sdk.model

data class UserTellaRioStatus(
    val status: TellaRioStatus,
    val subStatus: TellaRioSubStatus?,
) {
    /**
     * Underscores become spaces, so a value that prints as A_B gives "A B".
     */
    val analyticsStatus get() = status.toString().replace("_", " ")
    /**
     * A null subStatus gives the text "null" here, because Kotlin's toString on a nullable
     * receiver returns that string.
     */
    val analyticsSubStatus get() = subStatus.toString().replace("_", " ")
}

val canCallGetPaymentInProgressSubStatus = listOf(
    TellaRioSubStatus.READY_FOR_VERIFICATION,
    TellaRioSubStatus.PUSHED_TO_SECONDARY_VERIFICATION,
    TellaRioSubStatus.ESCALATED_VOR,
    TellaRioSubStatus.VOR_SENT,
    TellaRioSubStatus.WAITING_FOR_INFORMATION,
    TellaRioSubStatus.CALL_TO_VERIFY,
    TellaRioSubStatus.UNKNOWN_SUBSTATUS
)

/**
 * WAITING_FOR_INFORMATION also appears in the payment-in-progress group above.
 */
val actionRequiredSubstatus =
    listOf(
        TellaRioSubStatus.LANDLORD_DETAILS_NEEDED,
        TellaRioSubStatus.RENTAL_DETAILS_NEEDED,
        TellaRioSubStatus.BANK_ACCOUNT_NOT_LINKED,
        TellaRioSubStatus.BANK_ACCOUNT_LINKED,
        TellaRioSubStatus.IDENTIFY_PAYMENTS,
        TellaRioSubStatus.WAITING_FOR_INFORMATION,
        TellaRioSubStatus.VOR_REJECTED
    )

val canRestartTellaRio =
    listOf(
        TellaRioSubStatus.RESET_MEMBER,
        TellaRioSubStatus.TRADELINE_CLOSED,
        TellaRioSubStatus.ACCOUNT_CLOSED_TRADELINE_REMOVED,
        TellaRioSubStatus.PREMIUM_ACCOUNT_CANCELLED,
        TellaRioSubStatus.TRADELINE_TRANSFERRED
    )

/**
 * CALL_TO_VERIFY is shared with the payment-in-progress group.
 */
val hasSubmittedPayment = listOf(
    TellaRioSubStatus.WAITING_FOR_PAYMENT,
    TellaRioSubStatus.READY_FOR_SUBMISSION,
    TellaRioSubStatus.CALL_TO_VERIFY
)
