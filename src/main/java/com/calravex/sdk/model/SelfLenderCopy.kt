/*
 * Holds the copy for a lender section: title, bullets, expanded text, call-to-action title and
 * link, and a provider id, with integer type keys.
 */
package com.calravex.sdk.model

class SelfLenderCopy {
    companion object {
        const val TYPE_SECTIONTITLE = 1
        const val TYPE_SECTIONTEXT = 2
        const val TYPE_CTATITLE = 3
        const val TYPE_CTALINK = 4
        /**
         * The bullets key is 100, set apart from keys 1 to 4 for single strings.
         */
        const val TYPE_BULLETS = 100
    }
    var sectionTitle: String = ""
    var bullets: Array<String> = arrayOf()
    var expandedSectionText: String = ""
    var ctaTitle: String = ""
    var ctaLink: String = ""
    var providerId: String = ""
}
