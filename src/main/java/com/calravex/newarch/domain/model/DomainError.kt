/*
 * Models failures as a closed set of typed errors, one subclass per operation, each pairing a type
 * value with a message that is also passed up as the shared errorMessage. Two extension functions
 * rebuild the SDK's ServerError from GetQuestions and UpdateSSN errors, copying the error code
 * and, for UpdateSSN, the extra profile fields.
 */
package com.calravex.newarch.domain.model

import com.calravex.sdk.model.API.ServerError

/**
 * Because the class is sealed, a when over DomainError can cover every subclass without an else
 * branch.
 */
sealed class DomainError(
    val errorMessage: String,
) {

    data class Login(
        val type: LoginError,
        val message: String,
    ) : DomainError(message)

    data class SignUp(
        val type: SignupError,
        val message: String,
        val alternateEmail: String? = null,
    ) : DomainError(message)

    data class GetUserInfo(
        val type: GetUserInfoError,
        val message: String,
    ) : DomainError(message)

    data class UpdateUserInfo(
        val type: UpdateUserInfoError,
        val message: String,
    ) : DomainError(message)

    data class GetQuestions(
        val type: GetQuestionsError,
        val message: String,
        val slapiErrorCode: String? = null,
    ) : DomainError(message)

    data class AnswerQuestions(
        val type: AnswerQuestionsError,
        val message: String,
        val slapiErrorCode: String? = null,
    ) : DomainError(message)

    data class Validation(
        val type: ValidationError,
        val message: String,
    ) : DomainError(message)

    /**
     * Only this subclass carries contact and account fields; when a caller does not supply them
     * they default to null, or to false for the two flags.
     */
    data class UpdateSSN(
        val type: UpdateSSNError,
        val message: String,
        val slapiErrorCode: String? = null,
        val contactPhoneNumber: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val email: String? = null,
        val bankingEnrollStatus: String? = null,
        val hasLinkedAccount: Boolean = false,
        val isFundedUser: Boolean = false,
    ) : DomainError(message)

    data class Default(
        val type: DefaultError,
        val message: String,
    ) : DomainError(message)

    data class UpdateAddress(
        val type: UpdateAddressError,
        val message: String,
        val slapiErrorCode: String? = null,
    ) : DomainError(message)

    data class DigitalVerification(
        val type: DigitalVerificationError,
        val message: String,
    ) : DomainError(message)
}

/**
 * This is a getter, so each read builds a new ServerError with only code set; code is null when
 * slapiErrorCode was not supplied.
 */
val DomainError.GetQuestions.serverError: ServerError
    get() = ServerError().apply {
        code = slapiErrorCode
    }

fun DomainError.UpdateSSN.toDuplicateSSNLegacyServerError(): ServerError {
    return ServerError().apply {
        // The labeled this is required because inside apply the bare names resolve to
        // ServerError's own properties, so an unlabeled firstName = firstName would assign the
        // field to itself.
        code = this@toDuplicateSSNLegacyServerError.slapiErrorCode
        firstName = this@toDuplicateSSNLegacyServerError.firstName
        contactPhoneNumber = this@toDuplicateSSNLegacyServerError.contactPhoneNumber
        lastName = this@toDuplicateSSNLegacyServerError.lastName
        bankingEnrollStatus = this@toDuplicateSSNLegacyServerError.bankingEnrollStatus
        hasLinkedAccount = this@toDuplicateSSNLegacyServerError.hasLinkedAccount
        isFundedUser = this@toDuplicateSSNLegacyServerError.isFundedUser
        email = this@toDuplicateSSNLegacyServerError.email
    }
}
