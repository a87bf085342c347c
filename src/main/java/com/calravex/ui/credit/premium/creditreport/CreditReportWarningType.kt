package com.calravex.ui.credit.premium.creditreport

/**
 * Why the credit report module shows a warning instead of the report: the warning type the server
 * sends with a status 500 error, or a subscription problem found on the device.
 */
enum class CreditReportWarningType {
    CSID_UNABLE_TO_PULL_3B_REPORT,
    CSID_INITIAL_ENROLLMENT_ERROR,
    CSID_PREMIUM_ENROLLMENT_ERROR,
    SUBSCRIPTION_ERROR;

    companion object {
        /**
         * The type named by the server's warning type, ignoring case; null for a type this app
         * does not know.
         */
        @JvmStatic
        fun fromString(value: String?): CreditReportWarningType? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
