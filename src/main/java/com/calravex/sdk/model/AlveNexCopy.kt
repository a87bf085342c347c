/*
 * Holds two FAQ entries as title and content strings plus an optional nested copy object; the
 * companion constants number those four FAQ fields 0 to 3.
 */
package com.calravex.sdk.model

class AlveNexCopy {

    var faqQuestion1Title: String = ""
    var faqQuestion1Content: String = ""
    var faqQuestion2Title: String = ""
    var faqQuestion2Content: String = ""
    var carvana: CarvanaCopy? = null

    companion object {
        const val QUESTION1_TITLE = 0
        const val QUESTION1_CONTENT = 1
        const val QUESTION2_TITLE = 2
        const val QUESTION2_CONTENT = 3
    }
}
