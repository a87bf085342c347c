/*
 * Declares the Retrofit endpoints for the enrollment flow: login, user creation, identity
 * questions, and user, address and SSN updates. Each call returns an RxJava Single carrying an
 * ApiResult, which pairs a success model with an endpoint-specific error model. Most calls take
 * the same two session headers, and Retrofit omits a header or query parameter whose value is
 * null. Nothing runs until the Single is subscribed.
 */
package com.calravex.newarch.data.network.service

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
import com.calravex.newarch.data.network.model.SlapiError
import com.calravex.newarch.data.network.model.UpdateAddressRequest
import com.calravex.newarch.data.network.model.UpdateSSNError
import com.calravex.newarch.data.network.model.UpdateSSNRequest
import com.calravex.newarch.data.network.model.UpdateUserRequest
import io.reactivex.Single
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Paths are relative, so Retrofit resolves each one against the base URL of the client that builds
 * this interface.
 */
interface EnrollmentService {
    /**
     * This path keeps a trailing slash, unlike the other calls under v2/users; vriVersion is
     * dropped from the URL when null.
     */
    @GET("v2/users/")
    fun getUserBasicInfo(
            @Header("X-cs-session-id") sessionId: String?,
            @Header("X-cs-session-identifier") sessionIdentifier: String?,
            @Query("vriVersion") vriVersion: String?
    ): Single<ApiResult<GetUserBasicInfoResponse, DefaultSlapiError>>

    /**
     * Sends only the session id header, without the session identifier that most other calls here
     * carry.
     */
    @POST("v2/sessions")
    fun anonymousLogin(
            @Header("X-cs-session-id") sessionId: String?,
            @Body authenticationRequest: AuthenticationRequest
    ): Single<ApiResult<AuthenticationResponse, DefaultSlapiError>>

    /**
     * The fixed realTimeAO=true query stays in the path, and Retrofit appends ref and ipAddress
     * after it, skipping whichever is null. Only here is sessionId non-nullable.
     */
    @POST("v2/sessions?realTimeAO=true")
    fun authenticateUser(
            @Body authenticationBody: AuthenticationRequest,
            @Header("X-cs-session-id") sessionId: String,
            @Query("ref") referrer: String?,
            @Query("ipAddress") ipAddress: String?
    ): Single<ApiResult<AuthenticationResponse, DefaultSlapiError>>

    /**
     * Unlike most calls here, the error side is CreateUserError rather than DefaultSlapiError, so
     * callers match on that type.
     */
    @POST("v2/users")
    fun createUser(
            @Header("X-cs-session-id") sessionId: String?,
            @Header("X-cs-session-identifier") sessionIdentifier: String?,
            @Body request: CreateUserRequest,
            @Query("referrer") referrer: String?): Single<ApiResult<CreateUserResponse, CreateUserError>>

    /**
     * Carries a third header, X-tu-session-id, besides the two session headers; tuOtp and blackbox
     * go in the query string.
     */
    @GET("v2/users/questions")
    fun getQuestions(
            @Header("X-cs-session-id") sessionId: String?,
            @Header("X-cs-session-identifier") sessionIdentifier: String?,
            @Query("tuOtp") tuOtp: String?,
            @Query("blackbox") blackbox: String?,
            @Header("X-tu-session-id") tuSessionId: String?
    ): Single<ApiResult<QuestionsResponse, DefaultSlapiError>>

    /**
     * Sending answers returns a QuestionsResponse, so the reply can hold a further set of
     * questions.
     */
    @PUT("v2/users/questions")
    fun answerQuestions(
            @Header("X-cs-session-id") sessionId: String?,
            @Header("X-cs-session-identifier") sessionIdentifier: String?,
            @Body request: AnswerQuestionsRequest
    ): Single<ApiResult<QuestionsResponse, AnswerQuestionsError>>

    /**
     * Same body and result types as answerQuestions but a different path; the Boolean header is
     * sent as its text, "true" or "false".
     */
    @PUT("v2/users/questions-ssn-match")
    fun answerQuestionsSSNMatch(
            @Header("X-cs-session-id") sessionId: String?,
            @Header("X-cs-session-identifier") sessionIdentifier: String?,
            @Header("X-cs-new-dup-ssn") newDupSsn: Boolean,
            @Body request: AnswerQuestionsRequest
    ): Single<ApiResult<QuestionsResponse, AnswerQuestionsError>>

    /**
     * Partial update with PATCH; updateUserInfo sends the same body type with PUT to the same
     * path.
     */
    @PATCH("v2/users")
    fun updateActiveUserInfo(
            @Header("X-cs-session-id") sessionId: String?,
            @Header("X-cs-session-identifier") sessionIdentifier: String?,
            @Body userObject: UpdateUserRequest
    ): Single<ApiResult<Unit, DefaultSlapiError>>

    /**
     * Returns the general SlapiError type on failure, while updateUserAddressError returns
     * DefaultSlapiError.
     */
    @PUT("v2/users/addresses")
    fun updateUserAddress(
            @Header("X-cs-session-id") sessionId: String?,
            @Header("X-cs-session-identifier") sessionIdentifier: String?,
            @Body updateAddressRequest: UpdateAddressRequest
    ): Single<ApiResult<Unit, SlapiError>>

    /**
     * Same path and body as updateUserAddress, plus the fixed validationType=USER query and the
     * DefaultSlapiError error model.
     */
    @PUT("v2/users/addresses?validationType=USER")
    fun updateUserAddressError(
            @Header("X-cs-session-id") sessionId: String?,
            @Header("X-cs-session-identifier") sessionIdentifier: String?,
            @Body updateAddressRequest: UpdateAddressRequest
    ): Single<ApiResult<Unit, DefaultSlapiError>>

    /**
     * Unit on the success side means callers act only on success versus the DefaultSlapiError
     * outcome.
     */
    @PUT("v2/users")
    fun updateUserInfo(
            @Header("X-cs-session-id") sessionId: String?,
            @Header("X-cs-session-identifier") sessionIdentifier: String?,
            @Body updateUserRequest: UpdateUserRequest
    ): Single<ApiResult<Unit, DefaultSlapiError>>

    /**
     * SSN failures come back as UpdateSSNError, a model used only by this endpoint.
     */
    @PUT("v2/users/ssn")
    fun updateUserSSN(
            @Header("X-cs-session-id") sessionId: String?,
            @Header("X-cs-session-identifier") sessionIdentifier: String?,
            @Body updateSSNRequest: UpdateSSNRequest
    ): Single<ApiResult<Unit, UpdateSSNError>>
}
