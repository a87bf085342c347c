package com.calravex.newarch.data.network.model

import ld.c

/**
 * Implements SlapiError so the shared checks apply; isFundedUser and hasLinkedAccount default to
 * false, other fields to null.
 */
data class UpdateSSNError(
    override var message: String? = null,
    override val path: String? = null,
    override val timestamp: String? = null,
    @c("status") override val httpStatusCode: Long? = null,
    @c("code") override val slapiErrorCode: String? = null,
    val contactPhoneNumber: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    @c("bankingEnrollStatus") val bankingEnrollStatus: String? = null,
    @c("fundedUser") val isFundedUser: Boolean? = false,
    @c("hasLinkedAccounts") val hasLinkedAccount : Boolean? = false
) : SlapiError
