/*
 * Holds four text fields, each empty until set, with companion constants 0 to 3 named after those
 * fields in the same order.
 */
package com.calravex.sdk.model

class IdentityProtectionCopy {
    companion object {
        const val ALERT_TITLE = 0
        const val ALERT_BODY = 1
        const val ALERT_LINK = 2
        const val LINK_DISPLAY_TEXT = 3
    }

    var idProtectionAlertTitle: String = ""

    var idProtectionAlertBody: String = ""

    var idProtectionAlertLink: String = ""

    var idProtectionLinkDisplayText: String = ""
}
