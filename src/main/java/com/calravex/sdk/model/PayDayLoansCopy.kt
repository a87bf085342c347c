/*
 * Holds three payday-loan text strings, empty by default, next to integer constants 0, 1 and 2
 * whose names match them.
 */
package com.calravex.sdk.model

class PayDayLoansCopy {
    companion object {
        const val NOT_FOUND = 0
        const val REPORT_TITLE = 1
        const val REPORT_BODY = 2

    }

    var payDayLoansNotFound = ""
    var payDayLoansReportTitle = ""
    var payDayLoansReportBody = ""
}
