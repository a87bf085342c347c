/*
 * Implements the enrollment repository on top of EnrollmentService. Each public method builds a
 * request model where one is needed and calls one endpoint with the stored session values. It then
 * turns the ApiResult into Ok or Err through a private map helper. Success bodies are cast to
 * their response type and converted to domain objects. NetworkError, UnknownError and ServerError
 * become DomainError values built by AccountStore, and several server-error paths first pass the
 * error body to handleError or handleQuestionsError. Three of the Unit calls share mapUnitResult,
 * so changing it changes all three.
 */
package app.enrollment

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.newarch.data.network.model.Address
import com.calravex.newarch.data.network.model.AnswerQuestionsError
import com.calravex.newarch.data.network.model.AnswerQuestionsRequest
import com.calravex.newarch.data.network.model.ApiResult
import com.calravex.newarch.data.network.model.AuthenticationRequest
import com.calravex.newarch.data.network.model.AuthenticationResponse
import com.calravex.newarch.data.network.model.CreateUserError
import com.calravex.newarch.data.network.model.CreateUserRequest
import com.calravex.newarch.data.network.model.CreateUserResponse
import com.calravex.newarch.data.network.model.DefaultSlapiError
import com.calravex.newarch.data.network.model.GetUserBasicInfoResponse
import com.calravex.newarch.data.network.model.QuestionsResponse
import com.calravex.sdk.model.API.QuestionsResponse as DomainQuestionsResponse
import com.calravex.newarch.data.network.model.SlapiError
import com.calravex.newarch.data.network.model.UpdateAddressRequest
import com.calravex.newarch.data.network.model.UpdateSSNError
import com.calravex.newarch.data.network.model.UpdateSSNRequest
import com.calravex.newarch.data.network.model.UpdateUserRequest
import com.calravex.newarch.data.network.model.isAddressRetry
import com.calravex.newarch.data.network.model.toAuthenticationDomainError
import com.calravex.newarch.data.network.model.toAnswerQuestionsError
import com.calravex.newarch.data.network.model.toBasicUserInfoDomainError
import com.calravex.newarch.data.network.model.toUpdateSSNError
import com.calravex.newarch.data.network.service.EnrollmentService
import com.calravex.newarch.domain.model.DomainError
import com.calravex.newarch.domain.model.DomainUser
import com.calravex.newarch.domain.model.ValidationError
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.CSPreferences
import app.result.Err
import app.result.Ok
import app.result.Result
import io.reactivex.Single
import repository.AccountStore
import repository.EnrollmentRepository
import javax.inject.Inject

/**
 * Every call reads the session token and identifier from credentialsDataStore and maps ApiResult to Result.
 * Failures thrown upstream or inside map are turned into Err by onErrorReturn, so callers see Err
 * values rather than onError.
 */
