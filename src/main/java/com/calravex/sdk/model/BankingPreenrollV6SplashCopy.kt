/*
 * Holds V6 splash-page text: four nullable strings plus a features array that starts empty; the
 * codes run 0 to 4, with LEARN_MORE (3) before FEATURES (4).
 */
package com.calravex.sdk.model

public class BankingPreenrollV6SplashCopy {
    var header: String? = null
    var learnMoreButton: String? = null
    var subHeader: String? = null
    var title: String? = null
    var features: Array<String> = arrayOf()

    companion object {
        const val TITLE = 0
        const val HEADER = 1
        const val SUBHEADER = 2
        const val LEARN_MORE = 3
        const val FEATURES = 4
    }

    constructor() {
        header = null
        learnMoreButton = null
        subHeader = null
        title = null
    }
}
