/*
 * Holds editable banner text: a title, a button label and a link, each starting as an empty
 * string.
 */
package com.calravex.sdk.model

class FeatureBannerCopy {
    companion object {
        /**
         * Variable constants for FeatureBannerCopy
         */
        const val TITLE = 0
        const val BUTTON = 1
        const val LINK = 2
    }

    var title = ""
    var button = ""
    var link = ""
}
