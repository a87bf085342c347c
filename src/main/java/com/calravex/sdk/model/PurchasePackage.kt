/*
 * Serializable record of a purchased product's availability, expiry and purchase times, with
 * shared constants.
 */
package com.calravex.sdk.model

import java.io.Serializable

class PurchasePackage : Serializable {

    var availability: Int = 0
    var expirationDays: Int = 0
    var product: String =""
    var displayName: String =""
    var expireDateTime: String = ""
    var purchaseDateTime: String = ""


    companion object {
        @JvmField
        var SCORE_UPDATE: String = "SCORE_UPDATE"
        @JvmField
        var MONTHLY_DAYS: Int = 30
        @JvmField
        var WEEKLY_DAYS: Int = 7
        /**
         * A fixed serialVersionUID keeps earlier serialized instances readable while the field
         * layout stays compatible.
         */
        private const val serialVersionUID = 7207820371380254281L
    }


}
