/*
 * Turns network failures, thrown exceptions and form checks into typed DomainError values for the
 * enrollment flow, and reports raw API errors to the rest of the app through local broadcasts.
 * Most builders pair a DomainError subtype and its kind enum with user-facing text that is either
 * a string resource or that resource handed to ClientConfigurationManager with a numeric index. On
 * the error path, handleQuestionsError or handleError runs the optional 401 check in
 * handleUnauthorized and then broadcastApiError, and every step works on the same SlapiError
 * object. The only state touched belongs to the injected collaborators, such as the REST client's
 * login session and current user.
 */
package app.enrollment

import android.content.Intent
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.newarch.data.network.model.SlapiError
import com.calravex.newarch.domain.model.AnswerQuestionsError
import com.calravex.newarch.domain.model.DefaultError
import com.calravex.newarch.domain.model.DigitalVerificationError
import com.calravex.newarch.domain.model.DomainError
import com.calravex.newarch.domain.model.GetQuestionsError
import com.calravex.newarch.domain.model.GetUserInfoError
import com.calravex.newarch.domain.model.SignupError
import com.calravex.newarch.domain.model.UpdateAddressError
import com.calravex.newarch.domain.model.UpdateSSNError
import com.calravex.newarch.domain.model.UpdateUserInfoError
import com.calravex.newarch.domain.model.ValidationError
import com.calravex.sdk.model.User
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.RestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.util.extensions.shouldTrackQuestionsError
import broadcast.LocalBroadcastProvider
import providers.StringProvider
import repository.AccountStore
import java.io.IOException
import javax.inject.Inject

/**
 * Implements AccountStore, so each overriding signature, including any default argument values, is
 * fixed by that interface. Request-style texts go through getErrorRequest and field-validation
 * texts go through getErrorValidation. Each call site picks its own index, so changing an index
 * changes which configured text the user sees.
 */
