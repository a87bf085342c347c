/*
 * Holds the titles and bodies of service and contact info, with an integer key for each.
 */
package com.calravex.sdk.model

class IDRestorationCopy {

    var serviceInfoTitle = ""
    var serviceInfoBody = ""
    var contactInfoTitle = ""
    var contactInfoBody = ""

    companion object {
        const val SERVICE_INFO_TITLE = 3
        const val SERVICE_INFO_BODY = 2
        const val CONTACT_INFO_TITLE = 1
        const val CONTACT_INFO_BODY = 0
    }
}
