/*
 * Maps an UpdateSSNError to a DomainError, letting AccountStore build the error for each case.
 */
@file:JvmName("UpdateSSNRequestKt")

package com.calravex.newarch.data.network.model

import com.calravex.newarch.domain.model.DomainError
import repository.AccountStore

fun UpdateSSNError.toUpdateSSNError(repository: AccountStore): DomainError {
    // Only HTTP 409 counts as a duplicate; any other status, or none, gets the generic error.
    return if (isDuplicateSSN()) {
        repository.duplicateSsnError(slapiErrorCode, contactPhoneNumber, firstName, lastName, email, bankingEnrollStatus, isFundedUser, hasLinkedAccount)
    } else
        repository.ssnUpdateError()
}
