/*
 * Holds V5 banner text: the unenrolled and success strings stay null until assigned, while the
 * button, footer and image default to empty strings.
 */
package com.calravex.sdk.model

public class BankingPreenrollV5BannerCopy {
    var unenrolledHeader: String?
    var unenrolledBody: String?
    var successHeader: String?
    var successBody: String?

    var cardButton: String = ""
    var footerText: String = ""
    var image : String = ""

    /**
     * These codes do not follow field order: SUCCESS_BODY is 3 while SUCCESS_HEADER is 4, so match
     * fields by name, not position.
     */
    companion object {
        const val UNENROLLED_HEADER = 0
        const val UNENROLLED_BODY   = 1
        const val CARD_BUTTON       = 2
        const val SUCCESS_BODY      = 3
        const val SUCCESS_HEADER    = 4
        const val FOOTER_TEXT       = 5
        const val IMAGE             = 6
    }

    constructor() {
        unenrolledHeader = null
        unenrolledBody = null
        successHeader = null
        successBody = null

    }
}
