/*
 * Holds eleven nullable copy strings, all null until assigned, with an integer constant for each
 * property matching it by name.
 */
package com.calravex.sdk.model

/**
 * Copy shown for a dispute resolution.
 */
class CreditDisputeResolutionCopy {
    var contactInfoTitle: String? = null
    var contactInfoBody: String? = null
    var expectInfoTitle: String? = null
    var expectInfoBody: String? = null
    var creditDisputeDocumentsTitle: String? = null
    var documentsInfoTitle: String? = null
    var documentsInfoBody: String? = null
    var documentsLetter1: String? = null
    var documentsLetter2: String? = null
    var docLink1: String? = null
    var docLink2: String? = null

    /**
     * The constants use each value from 0 to 10 exactly once, but not in property order: the
     * contact info body (0) and documents info body (5) sit one below their titles (1 and 6),
     * while expect info runs title 2 then body 3.
     */
    companion object {
        const val CONTACT_INFO_TITLE = 1
        const val CONTACT_INFO_BODY = 0
        const val EXPECT_INFO_TITLE = 2
        const val EXPECT_INFO_BODY = 3
        const val CREDIT_DISPUTE_DOCUMENTS_TITLE = 4
        const val DOCUMENTS_INFO_TITLE = 6
        const val DOCUMENTS_INFO_BODY = 5
        const val DOCUMENTS_LETTER_1 = 7
        const val DOCUMENTS_LETTER_2 = 8
        const val DOC_LINK_1 = 9
        const val DOC_LINK_2 = 10
    }
}
