/*
 * Wraps one required packageName string, the class's only field.
 */
package com.calravex.sdk.model.API

data class PlaidLinkTokenRequest(
    val packageName: String,

)
