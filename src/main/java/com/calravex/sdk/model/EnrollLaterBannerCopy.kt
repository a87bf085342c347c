/*
 * Holds the header, card button and footer texts of a banner, each empty by default, with integer
 * constants 0 to 2 named after each field.
 */
package com.calravex.sdk.model

class EnrollLaterBannerCopy
{
    var header: String = ""
    var cardButton: String = ""
    var footerText: String = ""

    companion object
    {
        const val HEADER = 0
        const val CARD_BUTTON = 1
        const val FOOTER_TEXT = 2
    }
}
