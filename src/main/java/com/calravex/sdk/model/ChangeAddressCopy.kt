/*
 * Holds three editable text values, each empty by default, next to three Int constants numbered 0
 * to 2.
 */
package com.calravex.sdk.model

class ChangeAddressCopy {

    companion object {
        const val NOT_FOUND = 0
        const val OVERVIEW_TITLE = 1
        const val OVERVIEW_BODY = 2
    }

    var changeAddressNotFound: String = ""
    var changeAddressOverviewTitle: String = ""
    var changeAddressOverviewBody: String = ""

}
