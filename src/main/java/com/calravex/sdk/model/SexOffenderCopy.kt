/*
 * Holds copy strings for sex offender results, namely a not-found message plus monitoring and
 * disclaimer titles and bodies, each empty by default.
 */
package com.calravex.sdk.model

class SexOffenderCopy {
    var sexOffenderNotFound: String = ""
    var sexOffenderMonitoringTitle: String = ""
    var sexOffenderMonitoringBody: String = ""
    var sexOffenderDisclaimerTitle: String = ""
    var sexOffenderDisclaimerBody: String = ""
    /**
     * Keys 0 to 4 follow the fields in their declared order.
     */
    companion object {
        const val NOT_FOUND = 0
        const val MONITORING_TITLE = 1
        const val MONITORING_BODY = 2
        const val DISCLAIMER_TITLE = 3
        const val DISCLAIMER_BODY = 4
    }
}