@Suppress("SENSELESS_COMPARISON")
class DomainErrorFactory @Inject constructor(
    private val devToolsEnvironment: DevToolsEnvironment,
    private val restClient: RestClient,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val experimentManager: ExperimentsManager,
    private val stringProvider: StringProvider,
    private val localBroadcastProvider: LocalBroadcastProvider
) : AccountStore {

    // Server errors (5xx) and missing messages fall back to the configured default login error
    private fun String?.orDefault(code: Long?): String? {
        // The check turns the code into text, so a null code becomes "null" and only the
        // missing-message branch can apply. For example, code 503 with message "Bad" takes the
        // configured text, while code 404 with "Bad" returns "Bad" unchanged.
        return if (code.toString().startsWith("5") || this == null) {
            val configMessage =
                stringProvider.getString(R.string.server_default_login)
            // The lookup result is returned as is, and the nullable return type lets callers such
            // as signupDefaultError add a further fallback.
            clientConfigurationManager.getErrorRequest(16, configMessage)
        }else this
    }

    private fun handleUnauthorized(error: SlapiError) {
        // Only HTTP 401 is handled; any other status, or a missing one, leaves the error
        // untouched.
        if (error.httpStatusCode != null && error.httpStatusCode!!.toLong() == 401L) {
            val isLoggedIn: Boolean? = restClient.isLoggedIn()
            // The teardown runs only while the client reports a logged-in user, so once it reports
            // logged out, further 401s skip the logout and broadcast.
            if (isLoggedIn!!) {
                restClient.logOut()
                localBroadcastProvider.sendBroadcast("SESSION_INVALIDATED")
                val sessionExpired =
                    stringProvider.getString(R.string.session_expired)
                // The error's message is overwritten in place. Because handleError broadcasts
                // afterwards, the API_ERROR_INTENT then carries the session-expired text instead
                // of the server's text.
                error.message = clientConfigurationManager
                    .getErrorRequest(8, sessionExpired)
                restClient.sendTimeoutEP()
            }
        }
    }

    private fun broadcastApiError(error: SlapiError) {
        // Each extra is added only when its field is non-null, so receivers of this action must
        // treat path, message and code as optional.
        val apiErrorMessage = Intent("API_ERROR_INTENT")
        error.path?.let { apiErrorMessage.putExtra("path", it) }
        error.message?.let { apiErrorMessage.putExtra("message", it) }
        error.path?.let { apiErrorMessage.putExtra("path", it) }
        error.slapiErrorCode?.let { apiErrorMessage.putExtra("code", it) }

        localBroadcastProvider.sendBroadcast(apiErrorMessage)
    }

    /**
     * A null error is ignored entirely. The unauthorized check must run before the broadcast
     * because it may rewrite error.message.
     */
    override fun handleError(error: SlapiError?, checkUnauthorized: Boolean) {
        error?.let {
            if (checkUnauthorized) {
                handleUnauthorized(error)
            }
            broadcastApiError(error)
        }
    }

    override fun handleQuestionsError(slapiError: SlapiError) {
        // Analytics is sent before the generic handling, and only for codes that
        // shouldTrackQuestionsError accepts.
        if (shouldTrackQuestionsError(slapiError.slapiErrorCode)) {
            AnalyticsManager.trackSignupServerError(slapiError.slapiErrorCode)
        }
        // Kotlin overrides cannot declare default values, so this one-argument call takes
        // checkUnauthorized from AccountStore's default.
        handleError(slapiError)
    }

    /**
     * Only IOException is treated as a connectivity failure; every other throwable becomes the
     * TECHNICAL_ISSUE error from defaultError. This no-network text comes from request index 10,
     * unlike noNetworkError, which uses a different resource and skips the configuration lookup.
     */
    override fun mapThrowable(throwable: Throwable): DomainError {
        return when (throwable) {
            is IOException -> DomainError.Default(
                DefaultError.NO_NETWORK, clientConfigurationManager.getErrorRequest(
                    10,
                    stringProvider.getString(R.string.server_default_no_connection)
                )
            )
            else -> defaultError()
        }
    }

    /**
     * Forwards the user to the REST client; this class keeps no copy.
     */
    override fun setCurrentUser(user: User) {
        restClient.setRestClientUser(user)
    }

    /**
     * Caller text wins, and the unknown-error resource is used only when errorText is null, so an
     * empty string is kept as is.
     */
    override fun unknownError(errorText: String?): DomainError.Default {
        return DomainError.Default(
            DefaultError.UNKNOWN, errorText ?: stringProvider.getString(R.string.error_unknown_error)
        )
    }

    override fun noNetworkError(): DomainError.Default {
        return DomainError.Default(
            DefaultError.NO_NETWORK, stringProvider.getString(R.string.error_network_unknown)
        )
    }

    /**
     * This builder and the next few set only the error kind and leave their text fields as empty
     * strings, reading neither resources nor configuration.
     */
    override fun digitalVerificationNoSessionError(): DomainError.DigitalVerification {
        return DomainError.DigitalVerification(DigitalVerificationError.NO_SESSIONID, "")
    }

    override fun answerQuestionsNeedsReaskingError(): DomainError.AnswerQuestions {
        return DomainError.AnswerQuestions(AnswerQuestionsError.NEEDS_REASKING, "", "")
    }

    override fun updateAddressError(): DomainError.UpdateAddress {
        return DomainError.UpdateAddress(UpdateAddressError.RETRY_ADDRESS, "", "")
    }

    /**
     * The caller's error text goes into the third field, and the second is left empty.
     */
    override fun defaultGetQuestionsError(error: String?): DomainError.GetQuestions {
        return DomainError.GetQuestions(GetQuestionsError.DEFAULT, "", error)
    }

    override fun accountLockedError(message: String): DomainError.AnswerQuestions {
        return DomainError.AnswerQuestions(AnswerQuestionsError.ACCOUNT_LOCKED, message, "")
    }

    /**
     * Reuses defaultError, so this message always matches the TECHNICAL_ISSUE text.
     */
    override fun defaultGetUserInfoError(): DomainError.GetUserInfo {
        val domainError = defaultError()
        return DomainError.GetUserInfo(GetUserInfoError.DEFAULT, domainError.message)
    }

    /**
     * Reports CREDIT_PROFILE_RETRIVAL_FAILURE, with the credit-profile resource passed through
     * request index 1.
     */
    override fun dorbeRaError(): DomainError.GetUserInfo {
        val defaultDorbeRaError =
            stringProvider.getString(R.string.server_default_credit_profile)
        return DomainError.GetUserInfo(
            GetUserInfoError.CREDIT_PROFILE_RETRIVAL_FAILURE,
            clientConfigurationManager.getErrorRequest(
                1,
                defaultDorbeRaError
            )
        )
    }

    override fun emailAlreadyExistsError(): DomainError.SignUp {
        return DomainError.SignUp(SignupError.EMAIL_ALREADY_EXISTS, "")
    }

    /**
     * Validation builders follow one pattern: read the field's resource, pass it with a validation
     * index, and tag the result with the matching ValidationError. The indices used are 0 street,
     * 1 city, 2 date of birth, 3 email, 6 first name, 7 last name, 8 option, 9 state, 10 zip, 11
     * same address, 12, 13 and 15 for the SSN checks, and 19 to 21 for the sign-up email errors.
     */
    override fun optionValidationError(): DomainError.Validation {
        val optionErrorMessage =
            stringProvider.getString(R.string.validation_radiogroup_error)
        return DomainError.Validation(
            ValidationError.OPTION, clientConfigurationManager.getErrorValidation(
                8, optionErrorMessage
            )
        )
    }

    override fun cityValidationError(): DomainError.Validation {
        val errorMessage = stringProvider.getString(R.string.validation_city_error)
        return DomainError.Validation(
            ValidationError.CITY, clientConfigurationManager.getErrorValidation(
                1, errorMessage
            )
        )
    }

    override fun stateValidationError(): DomainError.Validation {
        val errorMessage =
            stringProvider.getString(R.string.validation_state_error)
        return DomainError.Validation(
            ValidationError.STATE, clientConfigurationManager.getErrorValidation(
                9, errorMessage
            )
        )
    }

    /**
     * Unlike the other field checks, the phone message comes straight from the string resource,
     * with no configuration lookup.
     */
    override fun phoneValidationError(): DomainError.Validation {
        return DomainError.Validation(
            ValidationError.PHONE, stringProvider.getString(R.string.validation_phonenumber_error_msg)
        )
    }

    override fun firstNameValidationError(): DomainError.Validation {
        return DomainError.Validation(
            ValidationError.FIRST_NAME, clientConfigurationManager.getErrorValidation(
                6,
                stringProvider.getString(R.string.validation_firstname_error_msg)
            )
        )
    }

    override fun lastNameValidationError(): DomainError.Validation {
        val errorMessage =
            stringProvider.getString(R.string.validation_lastname_error_msg)
        return DomainError.Validation(
            ValidationError.LAST_NAME, clientConfigurationManager.getErrorValidation(
                7, errorMessage
            )
        )
    }

    override fun dobValidationError(): DomainError.Validation {
        val errorMessage =
            stringProvider.getString(R.string.validation_date_error_msg)
        return DomainError.Validation(
            ValidationError.DOB, clientConfigurationManager.getErrorValidation(
                2, errorMessage
            )
        )
    }

    override fun streetValidationError(): DomainError.Validation {
        val errorMessage = stringProvider.getString(R.string.validation_address_error)
        return DomainError.Validation(
            ValidationError.STREET, clientConfigurationManager.getErrorValidation(
                0, errorMessage
            )
        )
    }

    override fun zipValidationError(): DomainError.Validation {
        val errorMessage = stringProvider.getString(R.string.validation_zip_error)
        return DomainError.Validation(
            ValidationError.ZIP, clientConfigurationManager.getErrorValidation(
                10, errorMessage
            )
        )
    }

    override fun sameAddressError(): DomainError.Validation {
        return DomainError.Validation(
            ValidationError.SAME_ADDRESS, clientConfigurationManager.getErrorValidation(
                11,
                stringProvider.getString(R.string.validation_same_address)
            )
        )
    }

    override fun emailValidationError(): DomainError.Validation {
        return DomainError.Validation(
            ValidationError.EMAIL, clientConfigurationManager.getErrorValidation(
                3, stringProvider.getString(R.string.validation_email_error_msg)
            )
        )
    }

    override fun alternateEmailError(alternateEmail: String): DomainError.SignUp {
        val signUpError = SignupError.VERIFICATION_FAILED_WITH_ALTERNATE_EMAIL
        val errorDefaultAlternateEmail =
            stringProvider.getString(R.string.server_error_alternate_email)
        val alternateEmailRequestError =
            clientConfigurationManager.getErrorValidation(19,
                errorDefaultAlternateEmail)
        val errorMessage = alternateEmailRequestError.replace("#email", alternateEmail)
        return DomainError.SignUp(signUpError, errorMessage)
    }

    override fun kickboxEmailInvalidError(): DomainError.SignUp {
        val kickboxEmailInvalidError =
            stringProvider.getString(R.string.server_error_kickbox_email_invalid)
        return DomainError.SignUp(
            SignupError.VERIFICATION_FAILED, clientConfigurationManager.getErrorValidation(
                21,
                kickboxEmailInvalidError
            )
        )
    }

    override fun missingEmailError(): DomainError.SignUp {
        val missingEmailError = stringProvider.getString(R.string.server_error_kickbox_email_required)
        return DomainError.SignUp(
            SignupError.MISSING_EMAIL, clientConfigurationManager.getErrorValidation(
                20,
                missingEmailError
            )
        )
    }

    override fun signupDefaultError(message: String?, code: Long?): DomainError.SignUp {

        // orDefault may still return null when the configuration lookup does, and the elvis below
        // covers that with the plain login resource. For example, a null message with code 400
        // takes the configured text, while "Oops" with code 400 keeps "Oops".
        val messageUpdate = message.orDefault(code)
        return DomainError.SignUp(
            SignupError.DEFAULT, messageUpdate
                ?: stringProvider.getString(R.string.server_default_login)
        )
    }

    /**
     * The update builders use request indices, 9 here for name and date of birth and 11 below for
     * SSN review, rather than validation indices.
     */
    override fun updateUserInfoError(): DomainError.UpdateUserInfo {
        val serverDefaultError =
            stringProvider.getString(R.string.server_default_update_user)
        return DomainError.UpdateUserInfo(
            UpdateUserInfoError.NAME_DOB, clientConfigurationManager.getErrorRequest(
                9, serverDefaultError
            )
        )
    }

    override fun ssnUpdateError(): DomainError.UpdateSSN {
        return DomainError.UpdateSSN(
            UpdateSSNError.SSN, clientConfigurationManager.getErrorRequest(
                11,
                stringProvider.getString(R.string.server_default_reviewssninfo)
            )
        )
    }

    /**
     * Carries the submitted identity fields back unchanged with an empty message; null failure
     * flags become false.
     */
    override fun duplicateSsnError(birthDate: String?, ssn: String?, firstName: String?, lastName: String?, address: String?, city: String?, tu_failed: Boolean?, ekata_failed: Boolean?): DomainError.UpdateSSN {
        return DomainError.UpdateSSN(
            UpdateSSNError.DUPLICATE_SSN, "", birthDate, ssn, firstName, lastName, address, city, ekata_failed?:false, tu_failed?:false
        )
    }

    override fun ssn9DigitsError(): DomainError.Validation {
        val errorMessage = stringProvider.getString(R.string.validation_signup_9digits_error)
        return DomainError.Validation(
            ValidationError.SSN_9DIGITS, clientConfigurationManager.getErrorValidation(
                12, errorMessage
            )
        )
    }

    override fun ssn4DigitsError(): DomainError.Validation {
        val errorMessage = stringProvider.getString(R.string.validation_signup_4digits_error)
        return DomainError.Validation(
            ValidationError.SSN_4DIGITS, clientConfigurationManager.getErrorValidation(
                15, errorMessage
            )
        )
    }

    override fun ssnPermissionError(): DomainError.Validation {
        val errorMessage = stringProvider.getString(R.string.validation_signup_grantpermission_error)
        return DomainError.Validation(
            ValidationError.SSN_PERMISSION, clientConfigurationManager.getErrorValidation(
                13, errorMessage
            )
        )
    }

    /**
     * Shared fallback for mapThrowable and defaultGetUserInfoError. It uses the login resource
     * directly, not the configured lookup that orDefault uses.
     */
    override fun defaultError(): DomainError.Default {
        return DomainError.Default(
            DefaultError.TECHNICAL_ISSUE, stringProvider.getString(R.string.server_default_login)
        )
    }
}
