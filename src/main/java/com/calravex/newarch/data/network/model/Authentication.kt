/*
 * Translates network authentication data into domain terms: a check that the role is LIMITED, and
 * a mapping of API errors to login domain errors whose texts come from AccountStore.
 */
package com.calravex.newarch.data.network.model

import com.calravex.newarch.domain.model.Authentication
import com.calravex.newarch.domain.model.DomainError
import com.calravex.newarch.domain.model.LoginError
import com.calravex.newarch.domain.model.UserRole
import repository.AccountStore

fun Authentication.requires2FA(): Boolean = role == UserRole.LIMITED

fun DefaultSlapiError.toAuthenticationDomainError(repository: AccountStore): DomainError {
    // A missing email is checked before an invalid email, and any other error becomes DEFAULT,
    // with its text built from the error's message and HTTP status.
    return when {
        isMissingEmail() -> DomainError.Login(
            LoginError.MISSING_EMAIL,
            repository.missingEmailError().errorMessage
        )

        isEmailInvalid() -> DomainError.Login(
            LoginError.INVALID_EMAIL,
            repository.emailValidationError().errorMessage
        )

        else -> DomainError.Login(
            LoginError.DEFAULT,
            repository.signupDefaultError(message, httpStatusCode).errorMessage
        )
    }
}
