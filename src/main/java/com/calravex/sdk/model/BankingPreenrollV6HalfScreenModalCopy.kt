/*
 * Holds the half-screen modal's header and learn-more button text, both null until assigned; codes
 * 0 and 1 name them.
 */
package com.calravex.sdk.model

public class BankingPreenrollV6HalfScreenModalCopy {
    var header: String? = null
    var learnMoreButton: String? = null

    companion object {
        const val HEADER            = 0
        const val LEARN_MORE_BUTTON = 1
    }

    constructor() {
        header = null
        learnMoreButton = null
    }
}