class EnrollmentRepositoryImpl @Inject constructor(
    private val enrollmentService: EnrollmentService,
    private val credentialsDataStore: UserPreferences,
    private val legacyRepository: AccountStore,
) : EnrollmentRepository {

    /**
     * vriVersion is passed through unchanged, null included. A ServerError goes through
     * handleError before the domain error is chosen in mapUserBasicInfoResult.
     */
    override fun getUserBasicInfo(vriVersion: String?): Single<Result<DomainUser>> {
        return enrollmentService.getUserBasicInfo(
            sessionId = credentialsDataStore.sessionToken,
            sessionIdentifier = credentialsDataStore.sessionIdentifier,
            vriVersion = vriVersion
        )
            .map { result ->
                mapUserBasicInfoResult(result)
            }
            .onErrorReturn { throwable ->
                mapUserBasicInfoError(throwable)
            }
    }

    override fun updateUserInfo(
        firstName: String,
        lastName: String,
        dob: String?,
        homeOwnerStatus: String,
        ssn: String?
    ): Single<Result<Unit>> {
        val request = UpdateUserRequest(
            firstName = firstName,
            lastName = lastName,
            contactPhoneNumber = ssn,
            birthDate = dob,
            homeOwnerStatus = homeOwnerStatus
        )
        // A ServerError from this call goes through the shared mapUnitResult, so it ends as
        // unknownError carrying the body's message, or null when there is no body.
        return enrollmentService.updateUserInfo(
            sessionId = credentialsDataStore.sessionToken,
            sessionIdentifier = credentialsDataStore.sessionIdentifier,
            updateUserRequest = request,
        ).map { result ->
            mapUpdateUserInfoResult(result)
        }.onErrorReturn { throwable ->
            mapUpdateUserInfoError(throwable)
        }
    }

    override fun answerQuestions(
        ssnMatch: Boolean,
        answerQuestionsRequest: AnswerQuestionsRequest
    ): Single<Result<DomainQuestionsResponse>> {
        // ssnMatch picks the endpoint. Only the match path sends the new-dup-ssn header, as true.
        val service = if (ssnMatch) {
            enrollmentService.answerQuestionsSSNMatch(
                sessionId = credentialsDataStore.sessionToken,
                sessionIdentifier = credentialsDataStore.sessionIdentifier,
                newDupSsn = true,
                request = answerQuestionsRequest
            )
        } else {
            enrollmentService.answerQuestions(
                sessionId = credentialsDataStore.sessionToken,
                sessionIdentifier = credentialsDataStore.sessionIdentifier,
                request = answerQuestionsRequest
            )
        }
        // Both branches yield the same Single type, so one mapping serves either endpoint. For
        // example, ssnMatch = false with a ServerError whose body is an AnswerQuestionsError is
        // passed to handleQuestionsError and then to toAnswerQuestionsError.
        return service.map { result ->
            mapAnswerQuestionsResult(result)
        }.onErrorReturn { throwable ->
            mapAnswerQuestionsError(throwable)
        }
    }

    override fun updateUserAddress(
        primaryAddress: Address,
        previousAddresses: Address?
    ): Single<Result<Unit>> {
        // previousAddresses may be null and is sent as secondaryAddress as is.
        val request = UpdateAddressRequest(
            primaryAddress = primaryAddress,
            secondaryAddress = previousAddresses
        )
        // Here an UnknownError becomes updateAddressError rather than a generic error, and a
        // server error is checked with isAddressRetry in mapUpdateAddressResult.
        return enrollmentService.updateUserAddress(
            sessionId = credentialsDataStore.sessionToken,
            sessionIdentifier = credentialsDataStore.sessionIdentifier,
            updateAddressRequest = request
        ).map { result ->
            mapUpdateAddressResult(result)
        }.onErrorReturn { throwable ->
            mapUpdateAddressError(throwable)
        }
    }

    override fun updateUserSsn(ssn: String): Single<Result<Unit>> {
        // The request is kept in a local so that the same instance can be cleared after the call.
        val request = UpdateSSNRequest(ssn = ssn)
        return enrollmentService.updateUserSSN(
            sessionId = credentialsDataStore.sessionToken,
            sessionIdentifier = credentialsDataStore.sessionIdentifier,
            updateSSNRequest = request
        ).map { result ->
            mapUpdateSsnResult(result)
        }.onErrorReturn { throwable ->
            mapUpdateSsnError(throwable)
        }.doFinally {
            // doFinally runs once the Single has delivered success or error downstream, or when it
            // is disposed. The SSN in the request is therefore cleared on every outcome, after the
            // mapped Result has been emitted.
            request.clear()
        }
    }

    /**
     * Builds the error locally with the SSN_PERMISSION code and an empty message, without calling
     * the service.
     */
    override fun ssnPermissionError(): DomainError.Validation = DomainError.Validation(
        ValidationError.SSN_PERMISSION,
        ""
    )

    override fun getQuestions(
        xTUResponse: String?,
        ssn: String?,
        isMFA: String?
    ): Single<Result<DomainQuestionsResponse>> {
        // This is stored before the request is made, so the saved value is set even when the call
        // later fails.
        CSPreferences.setQuestionsTuOtp(xTUResponse)
        credentialsDataStore.refreshToken = isMFA
        return enrollmentService.getQuestions(
            sessionId = credentialsDataStore.sessionToken,
            sessionIdentifier = credentialsDataStore.sessionIdentifier,
            tuOtp = xTUResponse,
            blackbox = ssn,
            tuSessionId = isMFA
        )
            .map { result ->
                mapQuestionsResult(result)
            }
            .onErrorReturn { throwable ->
                mapQuestionsError(throwable)
            }
    }

    override fun updateActiveUserInfo(contactPhoneNumber: String): Single<Result<Unit>> {
        // Only contactPhoneNumber is set here, so the other request fields keep their constructor
        // defaults.
        val request = UpdateUserRequest(
            contactPhoneNumber = contactPhoneNumber
        )
        return enrollmentService.updateActiveUserInfo(
            sessionId = credentialsDataStore.sessionToken,
            sessionIdentifier = credentialsDataStore.sessionIdentifier,
            userObject = request,
        ).map { result ->
            mapUpdateActiveUserInfoResult(result)
        }.onErrorReturn { throwable ->
            mapUpdateActiveUserInfoError(throwable)
        }
    }

    /**
     * Sends the same address request as updateUserAddress but to a different endpoint. Its server
     * errors go through mapUnitResult, so they become unknownError and are never checked with
     * isAddressRetry.
     */
    override fun updateUserAddressError(
        primaryAddress: Address,
        previousAddresses: Address?
    ): Single<Result<Unit>> {
        val request = UpdateAddressRequest(
            primaryAddress = primaryAddress,
            secondaryAddress = previousAddresses
        )
        return enrollmentService.updateUserAddressError(
            sessionId = credentialsDataStore.sessionToken,
            sessionIdentifier = credentialsDataStore.sessionIdentifier,
            updateAddressRequest = request
        ).map { result ->
            mapUpdateAddressErrorResult(result)
        }.onErrorReturn { throwable ->
            mapUpdateAddressErrorThrowable(throwable)
        }
    }

    override fun authenticateUser(
        email: String,
        password: String,
        referrer: String?,
        ipAddress: String?
    ): Single<Result<DomainUser>> {
        // The API key comes from HTTPRestClient.getInstance(null) at call time, and the email and
        // password travel in the request body.
        val request = AuthenticationRequest(
            apiKey = HTTPRestClient.getInstance(null).getApiKey(),
            email = email,
            password = password
        )
        // Unlike the other calls, this one sends no session identifier, and a null session token
        // is sent as an empty string because of orEmpty. Server errors are not passed to
        // handleError here. A null body, or a null result from toAuthenticationDomainError, falls
        // back to defaultError.
        return enrollmentService.authenticateUser(
            authenticationBody = request,
            sessionId = credentialsDataStore.sessionToken.orEmpty(),
            referrer = referrer,
            ipAddress = ipAddress
        ).map { result ->
            when (result) {
                is ApiResult.Success<*> -> Ok((result.body as AuthenticationResponse).toUser())
                is ApiResult.NetworkError -> Err(legacyRepository.noNetworkError())
                is ApiResult.UnknownError -> Err(legacyRepository.defaultError())
                is ApiResult.ServerError<*> -> Err(
                    (result.errorBody as DefaultSlapiError?)?.toAuthenticationDomainError(legacyRepository)
                        ?: legacyRepository.defaultError()
                )
            }
        }.onErrorReturn { throwable ->
            Err(legacyRepository.mapThrowable(throwable))
        }
    }

    override fun createUser(
        email: String,
        password: String,
        verifyEmail: Boolean,
        referrer: String?
    ): Single<Result<DomainUser>> {
        // Same API-key source as authenticateUser, plus the verifyEmail flag from the caller.
        val request = CreateUserRequest(
            email = email,
            password = password,
            apiKey = HTTPRestClient.getInstance(null).getApiKey(),
            verifyEmail = verifyEmail
        )
        // On ServerError the body is read as CreateUserError. When the body is null, or
        // getDomainError yields null, the fallback is signupDefaultError(null, null).
        return enrollmentService.createUser(
            sessionId = credentialsDataStore.sessionToken,
            sessionIdentifier = credentialsDataStore.sessionIdentifier,
            request = request,
            referrer = referrer
        ).map { result ->
            when (result) {
                is ApiResult.Success<*> -> Ok((result.body as CreateUserResponse).toUser())
                is ApiResult.NetworkError -> Err(legacyRepository.noNetworkError())
                is ApiResult.UnknownError -> Err(legacyRepository.defaultError())
                is ApiResult.ServerError<*> -> Err(
                    (result.errorBody as CreateUserError?)?.getDomainError(legacyRepository)
                        ?: legacyRepository.signupDefaultError(null, null)
                )
            }
        }.onErrorReturn { throwable ->
            Err(legacyRepository.mapThrowable(throwable))
        }
    }

    /**
     * Shared mapping for the Unit calls whose server errors carry no per-call meaning. Success
     * discards the body, and UnknownError becomes unknownError with no message.
     */
    private fun mapUnitResult(result: ApiResult<*, *>): Result<Unit> {
        return when (result) {
            is ApiResult.Success<*> -> Ok(Unit)
            is ApiResult.NetworkError -> Err(legacyRepository.noNetworkError())
            is ApiResult.UnknownError -> Err(legacyRepository.unknownError(null))
            is ApiResult.ServerError<*> -> {
                // The same errorBody is cast twice: once as SlapiError for handleError, and once
                // as DefaultSlapiError to read the message. If the body is not of a cast type, the
                // ClassCastException escapes map and onErrorReturn turns it into mapThrowable's
                // error. With a null body, handleError gets null and the result is
                // unknownError(null).
                legacyRepository.handleError(result.errorBody as SlapiError?)
                val errorBody = result.errorBody as DefaultSlapiError?
                Err(legacyRepository.unknownError(errorBody?.message))
            }
        }
    }

    /**
     * isAddressRetry picks the branch. A retryable address error becomes updateAddressError, and
     * any other error becomes unknownError with the body's message.
     */
    fun SlapiError.toDomainError(repository: AccountStore): DomainError =
        if (isAddressRetry()) repository.updateAddressError() else repository.unknownError(message)

    /**
     * Maps the basic-info response. Success requires the body to be a GetUserBasicInfoResponse,
     * and UnknownError becomes defaultError.
     */
    private fun mapUserBasicInfoResult(apiResult: ApiResult<*, *>): Result<DomainUser> {
        return when (apiResult) {
            is ApiResult.Success<*> -> {
                val response = apiResult.body as GetUserBasicInfoResponse
                Ok(response.toDomainUser())
            }

            is ApiResult.NetworkError -> Err(
                legacyRepository.noNetworkError()
            )

            is ApiResult.UnknownError -> Err(
                legacyRepository.defaultError()
            )

            is ApiResult.ServerError<*> -> {
                legacyRepository.handleError(
                    apiResult.errorBody as SlapiError?
                )
                // If the body is null, the elvis falls back to defaultGetUserInfoError. It also
                // falls back when toBasicUserInfoDomainError returns null.
                val errorBody: DomainError = (apiResult.errorBody as DefaultSlapiError?)?.let { errorBody ->
                    errorBody.toBasicUserInfoDomainError(legacyRepository)
                } ?:  legacyRepository.defaultGetUserInfoError()
                Err(errorBody)
            }
        }
    }

    /**
     * Any throwable from the call or from the mapping becomes the Err chosen by mapThrowable.
     */
    private fun mapUserBasicInfoError(throwable: Throwable): Result<DomainUser> {
        return Err(legacyRepository.mapThrowable(throwable))
    }

    /**
     * Shared by both answer endpoints. Success requires a QuestionsResponse body, which is
     * converted to the domain QuestionsResponse type.
     */
    private fun mapAnswerQuestionsResult(apiResult: ApiResult<*, *>): Result<DomainQuestionsResponse> {
        return when (apiResult) {
            is ApiResult.Success<*> -> {
                val response = apiResult.body as QuestionsResponse
                Ok(response.toDomainQuestionsResponse())
            }

            is ApiResult.NetworkError -> Err(
                legacyRepository.noNetworkError()
            )

            is ApiResult.UnknownError -> Err(
                legacyRepository.unknownError(null)
            )

            is ApiResult.ServerError<*> -> {
                // handleQuestionsError runs only when there is a body. A ServerError with a null
                // body skips it and returns defaultError.
                val errorBody = apiResult.errorBody as AnswerQuestionsError?
                if (errorBody != null) {
                    legacyRepository.handleQuestionsError(errorBody)
                    Err(errorBody.toAnswerQuestionsError(legacyRepository))
                } else {
                    Err(legacyRepository.defaultError())
                }
            }
        }
    }

    private fun mapAnswerQuestionsError(throwable: Throwable): Result<DomainQuestionsResponse> {
        return Err(legacyRepository.mapThrowable(throwable))
    }

    private fun mapUpdateAddressResult(apiResult: ApiResult<*, *>): Result<Unit> {
        return when (apiResult) {
            is ApiResult.Success<*> -> Ok(Unit)
            is ApiResult.NetworkError -> Err(
                legacyRepository.noNetworkError()
            )

            is ApiResult.UnknownError -> Err(
                legacyRepository.updateAddressError()
            )

            is ApiResult.ServerError<*> -> {
                val errorBody = apiResult.errorBody as SlapiError?
                legacyRepository.handleError(errorBody)
                val error = errorBody?.let {
                    it.toDomainError(legacyRepository)
                } ?: legacyRepository.defaultError()
                Err(error)
            }
        }
    }

    private fun mapUpdateAddressError(throwable: Throwable): Result<Unit> {
        return Err(
            legacyRepository.mapThrowable(throwable)
        )
    }

    /**
     * Delegates to mapUnitResult, so this endpoint's errors do not get the address-specific
     * mapping used by updateUserAddress.
     */
    private fun mapUpdateAddressErrorResult(apiResult: ApiResult<*, *>): Result<Unit> {
        return mapUnitResult(apiResult)
    }

    private fun mapUpdateAddressErrorThrowable(throwable: Throwable): Result<Unit> {
        return Err(legacyRepository.mapThrowable(throwable))
    }

    /**
     * Delegates to mapUnitResult, so its server errors become unknownError with the body's
     * message.
     */
    private fun mapUpdateUserInfoResult(apiResult: ApiResult<*, *>): Result<Unit> {
        return mapUnitResult(apiResult)
    }

    private fun mapUpdateUserInfoError(throwable: Throwable): Result<Unit> {
        return Err(
            legacyRepository.mapThrowable(throwable)
        )
    }

    /**
     * Also delegates to mapUnitResult, with the same error rules as updateUserInfo.
     */
    private fun mapUpdateActiveUserInfoResult(apiResult: ApiResult<*, *>): Result<Unit> {
        return mapUnitResult(apiResult)
    }

    private fun mapUpdateActiveUserInfoError(throwable: Throwable): Result<Unit> {
        return Err(
            legacyRepository.mapThrowable(throwable)
        )
    }

    /**
     * Maps the SSN update. Server errors are passed to handleError as SlapiError and then read
     * again as UpdateSSNError.
     */
    private fun mapUpdateSsnResult(apiResult: ApiResult<*, *>): Result<Unit> {
        return when (apiResult) {
            is ApiResult.Success<*> -> Ok(Unit)
            is ApiResult.NetworkError -> Err(
                legacyRepository.noNetworkError()
            )

            is ApiResult.UnknownError -> Err(
                legacyRepository.unknownError(null)
            )

            is ApiResult.ServerError<*> -> {
                legacyRepository.handleError(apiResult.errorBody as SlapiError?)
                val errorBody = apiResult.errorBody as UpdateSSNError?
                val domainError = errorBody?.let {
                    it.toUpdateSSNError(legacyRepository)
                } ?: legacyRepository.unknownError(errorBody?.message)
                Err(domainError)
            }
        }
    }

    private fun mapUpdateSsnError(throwable: Throwable): Result<Unit> {
        return Err(
            legacyRepository.mapThrowable(throwable)
        )
    }

    /**
     * Maps the question fetch. Success converts the same way as mapAnswerQuestionsResult, but
     * server errors are read as DefaultSlapiError, not AnswerQuestionsError.
     */
    private fun mapQuestionsResult(apiResult: ApiResult<*, *>): Result<DomainQuestionsResponse> {
        return when (apiResult) {
            is ApiResult.Success<*> -> {
                val response = apiResult.body as QuestionsResponse
                Ok(response.toDomainQuestionsResponse())
            }

            is ApiResult.NetworkError -> Err(
                legacyRepository.noNetworkError()
            )

            is ApiResult.UnknownError -> Err(
                legacyRepository.unknownError(null)
            )

            is ApiResult.ServerError<*> -> {
                val errorBody = apiResult.errorBody as DefaultSlapiError?
                if (errorBody != null) {
                    // Only a non-null body is passed to handleQuestionsError. Its slapiErrorCode
                    // then selects the error through defaultGetQuestionsError, while a null body
                    // gives defaultError.
                    legacyRepository.handleQuestionsError(errorBody)
                    Err(
                        legacyRepository.defaultGetQuestionsError(errorBody.slapiErrorCode)
                    )
                } else {
                    Err(legacyRepository.defaultError())
                }
            }
        }
    }

    /**
     * Thrown failures from getQuestions, including cast failures inside the mapping, end here as
     * mapThrowable's Err.
     */
    private fun mapQuestionsError(throwable: Throwable): Result<DomainQuestionsResponse> {
        return Err(
            legacyRepository.mapThrowable(throwable)
        )
    }
}
