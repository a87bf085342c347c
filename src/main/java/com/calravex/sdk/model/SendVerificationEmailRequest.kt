/*
 * Request payload holding one email address, empty by default.
 */
package com.calravex.sdk.model

data class SendVerificationEmailRequest(
    var email: String = ""
)
