/*
 * Holds nine mutable copy strings, all starting empty; its companion defines nine distinct integer
 * constants, 0 through 8, each named after one of those fields.
 */
package com.calravex.sdk.model

class WalletProtectionCopy {

    var contactInfoBody: String = ""
    var contactInfoTitle: String = ""

    var serviceInfoBody: String = ""
    var serviceInfoTitle: String = ""

    var contactInfoTuIdBody: String = ""
    var serviceInfoTuIdBody: String = ""

    var contactInfoTuIdTitle: String = ""
    var serviceInfoTuIdTitle: String = ""

    var tuIdPhoneNumber: String = ""

    companion object {
        const val CONTACT_INFO_BODY = 0
        const val CONTACT_INFO_TITLE = 1
        const val SERVICE_INFO_BODY = 2
        const val SERVICE_INFO_TITLE = 3
        /**
         * From 4 on, the constant order differs from the field order; match constants by name.
         */
        const val TU_ID_SERVICE_INFO_TITLE = 4
        const val TU_ID_CONTACT_INFO_TITLE = 5
        const val TU_ID_SERVICE_INFO_BODY = 6
        const val TU_ID_CONTACT_INFO_BODY = 7
        const val TU_ID_PHONE_NUMBER = 8
    }
}
