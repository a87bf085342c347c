/*
 * Holds mutable signup value-prop text and bullet strings, each starting as an empty string or
 * empty array.
 */
package com.calravex.sdk.model

class SignupValuePropsCopy {

    var header = ""

    var disclaimer = ""

    var var1Button = ""

    var var2PositiveButton = ""

    var var2NegativeButton = ""

    var bullets = arrayOf<String>()

    /**
     * The constants run 0 to 5 in the same order as the fields above.
     */
    companion object {
        const val HEADER = 0
        const val DISCLAIMER = 1
        const val VAR1_BUTTON = 2
        const val VAR2_POSITIVE_BUTTON = 3
        const val VAR2_NEGATIVE_BUTTON = 4
        const val BULLETS = 5
    }
}
