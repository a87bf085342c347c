/*
 * A mutable holder for the banking learn-more text: a header, a subheader and three bullet lists.
 */
package com.calravex.sdk.model

class BankingLearnMoreCopy {
    /**
     * Integer keys 0 to 4, in the same order as the fields declared below.
     */
    companion object {
        const val HEADER = 0
        const val SUBHEADER  = 1
        const val PERKSREWARDS_BULLETS  = 2
        const val PRIVACYPROTECTION_BULLETS  = 3
        const val NOHIDDENFEES_BULLETS = 4
    }

    var header = ""
    var subheader = ""
    var perksRewardsBullets = arrayOf<String>()
    var privacyProtectionBullets = arrayOf<String>()
    var noHiddenFeesBullets = arrayOf<String>()
}
