/*
 * Holds V5 splash-screen text: the three success strings start null, while title, headers, button
 * and footer default to empty strings and features to an empty array.
 */
package com.calravex.sdk.model

public class BankingPreenrollV5SplashCopy {
    var successBody1: String?
    var successBody2: String?
    var successSubHeader: String?

    var title: String = ""
    var header: String = ""
    var subHeader: String = ""
    var features : Array<String> = arrayOf()
    var cardButton: String = ""
    var footerText: String = ""



    /**
     * Nine codes, 0 through 8, one per field; FEATURES (3) refers to the array rather than a
     * single string.
     */
    companion object {
        const val TITLE                 = 0
        const val HEADER                = 1
        const val SUBHEADER             = 2
        const val FEATURES              = 3
        const val CARD_BUTTON           = 4
        const val SUCCESS_SUBHEADER     = 5
        const val SUCCESS_BODY_1        = 6
        const val SUCCESS_BODY_2        = 7
        const val FOOTER_TEXT           = 8
    }

    constructor() {
        successBody1 = null
        successBody2 = null
        successSubHeader = null
    }
}
