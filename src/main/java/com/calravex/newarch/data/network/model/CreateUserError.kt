/*
 * Holds a create-user error body read by Gson, with JSON "status" and "code" filling the status
 * and code fields, and turns it into a DomainError. getDomainError checks its conditions in a
 * fixed order and asks the AccountStore for the matching error, falling back to signupDefaultError
 * with the message and status.
 */
package com.calravex.newarch.data.network.model

import com.calravex.newarch.domain.model.DomainError
import com.google.gson.annotations.SerializedName
import repository.AccountStore

data class CreateUserError(
    override var message: String? = null,
    override val path: String? = null,
    override val timestamp: String? = null,
    @SerializedName("status") override val httpStatusCode: Long? = null,
    @SerializedName("code") override val slapiErrorCode: String? = null,
    val error: String? = null,
    val emailVerificationResult: String? = null,
    val alternateEmail: String? = null
) : SlapiError {

    private fun emailAlreadyExists(): Boolean {
        // Because && binds tighter than ||, this is true when the message is exactly
        // EmailAlreadyExists or when the code is SU_1002.
        return message != null && message == EMAIL_ALREADY_EXISTS
                || slapiErrorCode == EMAIL_ALREADY_EXISTS_SLAPI_CODE
    }

    private fun hasAlternateEmail(): Boolean {
        return !alternateEmail.isNullOrBlank()
    }

    private fun isKickBoxError(): Boolean {
        return emailVerificationResult == UNDELIVERABLE
    }

    fun getDomainError(repository: AccountStore): DomainError {
        // The first matching branch wins, so an undeliverable result with alternateEmail "x@y"
        // gives alternateEmailError even when the code is also SU_1002.
        return when {
            // The !! cannot throw here, since hasAlternateEmail has just found alternateEmail
            // non-blank.
            isKickBoxError() && hasAlternateEmail() -> repository.alternateEmailError(alternateEmail!!)
            isKickBoxError()                        -> repository.kickboxEmailInvalidError()
            emailAlreadyExists()                    -> repository.emailAlreadyExistsError()
            isMissingEmail()                        -> repository.missingEmailError()
            isEmailInvalid()                        -> repository.emailValidationError()

            else                                    -> repository.signupDefaultError(message, httpStatusCode)
        }
    }

    private companion object {
        const val UNDELIVERABLE = "undeliverable"
        const val EMAIL_ALREADY_EXISTS = "EmailAlreadyExists"
        const val EMAIL_ALREADY_EXISTS_SLAPI_CODE = "SU_1002"
    }
}
