/*
 * Serializable lender record whose fields default to empty or zero and whose partner code starts
 * null.
 */
package com.calravex.sdk.model

import java.io.Serializable

class AutoLoanProvider : Serializable {
    var providerId:String = ""
    var lenderName:String = ""
    var imageLink:String = ""
    var helpText:String = ""
    var aprMessage:String = ""
    var forcePosition: Int = 0
    var darkImageLink:String = ""
        get() = if (field.isNullOrEmpty()) imageLink else field
    var partnerCode: String? = null
        private set

    // Only non-null partner codes can be set from outside
    fun setPartnerCode(partnerCode: String) {
        this.partnerCode = partnerCode
    }

    companion object {

        /**
         * A fixed value keeps earlier serialized instances readable after class changes.
         */
        private const val serialVersionUID = -8273755084622889850L

    }
}
