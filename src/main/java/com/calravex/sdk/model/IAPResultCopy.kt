/*
 * Holds mutable text values and lets callers fetch four of them by a numeric type code.
 */
package com.calravex.sdk.model

class IAPResultCopy {

        /**
         * Each field starts empty, so a known code returns an empty string, not null, until it is
         * set.
         */
        var titleText: String = ""
        var subtitleText: String = ""
        var bodyText: String = ""
        var oneMonthTitleText: String = ""
        var buttonText: String = ""
        var bodyTextVariation2: String = ""
        var checkboxText: String = ""
        /**
         * No code exists for buttonText, bodyTextVariation2 or checkboxText, so they are read
         * directly.
         */
        companion object {
                const val TYPE_TITLE = 0
                const val TYPE_SUBTITLE = 1
                const val TYPE_BODY = 2
                const val TYPE_ONEMONTH_TITLE = 3
        }
        /**
         * Maps a code to its field, so 2 returns bodyText, while an unknown code such as 4 returns
         * null.
         */
        fun getCopy(type: Int): String? {
                when (type) {
                        TYPE_TITLE -> {
                                return titleText
                        }
                        TYPE_SUBTITLE -> {
                                return subtitleText
                        }
                        TYPE_BODY -> {
                                return bodyText
                        }
                        TYPE_ONEMONTH_TITLE -> {
                                return oneMonthTitleText
                        }
                        else -> return null
                }
        }
}
