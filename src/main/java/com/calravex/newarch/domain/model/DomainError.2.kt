package com.calravex.newarch.domain.model

import com.calravex.sdk.model.API.ServerError

/**
 * Only the code is carried over to the ServerError; no other fields are set.
 */
val DomainError.GetQuestions.serverError: ServerError
    get() = ServerError().apply {
        code = slapiErrorCode
    }

fun DomainError.UpdateSSN.toDuplicateSSNLegacyServerError(): ServerError {
    return ServerError().apply {
        // The labels are needed because inside apply, bare names would resolve to ServerError's
        // own properties of the same name.
        code = this@toDuplicateSSNLegacyServerError.slapiErrorCode
        firstName = this@toDuplicateSSNLegacyServerError.firstName
        contactPhoneNumber = this@toDuplicateSSNLegacyServerError.contactPhoneNumber
        lastName = this@toDuplicateSSNLegacyServerError.lastName
        bankingEnrollStatus = this@toDuplicateSSNLegacyServerError.bankingEnrollStatus
        hasLinkedAccount = this@toDuplicateSSNLegacyServerError.hasLinkedAccount
        fundedUser = this@toDuplicateSSNLegacyServerError.isFundedUser
        email = this@toDuplicateSSNLegacyServerError.email
    }
}
