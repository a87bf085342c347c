package com.calravex.sdk.model

/**
 * Sub-status values for rent reporting.
 */
enum class TellaRioSubStatus {
    READY_FOR_SUBMISSION,

    WAITING_FOR_PAYMENT,

    READY_FOR_VERIFICATION,

    PUSHED_TO_SECONDARY_VERIFICATION,

    WAITING_FOR_INFORMATION,

    CALL_TO_VERIFY,

    LANDLORD_DETAILS_NEEDED,

    RENTAL_DETAILS_NEEDED,

    BANK_ACCOUNT_NOT_LINKED,

    BANK_ACCOUNT_LINKED,

    IDENTIFY_PAYMENTS,

    VOR_REJECTED,

    TRADELINE_CLOSED,

    TRADELINE_TRANSFERRED,

    ACCOUNT_CLOSED_TRADELINE_REMOVED,

    /**
     * Shares names with TellaRioStatus constants but is a different type, so they never
     * compare equal.
     */
    ENROLLED,

    UNENROLLED,

    PREMIUM_ACCOUNT_CANCELLED,

    UNKNOWN_SUBSTATUS,

    SETUP_TELLARIO,

    ESCALATED_VOR,

    VOR_SENT,

    UNABLE_TO_VERIFY,

    RESET_MEMBER
}
