/*
 * A mutable holder for pre-enrollment banner content: a feature list plus optional image
 * references, headings, button label and footer.
 */
package com.calravex.sdk.model

class BankingPreenrollBannerCopy {
    /**
     * Keys 0 to 7 follow the field order below; CARDPHONE_IMAGE lines up with enrollImage.
     */
    companion object {
        const val FEATURES = 0
        const val CARD_IMAGE = 1
        const val CARDPHONE_IMAGE = 2
        const val TITLE = 3
        const val HEADER = 4
        const val SUBHEADER = 5
        const val CARD_BUTTON = 6
        const val FOOTER_TEXT = 7
    }

    /**
     * features starts as an empty array, while every other field starts null.
     */
    var features = arrayOf<String>()
    var cardImage: String? = null
    var enrollImage: String? = null
    var title: String? = null
    var header: String? = null
    var subheader: String? = null
    var cardButton: String? = null
    var footerText: String? = null
}
