/*
 * Groups V6 copy: three nested sections and two success strings start null, whereas the button and
 * footer labels default to empty strings.
 */
package com.calravex.sdk.model

public class BankingPreenrollV6Copy {
    var halfScreenModal: BankingPreenrollV6HalfScreenModalCopy? = null
    var learnMore: BankingPreenrollV6SLearnMoreCopy? = null
    var splashPage: BankingPreenrollV6SplashCopy? = null

    var successPageBody: String? = null
    var successPageHeader: String? = null

    var cardButton: String = ""
    var notNowButton: String = ""
    var footerText: String = ""

    /**
     * Codes 0 to 4 cover only the top-level strings, not the nested sections.
     */
    companion object {
        const val CARD_BUTTON = 0
        const val NOTNOW_BUTTON = 1
        const val FOOTER_TEXT = 2
        const val SUCCESS_HEADER = 3
        const val SUCCESS_BODY = 4
    }
}
