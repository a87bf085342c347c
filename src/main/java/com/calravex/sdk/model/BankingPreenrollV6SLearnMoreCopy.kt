/*
 * Holds V6 learn-more text: a title, a header and three pills, each with a nullable title and a
 * bullet array that starts empty rather than null.
 */
package com.calravex.sdk.model

public class BankingPreenrollV6SLearnMoreCopy {
    var header: String? = null
    var pill1Bullets: Array<String> = arrayOf()
    var pill1Title: String? = null
    var pill2Bullets: Array<String> = arrayOf()
    var pill2Title: String? = null
    var pill3Bullets: Array<String> = arrayOf()
    var pill3Title: String? = null
    var title: String? = null

    /**
     * Each pill's title code is followed directly by its bullets code, for example PILL2_TITLE 4
     * then PILL2_BULLETS 5.
     */
    companion object {
        const val TITLE = 0
        const val HEADER = 1
        const val PILL1_TITLE = 2
        const val PILL1_BULLETS = 3
        const val PILL2_TITLE = 4
        const val PILL2_BULLETS = 5
        const val PILL3_TITLE = 6
        const val PILL3_BULLETS = 7
    }

    constructor() {
        header = null
        pill1Title = null
        pill2Title = null
        pill3Title = null
        title = null
    }
}
