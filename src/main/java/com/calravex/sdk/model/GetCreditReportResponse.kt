/*
 * Serializable holder for a nullable report display URL that starts as an empty string.
 */
package com.calravex.sdk.model

import java.io.Serializable

class GetCreditReportResponse : Serializable {
    var reportDisplayUrl: String? = ""

    companion object {
        //To present compatible serialized object
        private val serialVersionUID = -490323262010509729L
    }
}
