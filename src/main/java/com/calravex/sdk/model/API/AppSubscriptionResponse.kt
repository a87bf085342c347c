/*
 * Holds a reply's message, code and numeric status plus optional warning fields, all mutable and
 * nullable.
 */
package com.calravex.sdk.model.API

class AppSubscriptionResponse(
    var message: String?,
    var code: String?,
    var status: Int?,
    var warningCode: String?,
    var warningMessage: String?,
    var warningType: String?
)
