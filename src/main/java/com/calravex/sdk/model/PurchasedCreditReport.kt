/*
 * Serializable record of a purchased credit report with a display label for its group type.
 */
package com.calravex.sdk.model

import java.io.Serializable
import java.util.Date

class PurchasedCreditReport : Serializable {

    var id = 0
    var jsonVersionAvailable = false
    var createDate = Date()
    var groupType = ""

    fun getFormattedGroupType(): String {
        // Only THREE_BUREAUS gives 3 Bureau; any other value, empty included, gives 1 Bureau.
        return if (groupType == "THREE_BUREAUS") "3 Bureau" else "1 Bureau"
    }

    companion object {
        private const val serialVersionUID = 872459064300158119L
    }
}
