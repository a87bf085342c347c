/*
 * Holds four optional strings, null by default, which clear() wipes in place on this instance.
 */
package com.calravex.sdk.model.API

data class LoginOcfRequest(
    var apiKey: String? = null,
    var userId: String? = null,
    var ocfName: String? = null,
    var ocfRef: String? = null,
) : SensitiveInfoRequest {
    /**
     * Only this object is emptied; copies made earlier with copy() keep their values.
     */
    override fun clear() {
        userId = null
        ocfName = null
        ocfRef = null
        apiKey = null
    }
}
