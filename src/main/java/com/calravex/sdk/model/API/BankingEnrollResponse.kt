/*
 * Serializable enrollment result whose token and status default to empty and whose error fields
 * default to null.
 */
package com.calravex.sdk.model.API

import java.io.Serializable

data class BankingEnrollResponse(
    var token: String = "",
    var enrollStatus: String = "",
    var enrollErrorCode: String? = null,
    var enrollError: String? = null
) : Serializable
