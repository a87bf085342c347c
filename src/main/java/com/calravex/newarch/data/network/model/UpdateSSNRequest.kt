/*
 * Holds an SSN for a request; clear() blanks it and toString masks it.
 */
package com.calravex.newarch.data.network.model

import com.calravex.sdk.model.API.SensitiveInfoRequest

data class UpdateSSNRequest(var ssn: String) : SensitiveInfoRequest {
    override fun clear() {
        ssn = ""
    }

    override fun toString(): String {
        return "UpdateSSNRequest(ssn=****)"
    }
}
