/*
 * Holds four mutable text fields, each an empty string until a caller assigns it.
 */
package com.calravex.sdk.model

class SSNTraceCopy {
    var notificationsTitle: String = ""
    var notificationsNotFound: String = ""
    var ssnOverviewTitle: String = ""
    var ssnOverviewBody: String = ""

    /**
     * The constants run from 0 to 3 in the same order as the fields.
     */
    companion object {
        const val NOTIFICATIONS_TITLE = 0
        const val NOTIFICATIONS_NOTFOUND = 1
        const val OVERVIEW_TITLE = 2
        const val OVERVIEW_BODY = 3
    }
}
