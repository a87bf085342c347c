/*
 * Mutable set of text strings, with integer codes 0 to 10 in the companion, one code per text
 * property.
 */
package com.calravex.sdk.model

class SSNDuplicateCopy {

    /**
     * Non-null texts start empty, so any text left unset reads as blank rather than null.
     */
    var bodyText: String = ""
    var accountInfoTitle: String = ""
    var accountQuestion: String = ""
    var contactSupportTitle: String = ""
    var contactSupportBodyText: String = ""
    var verifyEmailText: String = ""
    var verifyEmailFirstTimeText: String = ""
    var linkExpiredText: String = ""
    var emailVerifiedText: String = ""
    /**
     * The two security texts stay null until they are assigned.
     */
    var securityTitle: String? = null
    var securityDescription: String? = null

    companion object {
        const val TYPE_BODYTEXT: Int = 0
        const val TYPE_ACCOUNT_INFOTITLE: Int = 1
        const val TYPE_ACCOUNT_QUESTION: Int = 2
        const val TYPE_CONTACTSUPPORT_TITLE: Int = 3
        const val TYPE_CONTACTSUPPORT_BODYTEXT: Int = 4
        /**
         * Codes 5 and 6 take first-time then regular verify-email text, the reverse of the
         * property order.
         */
        const val TYPE_VERIFYEMAIL_FIRSTTIME_TEXT: Int = 5
        const val TYPE_VERIFYEMAIL_TEXT: Int = 6
        const val TYPE_LINKEXPIRED_TEXT: Int = 7
        const val TYPE_EMAILVERIFIED_TEXT: Int = 8
        const val TYPE_SECURITY_TITLE_TEXT: Int = 9
        const val TYPE_SECURITY_DESCRIPTION: Int = 10
    }
}
