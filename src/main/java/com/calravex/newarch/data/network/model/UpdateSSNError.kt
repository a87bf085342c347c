/*
 * Error body of an SSN update, filled by Gson, where status and code supply the SlapiError fields.
 * The contact, name, email and account fields are passed on when the error is a duplicate SSN.
 */
package com.calravex.newarch.data.network.model

import com.google.gson.annotations.SerializedName

data class UpdateSSNError(
    override var message: String? = null,
    override val path: String? = null,
    override val timestamp: String? = null,
    @SerializedName("status") override val httpStatusCode: Long? = null,
    @SerializedName("code") override val slapiErrorCode: String? = null,
    val contactPhoneNumber: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    @SerializedName("bankingEnrollStatus") val bankingEnrollStatus: String? = null,
    @SerializedName("fundedUser") val isFundedUser: Boolean? = false,
    @SerializedName("hasLinkedAccounts") val hasLinkedAccount : Boolean? = false
) : SlapiError
