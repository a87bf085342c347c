/*
 * Holds three court records texts, each null until set.
 */
package com.calravex.sdk.model

class CourtRecordsCopy {
    var courtRecordsNotFound: String? = null
    var courtRecordsMonitoringTitle: String? = null
    var courtRecordsMonitoringBody: String? = null
    /**
     * Gives one index per field, in declaration order.
     */
    companion object {
        const val NOT_FOUND = 0
        const val MONITORING_TITLE = 1
        const val MONITORING_BODY = 2
    }
}
