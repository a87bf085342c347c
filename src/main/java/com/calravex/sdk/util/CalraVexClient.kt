/*
 * Declares a backend's REST calls as a Retrofit service interface made of suspend functions. The
 * calls cover sign-in and password reset, user profile and addresses, credit reports and alerts,
 * product offers and reviews, subscriptions and coupons, banking, insurance, loans and a prefill
 * sign-up flow. On most calls the caller passes the API version segment and the session header
 * values; Retrofit fills the path, appends the fixed and the non-null query parameters, and
 * serializes any @Body with the client's configured converter. It returns a Response that must be
 * checked before its body is read. The interface holds no state, so session values must be passed
 * in on every call.
 */
package com.calravex.sdk.util

import chat.ChatInitResponse
import chat.ChatMessageRequest
import chat.ChatMessageResponse
import com.calravex.sdk.model.API.ActivityEventRequest
import com.calravex.sdk.model.API.AgreementResponse
import com.calravex.sdk.model.API.AlertSettingsModel
import com.calravex.sdk.model.API.AlertViewedResponse
import com.calravex.sdk.model.API.AnswersRequest
import com.calravex.sdk.model.API.AppSubscriptionRequest
import com.calravex.sdk.model.API.AppSubscriptionResponse
import com.calravex.sdk.model.API.AuthenticatePhoneBodyRequest
import com.calravex.sdk.model.API.AuthenticatePhoneResponse
import com.calravex.sdk.model.API.GetPrefillAuthStatusResponse
import com.calravex.sdk.model.API.AutoInsuranceUser
import com.calravex.sdk.model.API.AutoInsuranceUserResponse
import com.calravex.sdk.model.API.AutoLoanResponse
import com.calravex.sdk.model.API.BankingEnrollRequest
import com.calravex.sdk.model.API.BankingEnrollResponse
import com.calravex.sdk.model.API.BankingGetPinRequest
import com.calravex.sdk.model.API.ConvertToPaidRequest
import com.calravex.sdk.model.API.CreditAdvicePlan
import com.calravex.sdk.model.API.CreditCardResponse
import com.calravex.sdk.model.API.CreditScoreDetailsResponse
import com.calravex.sdk.model.API.DeleteOfferRequest
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.FeatureAdsResponse
import com.calravex.sdk.model.API.FinishPrefillSignUpBodyRequest
import com.calravex.sdk.model.API.FinishPrefillSignUpResponse
import com.calravex.sdk.model.API.ForgotPasswordOTPResponse
import com.calravex.sdk.model.API.GeneralStorageGetResponse
import com.calravex.sdk.model.API.GetCreditReportJsonResponse
import com.calravex.sdk.model.API.GetIdentityByRedirectBodyRequest
import com.calravex.sdk.model.API.GetIdentityByRedirectResponse
import com.calravex.sdk.model.API.GetIdentityByUrlBodyRequest
import com.calravex.sdk.model.API.GetMortgagesResponse
import com.calravex.sdk.model.API.HomeEquityResponse
import com.calravex.sdk.model.API.InHouseSimulationResponse
import com.calravex.sdk.model.API.InsertUpdateGeneralStorageValueRequest
import com.calravex.sdk.model.API.InsuranceOffers
import com.calravex.sdk.model.API.InvoicesResponseModel
import com.calravex.sdk.model.API.JwtResponse
import com.calravex.sdk.model.API.LoginOcfRequest
import com.calravex.sdk.model.API.LoginRequest
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.model.API.LogoutRequest
import com.calravex.sdk.model.API.OfferReviewsResponse
import com.calravex.sdk.model.API.OffersResponse
import com.calravex.sdk.model.API.PersonalLoanResponse
import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.sdk.model.API.PlaidLinkTokenRequest
import com.calravex.sdk.model.API.PlaidLinkTokenResponse
import com.calravex.sdk.model.API.PreApprovalCCResponse
import com.calravex.sdk.model.API.ProfileSignedAgreementDatesResponse
import com.calravex.sdk.model.API.ProfileUserUpdateResponse
import com.calravex.sdk.model.API.PromotionEligibilityResponseModel
import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.sdk.model.API.RecurlyCouponModel
import com.calravex.sdk.model.API.ResetPasswordRequest
import com.calravex.sdk.model.API.ResetPasswordResponse
import com.calravex.sdk.model.API.ResetPasswordSendOtpRequest
import com.calravex.sdk.model.API.ResetPasswordValidateOtpRequest
import com.calravex.sdk.model.API.ResetPasswordValidateResponse
import com.calravex.sdk.model.API.SaveAgreementsBodyRequest
import com.calravex.sdk.model.API.SaveDeleteOfferResponse
import com.calravex.sdk.model.API.SaveOfferRequest
import com.calravex.sdk.model.API.SavedAgreementResponse
import com.calravex.sdk.model.API.ScoreRefreshResponse
import com.calravex.sdk.model.API.SendTwoFaOtpRequest
import com.calravex.sdk.model.API.SignupRequest
import com.calravex.sdk.model.API.SignupResponse
import com.calravex.sdk.model.API.StartPrefillSignUpRequest
import com.calravex.sdk.model.API.StartPrefillSignUpResponse
import com.calravex.sdk.model.API.SubmitReviewRequest
import com.calravex.sdk.model.API.SubmitReviewResponse
import com.calravex.sdk.model.API.SurveyCancelReasonRequest
import com.calravex.sdk.model.API.TrackingAuditEventAttributes
import com.calravex.sdk.model.API.UpdateAddressPrefill
import com.calravex.sdk.model.API.UpdateAddressRequest
import com.calravex.sdk.model.API.UpdatePasswordRequest
import com.calravex.sdk.model.API.UpdatePrefillEmailBodyRequest
import com.calravex.sdk.model.API.UpdateSSNRequest
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.sdk.model.API.UsersOcfResponse
import com.calravex.sdk.model.API.ValidateAddressRequest
import com.calravex.sdk.model.API.ValidateOtpRequest
import com.calravex.sdk.model.API.ValidateOtpResponse
import com.calravex.sdk.model.API.VerifyFingerprintBodyRequest
import com.calravex.sdk.model.API.VerifyFingerprintResponse
import com.calravex.sdk.model.API.VerifyPrefillOTPBodyRequest
import com.calravex.sdk.model.API.VerifyPrefillOTPResponse
import com.calravex.sdk.model.API.VerifyTwoFaOtpRequest
import com.calravex.sdk.model.API.VerifyTwoFaOtpResponse
import com.calravex.sdk.model.Action
import com.calravex.sdk.model.AutomaticUpgradeRequest
import com.calravex.sdk.model.BusinessLoan
import com.calravex.sdk.model.CancelDeleteSubscriptionRequest
import com.calravex.sdk.model.CancelSubscriptionRequest
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditLockStatusModel
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.CreditMonitoringAlertResponse
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.DebtRelief
import com.calravex.sdk.model.DefaultMessageResponse
import com.calravex.sdk.model.DirectDepositResponse
import com.calravex.sdk.model.GetBillingInfoResponse
import com.calravex.sdk.model.GetCreditReportResponse
import com.calravex.sdk.model.GetPaymentsResponse
import com.calravex.sdk.model.GetSubscriptionModel
import com.calravex.sdk.model.GoalResponse
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.IDAlertNotificationResponse
import com.calravex.sdk.model.IDAlertResponse
import com.calravex.sdk.model.IdProtectionSetupModel
import com.calravex.sdk.model.InstantPurchaseRequest
import com.calravex.sdk.model.InsuranceInputForm
import com.calravex.sdk.model.KYCVerificationResponse
import com.calravex.sdk.model.KickboxRequest
import com.calravex.sdk.model.KickboxResponse
import com.calravex.sdk.model.LockUnlockCreditReportRequest
import com.calravex.sdk.model.NotificationDetails
import com.calravex.sdk.model.NotificationResponse
import com.calravex.sdk.model.NotificationSettingItem
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.sdk.model.PartnerApply
import com.calravex.sdk.model.PersonalLoanPreApprovalRequest
import com.calravex.sdk.model.ProfileSignedAgreementsResponse
import com.calravex.sdk.model.PurchasedCreditReport
import com.calravex.sdk.model.PurchasedCreditReportsResponse
import com.calravex.sdk.model.QuestionnaireResponse
import com.calravex.sdk.model.RecurlySubscriptionRequest
import com.calravex.sdk.model.RedeemCouponRequest
import com.calravex.sdk.model.TellaRioResponse
import com.calravex.sdk.model.RewardSettingsResponse
import com.calravex.sdk.model.RewardsOptInRequest
import com.calravex.sdk.model.RewardsOptInResponse
import com.calravex.sdk.model.SendVerificationEmailRequest
import com.calravex.sdk.model.TwoFAChallengeRequest
import com.calravex.sdk.model.TwoFAChallengeResponse
import com.calravex.sdk.model.TwoFAPromoteResponse
import com.calravex.sdk.model.TwoFAVerifyRequest
import com.calravex.sdk.model.TwoFAVerifyResponse
import com.calravex.sdk.model.UpdateAPRRequest
import com.calravex.sdk.model.UpdateBillingInfoRequest
import com.calravex.sdk.model.UpdateQuestionnaireRequest
import com.calravex.sdk.model.UpdateSubscriptionRequest
import com.calravex.sdk.model.User
import com.calravex.sdk.model.CSUser
import com.calravex.sdk.model.ValidateCouponRequest
import com.calravex.sdk.model.ValidateCouponResponseModel
import com.calravex.sdk.model.ViewedAlertRequest
import com.calravex.ui.profile.creditCardReview.CreditCardsItem
import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime. Every method is a suspend function returning
 * Response<T>, so an HTTP error status comes back as an unsuccessful Response with a null body,
 * while network and conversion failures are thrown to the caller. Paths have no leading slash and
 * resolve beneath the base URL. A null header value is left off the request, and a null query
 * value is dropped from the URL.
 */
interface CalraVexClient {


    /**
     * The token goes into the path and is URL-encoded there. Although it is typed nullable,
     * Retrofit rejects a null path value with an IllegalArgumentException before any request is
     * sent, so the caller must already hold a token.
     */
    @GET("{version}/emails/email-verifications/{token}")
    suspend fun verifyEmail(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("token") token: String?
    ): Response<EmptyResponse>

    /**
     * Posts to the same collection that verifyEmail addresses by token; the
     * SendVerificationEmailRequest body is serialized by the configured converter.
     */
    @POST("{version}/emails/email-verifications")
    suspend fun sendVerificationEmail(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: SendVerificationEmailRequest
    ): Response<EmptyResponse>

    /**
     * blackBox is non-null, so this query appears on every call, spelled exactly "blackBox";
     * getQuestions sends "blackbox" instead, and the server receives each name exactly as it is
     * written. The token has the same non-null path rule as in verifyEmail.
     */
    @GET("{version}/users/password-reset/{token}")
    suspend fun verifyToken(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("token") token: String?,
        @Query("blackBox") blackBox: String
    ): Response<com.calravex.sdk.model.API.ResetPasswordResponse>

    /**
     * Adds a verify-ssn step beneath the token path. The body reuses ResetPasswordRequest, which
     * passwordReset, newResetPassword and both forgot-password posts also send.
     */
    @POST("{version}/users/password-reset/{token}/verify-ssn")
    suspend fun passwordResetVerifySSN(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("token") token: String?,
        @Body body: ResetPasswordRequest
    ): Response<EmptyResponse>

    /**
     * Same PUT and the same path as newResetPassword. The two differ only in how the reply body is
     * parsed: EmptyResponse here, ResetPasswordValidateResponse there. Choose the one whose type
     * the caller reads.
     */
    @PUT("{version}/users/password-reset/{token}")
    suspend fun passwordReset(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("token") token: String?,
        @Body body: ResetPasswordRequest
    ): Response<EmptyResponse>

    /**
     * Starts a reset with no token in the path, so no path value can be null here; the reply is
     * parsed as the same ResetPasswordResponse type that verifyToken returns.
     */
    @POST("{version}/users/password-reset")
    suspend fun forgotPasswordReset(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: ResetPasswordRequest
    ): Response<ResetPasswordResponse>

    /**
     * Same POST path and body as forgotPasswordReset, but mediaType=SMS_OTP is fixed in the URL
     * and the reply is parsed as ResetPasswordValidateResponse rather than ResetPasswordResponse.
     */
    @POST("{version}/users/password-reset?mediaType=SMS_OTP")
    suspend fun forgotPasswordResetSms(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: ResetPasswordRequest
    ): Response<ResetPasswordValidateResponse>

    /**
     * Shares its verb, path and body with passwordReset; only the reply type differs. The token
     * must be non-null for the same path-parameter reason as in verifyEmail.
     */
    @PUT("{version}/users/password-reset/{token}")
    suspend fun newResetPassword(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("token") token: String?,
        @Body body: ResetPasswordRequest
    ): Response<ResetPasswordValidateResponse>

    /**
     * Uses a literal validate-otp segment, not a token. The reply type VerifyTwoFaOtpResponse is
     * shared with sendTwoFaOtp and verifyTwoFaOtp, so one parser serves all three replies.
     */
    @PUT("{version}/users/password-reset/validate-otp")
    suspend fun passwordResetValidateOtp(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: ResetPasswordValidateOtpRequest
    ): Response<VerifyTwoFaOtpResponse>

    /**
     * Requests an OTP for the reset flow; the reply is parsed as ForgotPasswordOTPResponse, not
     * the validate type used by passwordResetValidateOtp.
     */
    @POST("{version}/users/password-reset/send-otp")
    suspend fun forgotPasswordSendOtp(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: ResetPasswordSendOtpRequest
    ): Response<ForgotPasswordOTPResponse>

    /**
     * Uses POST on users/password with the current session headers. It has no token, unlike the
     * password-reset calls above.
     */
    @POST("{version}/users/password")
    suspend fun updatePassword(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: UpdatePasswordRequest
    ): Response<EmptyResponse>

    /**
     * Sends X-cs-session-id only, with no session identifier. realTimeAO=true is fixed in the URL;
     * prescreen and m are non-null and always appended, and the nullable flags drop out when null.
     * Example: version "v2", includeHiddenCard null, prescreen false, m true, with the defaults
     * kept, gives "v2/sessions?realTimeAO=true&prescreen=false&m=true".
     */
    @POST("{version}/sessions?realTimeAO=true")
    suspend fun login(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Query("includeHiddenCard") includeHiddenCard: Boolean?,
        @Query("prescreen") prescreen: Boolean,
        @Query("concora") concora: Boolean? = null,
        @Query("consumerConnect") consumerConnect: Boolean? = null,
        @Query("showPoorRealTimeAO") showPoorRealTimeAO: Boolean? = null,
        @Query("m") m: Boolean,
        @Body body: LoginRequest
    ): Response<LoginResponse>

    /**
     * Works like login but posts to sessions/ocf with a LoginOcfRequest body. It has no fixed
     * realTimeAO flag and no m query, and it parses the same LoginResponse type.
     */
    @POST("{version}/sessions/ocf")
    suspend fun loginOcf(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Query("includeHiddenCard") includeHiddenCard: Boolean?,
        @Query("prescreen") prescreen: Boolean,
        @Query("concora") concora: Boolean? = null,
        @Query("consumerConnect") consumerConnect: Boolean? = null,
        @Query("showPoorRealTimeAO") showPoorRealTimeAO: Boolean? = null,
        @Body body: LoginOcfRequest
    ): Response<LoginResponse>

    /**
     * Posts a LoginRequest to sessions/chat and parses a LoginResponse, so it uses login's request
     * and reply models. It sends no query flags and no identifier header.
     */
    @POST("{version}/sessions/chat")
    suspend fun cognigySessionsChat(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Body body: LoginRequest
    ): Response<LoginResponse>

    /**
     * vriVersion is left out of the URL when null. Unlike getCsUser below, this call takes the
     * caller's version segment and parses the reply into User.
     */
    @GET("{version}/users")
    suspend fun getUser(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("vriVersion") vriVersion: String?
    ): Response<User>

    /**
     * The signed-in user as the user service returns it, read with the session headers.
     */
    @GET("v2/users")
    suspend fun getCsUser(
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<CSUser>

    /**
     * The reply type is Any, so no model is bound. The caller receives whatever the converter
     * builds from the body and must inspect or cast it.
     */
    @GET("{version}/users/access-token")
    suspend fun getAccessToken(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<Any>

    /**
     * details, userId, device and displayArea are fixed in the URL. clientType is always appended
     * after them; guaranteeBadge is appended only when non-null. creditCardId is encoded as one
     * segment, so a '/' inside it is sent as %2F.
     */
    @GET("{version}/products/credit-cards/{creditCardId}?details=true&userId=me&device=MOBILE&displayArea=marketplace")
    suspend fun getCreditCardDetails(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("creditCardId") creditCardId: String,
        @Query("clientType") clientType: String,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?
    ): Response<CreditCard>


    /**
     * After the fixed userId=me, queries follow parameter order: containerName, clientType,
     * displayArea, then the optional ones. scoreAction defaults to null and is omitted, but
     * passing false still sends "scoreAction=false".
     */
    @GET("{version}/personalization/offers?userId=me")
    suspend fun getCreditCardOffersContainer(
        @Path("version") version: String,
        @Query("containerName") containerName: String,
        @Query("clientType") clientType: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("displayArea") displayArea: String,
        @Query("rankingType") rankingType: String?,
        @Query("scoreAction") scoreAction: Boolean? = null,
        @Query("cciVersion") cciVersion: String?,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?
    ): Response<PersonalizationResponse>

    /**
     * Takes the same parameters as getCreditCardOffersContainer, but the Kotlin containerName goes
     * out under the query name "container". It calls the offers path and parses OffersResponse.
     * Renaming the Kotlin parameter does not change the name sent.
     */
    @GET("{version}/offers?userId=me")
    suspend fun getOffersAPIByContainer(
        @Path("version") version: String,
        @Query("container") containerName: String,
        @Query("clientType") clientType: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("displayArea") displayArea: String,
        @Query("rankingType") rankingType: String?,
        @Query("scoreAction") scoreAction: Boolean? = null,
        @Query("cciVersion") cciVersion: String?,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?
    ): Response<OffersResponse>

    /**
     * resource is encoded into one path segment, and props is sent only when non-null. The reply
     * PartnerApply is the type shared by every apply and click-id call here.
     */
    @GET("{version}/products/offers/{resource}")
    suspend fun applyOffer(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("resource") resource: String, @Query("props") props: String?
    ): Response<PartnerApply>

    /**
     * The page size is fixed at 10 in the URL and the caller picks the page, so page 3 yields
     * "itemsPerPage=10&page=3". Whether the first page is 0 or 1 is set by the server.
     */
    @GET("{version}/users/alerts/credit-monitoring?itemsPerPage=10")
    suspend fun getCreditAlerts(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("page") page: Int
    ): Response<CreditMonitoringAlertResponse>

    /**
     * Same GET path as getAlertSettings. The two parse the same reply into different types:
     * NotificationSettingItem here, AlertSettingsModel there.
     */
    @GET("{version}/users/settings/alerts")
    suspend fun getNotificationToggleOptions(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<NotificationSettingItem>

    @PUT("{version}/users/settings/alerts")
    suspend fun putNotificationToggleOptions(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: NotificationSettingItem?
    ): Response<DefaultMessageResponse>

    /**
     * alertID is written in decimal into the path. This call and the next two send
     * ViewedAlertRequest and parse AlertViewedResponse; they differ only in the alert family named
     * in the path.
     */
    @PUT("{version}/users/alerts/credit-monitoring/{alertID}/viewed")
    suspend fun creditAlertViewed(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("alertID") alertID: Long,
        @Body body: ViewedAlertRequest
    ): Response<AlertViewedResponse>

    /**
     * The csid counterpart of creditAlertViewed; it uses the same Long id rule, body and reply
     * type.
     */
    @PUT("{version}/users/alerts/csid/{alertID}/viewed")
    suspend fun idAlertViewed(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("alertID") alertID: Long,
        @Body body: ViewedAlertRequest
    ): Response<AlertViewedResponse>

    /**
     * Marks an id-protection notification as viewed by the same Long id that
     * getIdProtectionDetails reads.
     */
    @PUT("{version}/users/notifications/id-protection/{alertID}/viewed")
    suspend fun notificationsIdAlertViewed(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("alertID") alertID: Long,
        @Body body: ViewedAlertRequest
    ): Response<AlertViewedResponse>

    /**
     * Reads one alert by id from the collection that getCreditAlerts pages through.
     */
    @GET("{version}/users/alerts/credit-monitoring/{alertId}")
    suspend fun getCreditAlertDetail(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("alertId") alertId: Long
    ): Response<CreditMonitoringAlert>

    /**
     * The page size is fixed at 10 in the URL and only the page number varies.
     * getIDAlertsByCategory calls the same path.
     */
    @GET("{version}/users/alerts/csid?itemsPerPage=10")
    suspend fun getIDAlerts(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("page") page: Int
    ): Response<IDAlertResponse>

    /**
     * Reads the details of one id-protection notification; the Long id is the one that
     * notificationsIdAlertViewed marks.
     */
    @GET("{version}/users/notifications/id-protection/{alertID}/details")
    suspend fun getIdProtectionDetails(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("alertID") alertID: Long
    ): Response<IDAlert>

    /**
     * When alertCategory is null, the query drops out and the request is identical to getIDAlerts;
     * when it is set, it is appended after page.
     */
    @GET("{version}/users/alerts/csid?itemsPerPage=10")
    suspend fun getIDAlertsByCategory(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("page") page: Int,
        @Query("alertCategory") alertCategory: String?
    ): Response<IDAlertResponse>

    /**
     * Same path as getAllNotifications, with type=idProtection fixed in the URL and the reply
     * parsed as IDAlertNotificationResponse.
     */
    @GET("{version}/users/notifications?type=idProtection")
    suspend fun getIdProtectionNotifications(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<IDAlertNotificationResponse>

    /**
     * The reply is a bare JSON list parsed into CreditCardsItem objects. That type lives in a UI
     * package, not the SDK model package.
     */
    @GET("{version}/products/credit-cards/reviews/ccInventory")
    suspend fun getCreditCards(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<List<CreditCardsItem>>


    /**
     * questionnaireId is a string path segment. The answers go as UpdateQuestionnaireRequest to
     * the questionnaire that getQuestionnaire lists.
     */
    @PUT("{version}/users/questionnaires/{questionnaireId}/answers")
    suspend fun updateQuestionnaire(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("questionnaireId") questionnaireId: String,
        @Body body: UpdateQuestionnaireRequest
    ): Response<EmptyResponse>

    /**
     * Lists the user's questionnaires, whose ids updateQuestionnaire takes.
     */
    @GET("{version}/users/questionnaires")
    suspend fun getQuestionnaire(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<QuestionnaireResponse>

    /**
     * The creditCardId path parameter comes before the headers. Parameter order matters only for
     * the order of queries in the URL, not for paths or headers.
     */
    @POST("{version}/products/credit-cards/{creditCardId}/reviews")
    suspend fun submitCreditCardReview(
        @Path("version") version: String,
        @Path("creditCardId") creditCardId: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: SubmitReviewRequest
    ): Response<SubmitReviewResponse>

    /**
     * page and itemsPerPage are non-null and always sent; rating and sort drop out when null.
     * Example: page 1, itemsPerPage 20, rating null, sort null gives "?page=1&itemsPerPage=20".
     */
    @GET("{version}/products/credit-cards/{creditCardId}/reviews")
    suspend fun getCreditCardReviews(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("creditCardId") creditCardId: String,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("rating") rating: String?,
        @Query("sort") sort: String?
    ): Response<OfferReviewsResponse>

    /**
     * Selects the lender through a providerId query; submitPersonalLoanReview instead puts the
     * lender id in the path. Paging and the optional filters work as in getCreditCardReviews.
     */
    @GET("{version}/products/personal-loans/reviews")
    suspend fun getPersonalLoanReviews(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("providerId") providerId: String,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("rating") rating: String?,
        @Query("sort") sort: String?
    ): Response<OfferReviewsResponse>


    /**
     * Posts a SubmitReviewRequest under the lender id in the path and parses the same
     * SubmitReviewResponse as the credit-card review post.
     */
    @POST("{version}/products/personal-loans/{personalLoanLenderId}/reviews")
    suspend fun submitPersonalLoanReview(
        @Path("version") version: String,
        @Path("personalLoanLenderId") personalLoanLenderId: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: SubmitReviewRequest
    ): Response<SubmitReviewResponse>

    /**
     * eventType travels as a query parameter, while the event attributes go in the JSON body.
     */
    @POST("{version}/users/tracking/audit-event")
    suspend fun postTrackingAuditEvent(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("eventType") eventType: String,
        @Body body: TrackingAuditEventAttributes
    ): Response<EmptyResponse>

    /**
     * details is non-null and always sent; cached and updateTrigger are appended only when set.
     * refreshCreditScore uses the same path with fixed flags.
     */
    @GET("{version}/users/credit-profiles")
    suspend fun getDorbeRa(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("details") details: String,
        @Query("cached") cached: Boolean?,
        @Query("updateTrigger") updateTrigger: String?
    ): Response<DorbeRa>

    /**
     * actionName is one encoded path segment, and rankingType is required; cciVersion and
     * guaranteeBadge are optional.
     */
    @GET("{version}/users/goals/actions/{actionName}")
    suspend fun getActionDetails(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("actionName") actionName: String,
        @Query("rankingType") rankingType: String,
        @Query("cciVersion") cciVersion: String?,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?
    ): Response<Action>

    /**
     * includeTellaRio and includeGarvoRo are non-null with a default of false, so they
     * are always sent, as "false" unless set. Only the nullable filters drop out.
     */
    @GET("{version}/users/goals")
    suspend fun getGoals(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("rankingType") rankingType: String,
        @Query("cciVersion") cciVersion: String?,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?,
        @Query("includeTellaRio") includeTellaRio: Boolean = false,
        @Query("includeGarvoRo") includeGarvoRo: Boolean = false
    ): Response<GoalResponse>

    /**
     * A plain authenticated read that parses the reply into CreditAdvicePlan.
     */
    @GET("{version}/users/credit-advice")
    suspend fun getCreditAdvice(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<CreditAdvicePlan>

    /**
     * page=1 and itemsPerPage=100 are fixed, so one call returns at most the first 100 cards. Each
     * List query repeats its name per item, so issuer = listOf("A", "B") adds
     * "&issuer=A&issuer=B". issuer and observedApprovalOddsValue are marked encoded, so the caller
     * must pass them already URL-encoded. A Boolean false is still sent; only null drops.
     */
    @GET("{version}/products/credit-cards?details=true&page=1&itemsPerPage=100&userId=me&device=MOBILE")
    suspend fun getAllCreditCardsByType(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("type") type: String?,
        @Query("category") category: String?,
        @Query("savedCards") savedCards: Boolean? = null,
        @Query("recentlyViewedAndApplied") recentlyViewedAndApplied: Boolean? = null,
        @Query("creditScore") creditScore: Int?,
        @Query("monthlySpending") monthlySpending: Int?,
        @Query(value = "issuer", encoded = true) issuer: List<String>? = null,
        @Query("cardRewards") cardRewards: List<String>? = null,
        @Query(value = "observedApprovalOddsValue", encoded = true) observedApprovalOddsValue: List<String>? = null,
        @Query("zeroBalanceTransferApr") zeroBalanceTransferApr: Boolean? = null,
        @Query("zeroIntroPurchaseApr") zeroIntroPurchaseApr: Boolean? = null,
        @Query("annualFeeNone") annualFeeNone: Boolean? = null,
        @Query("noFees") noFees: Boolean? = null,
        @Query("noHardInquiry") noHardInquiry: Boolean? = null,
        @Query("clientType") clientType: String,
        @Query("displayArea") displayArea: String?,
        @Query("sort") sort: String?,
        @Query("cciVersion") cciVersion: String?,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?,
        @Query("reviewsRating") reviewsRating: List<Int>? = null
    ): Response<CreditCardResponse>

    /**
     * The location, position and guaranteeBadge filters are each added only when non-null, after
     * the fixed userId=me.
     */
    @GET("{version}/offers/feature-ad?userId=me")
    suspend fun getFeaturedAds(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("location") location: String?,
        @Query("position") position: String?,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?
    ): Response<FeatureAdsResponse>

    /**
     * excludeApprovedDeclinedOffers=true is fixed in the URL, and the reply is a bare list of
     * CreditRepair items.
     */
    @GET("{version}/products/credit-repair?excludeApprovedDeclinedOffers=true")
    suspend fun getCreditRepair(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
    ): Response<List<CreditRepair>>

    /**
     * The Kotlin creditRepairId fills the "creditRepairID" path placeholder. clientType is always
     * sent, while props and prefill are sent only when non-null.
     */
    @GET("{version}/products/offers/credit-repair/{creditRepairID}?excludeApprovedDeclinedOffers=true")
    suspend fun getCreditRepairClickID(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("creditRepairID") creditRepairId: String,
        @Query("clientType") clientType: String,
        @Query("props") props: String?,
        @Query("prefill") prefill: Boolean?
    ): Response<PartnerApply>

    /**
     * Lists the purchased reports; their ids are the ones getCreditReportByID and
     * getJsonCreditReportByID take.
     */
    @GET("{version}/users/credit-reports")
    suspend fun getPurchasedCreditReports(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<PurchasedCreditReportsResponse>

    /**
     * The Int id is written in decimal into the path, and the reply is parsed as
     * GetCreditReportResponse.
     */
    @GET("{version}/users/credit-reports/{creditReportID}")
    suspend fun getCreditReportByID(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("creditReportID") creditReportId: Int,
    ): Response<GetCreditReportResponse>

    /**
     * Adds a fixed "3b" segment before the same id and parses the reply as
     * GetCreditReportJsonResponse instead.
     */
    @GET("{version}/users/credit-reports/3b/{creditReportID}")
    suspend fun getJsonCreditReportByID(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("creditReportID") creditReportId: Int,
    ): Response<GetCreditReportJsonResponse>

    /**
     * Posts an InstantPurchaseRequest and parses the reply as a single PurchasedCreditReport.
     */
    @POST("{version}/users/instant-purchase")
    suspend fun purchaseCreditReport(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: InstantPurchaseRequest
    ): Response<PurchasedCreditReport>

    /**
     * source defaults to null and is then left off. The reply is a list of lock-status entries.
     */
    @GET("{version}/users/credit-lock")
    suspend fun getCreditLockStatus(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("source") source: String? = null
    ): Response<List<CreditLockStatusModel>>

    /**
     * Posts to the same path that getCreditLockStatus reads, sending the request in the body.
     */
    @POST("{version}/users/credit-lock")
    suspend fun lockUnlockCreditReport(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: LockUnlockCreditReportRequest
    ): Response<DefaultMessageResponse>

    /**
     * Works like applyOffer but under the personal-loans path segment.
     */
    @GET("{version}/products/offers/personal-loans/{resource}")
    suspend fun applyPersonalLoanOffer(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("resource") resource: String,
        @Query("props") props: String?
    ): Response<PartnerApply>

    /**
     * Fetches a token for chat and parses the reply as JwtResponse.
     */
    @GET("{version}/users/chat/jwt")
    suspend fun getChatJwtToken(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<JwtResponse>

    @GET
    suspend fun applyUrlOffer(
        @Url url: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("props") props: String?
    ): Response<PartnerApply>

    /**
     * Has the same signature and behaviour as applyUrlOffer; only the reply handling at the call
     * site tells them apart.
     */
    @GET
    suspend fun applyAutoLoanOffer(
        @Url url: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("props") props: String?
    ): Response<PartnerApply>

    /**
     * issuer, productId and guaranteeBadge each drop out when null, leaving only userId=me.
     */
    @GET("{version}/products/credit-cards/pre-approvals?userId=me")
    suspend fun getPreApprovalCCResponse(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("issuer") issuer: String?,
        @Query("productId") productId: String?,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?
    ): Response<PreApprovalCCResponse>

    /**
     * Unlike getCreditCardOffersContainer, this path has no fixed userId. containerName is always
     * sent; the many optional parameters, including the Int plTargeting and plSortMode, appear
     * only when set.
     */
    @GET("{version}/personalization/offers")
    suspend fun getPersonalization(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("containerName") containerName: String,
        @Query("moduleNames") moduleNames: String? = null,
        @Query("bureau") bureau: String? = null,
        @Query("rankingType") rankingType: String?,
        @Query("vriVersion") vriVersion: String?,
        @Query("cciVersion") cciVersion: String?,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?,
        @Query("includeSuggestedCardForPlusUser") includeSuggestedCardForPlusUser: Boolean? = null,
        @Query("clientType") clientType: String? = null,
        @Query("plTargeting") plTargeting: Int? = null,
        @Query("plSortMode") plSortMode: Int? = null
    ): Response<PersonalizationResponse>

    /**
     * Uses POST on the pre-approvals path with a PersonalLoanPreApprovalRequest body.
     * getPreApprovalPLCachedResponse calls the same path with GET.
     */
    @POST("{version}/products/personal-loans/pre-approvals")
    suspend fun getPreApprovalPLResponse(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: PersonalLoanPreApprovalRequest
    ): Response<PLJaldelinResponse>

    /**
     * The cached, aggregator-filter and userId flags are fixed in the URL, and sort is optional.
     * It parses the same PLJaldelinResponse as the POST.
     */
    @GET("{version}/products/personal-loans/pre-approvals?cachedOffers=true&userId=me&filterAggregatorOffers=true")
    suspend fun getPreApprovalPLCachedResponse(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("sort") sort: String?
    ): Response<PLJaldelinResponse>

    /**
     * vertical and lender are fixed in the URL. The reply is parsed as PLJaldelinRequestModel, the
     * form data that a pre-approval request is built from.
     */
    @GET("{version}/users/products/pre-approvals/form-data?vertical=PERSONAL_LOAN&lender=ALL")
    suspend fun getPLPreApprovalFormData(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<PLJaldelinRequestModel>

    /**
     * Reads billing data from the path that updateBillingInfo patches.
     */
    @GET("{version}/users/subscriptions/billing")
    suspend fun getBillingInfo(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
    ): Response<GetBillingInfoResponse>

    /**
     * Has no type filter, unlike the timeSensitive and idProtection variants on the same path.
     */
    @GET("{version}/users/notifications")
    suspend fun getAllNotifications(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
    ): Response<NotificationResponse>

    /**
     * Adds type=timeSensitive and parses the same NotificationResponse as getAllNotifications.
     */
    @GET("{version}/users/notifications?type=timeSensitive")
    suspend fun getTimeSensitiveNotifications(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        ): Response<NotificationResponse>

    /**
     * Reads notification details for one credit-monitoring alert by its Long id.
     */
    @GET("{version}/users/notifications/credit-monitoring/{alertId}/details")
    suspend fun getCreditMonitoringNotificationDetails(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("alertId") alertId: Long
    ): Response<NotificationDetails>

    @PUT("{version}/users/banners/{bannerId}/viewed")
    suspend fun markBannerClosed(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("bannerId") bannerId: String
    ): Response<DefaultMessageResponse>

    /**
     * Also sends an empty PUT body, this time keyed by a Long alert id.
     */
    @PUT("{version}/users/notifications/custom/{alertId}/viewed")
    suspend fun markCustomNotificationViewed(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("alertId") alertId: Long
    ): Response<DefaultMessageResponse>

    /**
     * Posts a subscription request and parses the same AppSubscriptionResponse type as
     * appSubscriptions.
     */
    @POST("{version}/users/subscriptions")
    suspend fun recurlySubscriptions(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: RecurlySubscriptionRequest
    ): Response<AppSubscriptionResponse>

    /**
     * Posts to the users collection, which getUser reads with GET and updateUser replaces with
     * PUT.
     */
    @POST("{version}/users")
    suspend fun signup(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: SignupRequest
    ): Response<SignupResponse>

    /**
     * isUpgradeNow is non-null with a default of false, so it is always sent, as
     * "isUpgradeNow=false" unless the caller sets it.
     */
    @PUT("{version}/users/subscriptions/convert-to-paid")
    suspend fun convertToPaid(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("isUpgradeNow") isUpgradeNow: Boolean = false,
        @Body body: ConvertToPaidRequest
    ): Response<DefaultMessageResponse>

    /**
     * Reuses RedeemCouponRequest as its body, the same type that redeemCoupon posts.
     */
    @PUT("{version}/users/subscriptions/reactivation")
    suspend fun reactivateSubscription(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: RedeemCouponRequest
    ): Response<DefaultMessageResponse>

    /**
     * Posts an AutomaticUpgradeRequest and parses the reply as DefaultMessageResponse.
     */
    @POST("{version}/users/subscriptions/autoUpgrade")
    suspend fun autoUpgrade(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: AutomaticUpgradeRequest
    ): Response<DefaultMessageResponse>

    /**
     * cancelImmediate=false is fixed in the URL, so a caller cannot change it here.
     */
    @POST("{version}/users/subscriptions/cancelSubscription?cancelImmediate=false")
    suspend fun cancelSubscription(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: CancelSubscriptionRequest
    ): Response<DefaultMessageResponse>

    /**
     * Cancels through a separate path with its own CancelDeleteSubscriptionRequest body.
     */
    @POST("{version}/users/subscriptions/cancelSubscriptionDeleteUser")
    suspend fun cancelDeleteSubscription(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: CancelDeleteSubscriptionRequest
    ): Response<DefaultMessageResponse>

    /**
     * Posts the cancel-survey answer to a subpath of cancelSubscription.
     */
    @POST("{version}/users/subscriptions/cancelSubscription/survey")
    suspend fun surveyCancelReason(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: SurveyCancelReasonRequest
    ): Response<EmptyResponse>

    /**
     * The reply is a bare list of RewardSettingsResponse entries.
     */
    @GET("{version}/users/reward/settings")
    suspend fun getRewardSettings(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
    ): Response<List<RewardSettingsResponse>>

    /**
     * Sends the same body and reply types as optInRewards; only the final path segment differs.
     */
    @POST("{version}/users/reward/cashback/opt-out")
    suspend fun optOutRewards(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: RewardsOptInRequest
    ): Response<RewardsOptInResponse>

    /**
     * The opt-in counterpart of optOutRewards.
     */
    @POST("{version}/users/reward/cashback/opt-in")
    suspend fun optInRewards(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: RewardsOptInRequest
    ): Response<RewardsOptInResponse>

    /**
     * Uses GET on the path that validateAddress posts to, and parses the reply as
     * KYCVerificationResponse.
     */
    @GET("{version}/users/address-verification")
    suspend fun getAddressVerificationBanking(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<KYCVerificationResponse>

    /**
     * Puts an UpdateSSNRequest under the session headers; the reply is read as EmptyResponse.
     */
    @PUT("{version}/users/ssn")
    suspend fun updateSSN(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: UpdateSSNRequest
    ): Response<EmptyResponse>

    /**
     * Calls an email-verification path outside the users segment, with the usual session headers.
     */
    @POST("{version}/email-verification")
    suspend fun kickboxEmailVerification(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: KickboxRequest
    ): Response<KickboxResponse>

    /**
     * Sends no session identifier header. purpose is non-null with a default of
     * "LINK_BANK_ACCOUNT", so it is always sent.
     */
    @POST("{version}/users/bank-account/link-token")
    suspend fun createPlaidLinkToken(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Query("purpose") purpose: String = "LINK_BANK_ACCOUNT",
        @Body body: PlaidLinkTokenRequest
    ): Response<PlaidLinkTokenResponse>

    /**
     * The reply is a bare list of coupon models.
     */
    @GET("{version}/users/subscriptions/coupons")
    suspend fun getCoupons(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<List<RecurlyCouponModel>>

    /**
     * Posts the coupon to a validation subpath and parses ValidateCouponResponseModel;
     * redeemCoupon is the separate step that applies it.
     */
    @POST("{version}/users/subscriptions/coupons/validation")
    suspend fun validateCoupon(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: ValidateCouponRequest
    ): Response<ValidateCouponResponseModel>

    /**
     * Applies a coupon, using the same body type as reactivateSubscription.
     */
    @POST("{version}/users/subscriptions/coupons/redeem")
    suspend fun redeemCoupon(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: RedeemCouponRequest
    ): Response<DefaultMessageResponse>

    /**
     * Uses PATCH on users with an UpdateUserRequest body. updateUser sends the same body with PUT,
     * and updateUserWithOtpValidation adds sendOTP.
     */
    @PATCH("{version}/users")
    suspend fun updateActiveUser(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: UpdateUserRequest
    ): Response<EmptyResponse>

    /**
     * Sends the same body as updateActiveUser but with PUT instead of PATCH.
     */
    @PUT("{version}/users")
    suspend fun updateUser(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: UpdateUserRequest
    ): Response<EmptyResponse>

    /**
     * Sends the same PATCH as updateActiveUser, adding sendOTP when it is non-null and parsing
     * ProfileUserUpdateResponse instead of EmptyResponse.
     */
    @PATCH("{version}/users")
    suspend fun updateUserWithOtpValidation(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: UpdateUserRequest,
        @Query("sendOTP") sendOTP: Boolean?
    ): Response<ProfileUserUpdateResponse>

    /**
     * A PUT on the addresses path with no validationType, sending UpdateAddressRequest.
     */
    @PUT("{version}/users/addresses")
    suspend fun updateAddress(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: UpdateAddressRequest
    ): Response<EmptyResponse>

    /**
     * Fixes validationType=USER in the URL and sends UpdateAddressPrefill rather than
     * UpdateAddressRequest.
     */
    @PUT("{version}/users/addresses?validationType=USER")
    suspend fun updateAddressErrorPrefill(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: UpdateAddressPrefill
    ): Response<EmptyResponse>

    /**
     * Sends the same verb, path and body type as updateAddressErrorPrefill, but without the
     * validationType query.
     */
    @PUT("{version}/users/addresses")
    suspend fun updateAddressPrefill(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: UpdateAddressPrefill
    ): Response<EmptyResponse>

    /**
     * Uses PATCH, not PUT, with a fixed validationType in the URL; the non-null m query is always
     * appended after it.
     */
    @PATCH("{version}/users/addresses?validationType=SMARTY_STREETS")
    suspend fun updateAddressSmartyStreets(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("m") m: Boolean,
        @Body body: UpdateAddressRequest
    ): Response<EmptyResponse>

    /**
     * Posts a ValidateAddressRequest to the path that getAddressVerificationBanking reads.
     */
    @POST("{version}/users/address-verification")
    suspend fun validateAddress(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: ValidateAddressRequest
    ): Response<EmptyResponse>

    /**
     * Patches billing data at the path that getBillingInfo reads.
     */
    @PATCH("{version}/users/subscriptions/billing")
    suspend fun updateBillingInfo(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: UpdateBillingInfoRequest
    ): Response<DefaultMessageResponse>

    /**
     * Enrolls by posting to the path that bankingOptOut deletes.
     */
    @POST("{version}/banking")
    suspend fun bankingEnroll(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: BankingEnrollRequest
    ): Response<BankingEnrollResponse>

    /**
     * clientType=MOBILE is fixed in the URL, and the reply is a bare list.
     */
    @GET("{version}/products/debt-relief?clientType=MOBILE")
    suspend fun getDebtRelief(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<List<DebtRelief>>

    /**
     * Posts a BankingGetPinRequest and parses the reply into BankingEnrollResponse, the same type
     * that bankingEnroll returns.
     */
    @POST("{version}/banking/pin-token")
    suspend fun getBankingPinToken(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: BankingGetPinRequest
    ): Response<BankingEnrollResponse>

    @GET
    suspend fun getDebtReliefClickID(
        @Url url: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("props") props: String?
    ): Response<PartnerApply>

    /**
     * Shares its path with getInHouseSimulation but fixes multiSimulation=true. Each simulated
     * change defaults to null and is sent only if set, so newCreditCard = 1 alone gives
     * "?multiSimulation=true&newCreditCard=1".
     */
    @GET("{version}/users/simulations/inhouse?multiSimulation=true")
    suspend fun simulateScore(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("addInquiries") addInquiries: Int? = null,
        @Query("newPersonalLoan") newPersonalLoan: Int? = null,
        @Query("newCreditCard") newCreditCard: Int? = null,
        @Query("decreaseCreditCardBalance") decreaseCreditCardBalance: Int? = null,
        @Query("increaseCreditCardBalance") increaseCreditCardBalance: Int? = null,
        @Query("delinquencyDays") delinquencyDays: Int? = null,
        @Query("removeLatePayments") removeLatePayments: Int? = null,
        @Query("closeOldestCCTradeline") closeOldestCCTradeline: Boolean? = null,
        @Query("decreaseCreditUtilization") decreaseCreditUtilization: Int? = null,
        @Query("newCreditRepairEnrollment") newCreditRepairEnrollment: Boolean? = null,
        @Query("addNegativeMarks") addNegativeMarks: Int? = null,
        @Query("payOffCreditCardBalance") payOffCreditCardBalance: Boolean? = null,
    ): Response<InHouseSimulationResponse>

    /**
     * Uses the same path as simulateScore without the multiSimulation flag. The Kotlin
     * forceRefresh goes out as "force_refresh".
     */
    @GET("{version}/users/simulations/inhouse")
    suspend fun getInHouseSimulation(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("addInquiries") addInquiries: Int? = null,
        @Query("newCreditCard") newCreditCard: Int? = null,
        @Query("newPersonalLoan") newPersonalLoan: Int? = null,
        @Query("decreaseCreditCardBalance") decreaseCreditCardBalance: Int? = null,
        @Query("increaseCreditCardBalance") increaseCreditCardBalance: Int? = null,
        @Query("newSecuredCreditCard") newSecuredCreditCard: Int? = null,
        @Query("newCreditRepairEnrollment") newCreditRepairEnrollment: Boolean? = null,
        @Query("force_refresh") forceRefresh: Boolean? = null
    ): Response<InHouseSimulationResponse>

    /**
     * itemsPerPage=1000 and page=1 are fixed, so one call fetches at most the first 1000 invoices,
     * with no further paging.
     */
    @GET("{version}/users/invoices?itemsPerPage=1000&page=1")
    suspend fun getInvoices(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<InvoicesResponseModel>

    /**
     * attributeName selects the stored value, and the reply is a list of entries.
     */
    @GET("{version}/users/storage")
    suspend fun getGeneralStorageValue(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("attributeName") attributeName: String
    ): Response<List<GeneralStorageGetResponse>>

    /**
     * Sends the same body type as insertGeneralStorageValue, but with PUT to update instead of
     * POST to insert.
     */
    @PUT("{version}/users/storage")
    suspend fun updateGeneralStorageValue(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: InsertUpdateGeneralStorageValueRequest
    ): Response<EmptyResponse>

    /**
     * The POST counterpart of updateGeneralStorageValue on the same path.
     */
    @POST("{version}/users/storage")
    suspend fun insertGeneralStorageValue(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: InsertUpdateGeneralStorageValueRequest
    ): Response<EmptyResponse>

    /**
     * Same path as getDorbeRa, with score_only and force_refresh fixed to true. The reply is
     * parsed as ScoreRefreshResponse.
     */
    @GET("{version}/users/credit-profiles?score_only=true&force_refresh=true")
    suspend fun refreshCreditScore(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<ScoreRefreshResponse>

    /**
     * A DELETE on the path that bankingEnroll posts to; it carries no body.
     */
    @DELETE("{version}/banking")
    suspend fun bankingOptOut(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<EmptyResponse>

    /**
     * A plain authenticated read parsed into CreditScoreDetailsResponse.
     */
    @GET("{version}/users/credit-score/csid/3b")
    suspend fun getCreditScoreDetails(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<CreditScoreDetailsResponse>

    /**
     * Adds a fixed "1b" segment after current-month and parses the same GetCreditReportResponse as
     * getMonthlyCreditReport.
     */
    @GET("{version}/users/credit-reports/current-month/1b")
    suspend fun get1BMonthlyCreditReport(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<GetCreditReportResponse>

    /**
     * Reads the current-month report without the extra segment.
     */
    @GET("{version}/users/credit-reports/current-month")
    suspend fun getMonthlyCreditReport(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<GetCreditReportResponse>

    /**
     * A POST with no body, so Retrofit sends an empty one; purpose=AUTHENTICATION is fixed in the
     * URL.
     */
    @POST("{version}/rent-reporting/sessions?purpose=AUTHENTICATION")
    suspend fun authenticateTellaRio(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<TellaRioResponse>

    /**
     * Takes purpose from the caller, so passing "AUTHENTICATION" yields the same request as
     * authenticateTellaRio.
     */
    @POST("{version}/rent-reporting/sessions")
    suspend fun navigateTellaRio(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("purpose") purpose: String
    ): Response<TellaRioResponse>

    /**
     * Posts with an empty body to the rent-reporting root and parses the same TellaRioResponse
     * type.
     */
    @POST("{version}/rent-reporting")
    suspend fun enrollTellaRio(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<TellaRioResponse>

    /**
     * Also posts an empty body, with EmptyResponse as the reply type.
     */
    @POST("{version}/banking/enroll-later")
    suspend fun enrollLater(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<EmptyResponse>

    /**
     * A plain authenticated read parsed into DirectDepositResponse.
     */
    @GET("{version}/banking/payroll-switch/authorized-url")
    suspend fun getDirectDepositURL(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
    ): Response<DirectDepositResponse>

    @HTTP(method = "DELETE", path = "{version}/users", hasBody = true)
    suspend fun deleteFreeUser(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String,
        @Header("X-cs-session-identifier") sessionIdentifier: String,
        @Body body: RequestBody
    ): Response<DefaultMessageResponse>

    /**
     * Posts a LogoutRequest with both session headers.
     */
    @POST("{version}/sessions/logout")
    suspend fun logout(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: LogoutRequest
    ): Response<EmptyResponse>

    /**
     * X-cs-new-dup-ssn is a non-null Boolean, so this header is always present, as "true" or
     * "false".
     */
    @PUT("{version}/users/questions-ssn-match")
    suspend fun answerQuestionsMatchSSN(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?, @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-cs-new-dup-ssn") newDupSsn: Boolean,
        @Body body: AnswersRequest,
    ): Response<QuestionsResponse>

    /**
     * The Kotlin code is sent as "tuOtp" and blackBox as "blackbox". Both are nullable and drop
     * out when null, as does the X-tu-session-id header.
     */
    @GET("{version}/users/questions")
    suspend fun getQuestions(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-tu-session-id") tuSessionId: String?,
        @Query("tuOtp") code: String?,
        @Query("blackbox") blackBox: String?
    ): Response<QuestionsResponse>

    /**
     * Uses PUT on the path that getQuestions reads, sending the answers, without the extra header
     * that answerQuestionsMatchSSN adds.
     */
    @PUT("{version}/users/questions")
    suspend fun answerQuestions(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: AnswersRequest
    ): Response<QuestionsResponse>

    /**
     * insuranceType=AUTO and placement=MOBILE are fixed. The four Booleans and zip are always
     * sent; carrier is sent only when set.
     */
    @GET("{version}/products/insurances?userId=me&insuranceType=AUTO&placement=MOBILE")
    suspend fun getAutoInsuranceOffers(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("multipleVehicles") multipleVehicles: Boolean,
        @Query("goodDriver") goodDriver: Boolean,
        @Query("homeowner") homeowner: Boolean,
        @Query("zip") zip: String,
        @Query("currentlyInsured") currentlyInsured: Boolean,
        @Query("carrier") carrier: String? = null
    ): Response<InsuranceOffers>

    /**
     * Fixes insuranceType=LIFE. All five filters are non-null, so every call sends them.
     */
    @GET("{version}/products/insurances?userId=me&insuranceType=LIFE&placement=MOBILE")
    suspend fun getLifeInsuranceOffers(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("zip") zip: String,
        @Query("coverageAmount") coverageAmount: String,
        @Query("coverageType") coverageType: String,
        @Query("tobaccoUse") tobaccoUse: Boolean,
        @Query("majorMedicalCondition") majorMedicalCondition: Boolean
    ): Response<InsuranceOffers>

    /**
     * Fixes insuranceType=HOME. propertyType, carrier and maritalStatus default to null and drop
     * out, while zip, homeowner and currentlyInsured are always sent.
     */
    @GET("{version}/products/insurances?userId=me&insuranceType=HOME&placement=MOBILE")
    suspend fun getHomeInsuranceOffers(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("zip") zip: String,
        @Query("propertyType") propertyType: String? = null,
        @Query("homeowner") homeowner: Boolean,
        @Query("carrier") carrier: String? = null,
        @Query("currentlyInsured") currentlyInsured: Boolean,
        @Query("maritalStatus") maritalStatus: String? = null
    ): Response<InsuranceOffers>

    /**
     * page and itemsPerPage are required; each filter is appended only when non-null. rate is a
     * Double, so 5.5 is sent as "rate=5.5".
     */
    @GET("{version}/products/auto-loans")
    suspend fun getAlveNex(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("autoLoanPurpose") autoLoanPurpose: String?,
        @Query("loanAmount") loanAmount: Int?,
        @Query("state") state: String?,
        @Query("creditScore") creditScore: Int?,
        @Query("income") income: Int?,
        @Query("monthlyPayment") monthlyPayment: Int?,
        @Query("rate") rate: Double?,
        @Query("sort") sort: String?
    ): Response<AutoLoanResponse>

    /**
     * displayArea defaults to "businessLoanMarketplace" and is non-null, so it is always sent
     * unless the caller overrides it. The other filters follow the same null-drops rule as
     * getAlveNex.
     */
    @GET("{version}/products/business-loans?userId=me")
    suspend fun getBusinessLoans(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("autoLoanPurpose") autoLoanPurpose: String?,
        @Query("loanAmount") loanAmount: Int?,
        @Query("state") state: String?,
        @Query("creditScore") creditScore: Int?,
        @Query("income") income: Int?,
        @Query("monthlyPayment") monthlyPayment: Int?,
        @Query("rate") rate: Double?,
        @Query("sort") sort: String?,
        @Query("displayArea") displayArea: String = "businessLoanMarketplace"
    ): Response<BusinessLoan>

    /**
     * Repeats mortgageProductCode three times in the fixed URL, so all three products are
     * requested together. rateSource defaults to "EXTERNAL" but can be set to null to drop it.
     */
    @GET("{version}/products/mortgages?userId=me&mortgageProductCode=MORTGAGE_30Y&mortgageProductCode=MORTGAGE_15Y&mortgageProductCode=MORTGAGE_10Y")
    suspend fun getAllMortgages(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("loanType") loanType: String? = null,
        @Query("loanAmount") loanAmount: Int? = null,
        @Query("rateSource") rateSource: String? = "EXTERNAL",
        @Query("sort") sort: String? = null,
        @Query("page") page: Int?,
        @Query("itemsPerPage") itemsPerPage: Int?
    ): Response<GetMortgagesResponse>

    /**
     * loanType and rateSource have non-null defaults that are sent unless the caller passes null,
     * which removes them.
     */
    @GET("{version}/products/mortgages?userId=me")
    suspend fun getMortgageHomeEquity(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("loanType") loanType: String? = "EQUITY_LOAN",
        @Query("rateSource") rateSource: String? = "INTERNAL"
    ): Response<HomeEquityResponse>

    /**
     * details, page=1, approvalOdds and device are fixed. annualIncome, loanAmount and clientType
     * are always sent; creditScore and state only when non-null.
     */
    @GET("{version}/products/personal-loans?details=true&page=1&userId=me&approvalOdds=true&device=MOBILE")
    suspend fun getTopPersonalLoan(
        @Path("version") version: String,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("creditScore") creditScore: Int?,
        @Query("annualIncome") annualIncome: Int,
        @Query("loanAmount") loanAmount: Int,
        @Query("state") state: String?,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("clientType") clientType: String
    ): Response<PersonalLoanResponse>

    /**
     * Unlike getAllMortgages, this call takes at most one mortgageProductCode, which is omitted
     * when null; rateSource again defaults to "EXTERNAL".
     */
    @GET("{version}/products/mortgages?userId=me")
    suspend fun getMortgages(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("loanType") loanType: String? = null,
        @Query("loanAmount") loanAmount: Int? = null,
        @Query("mortgageProductCode") mortgageProductCode: String? = null,
        @Query("rateSource") rateSource: String? = "EXTERNAL",
        @Query("sort") sort: String? = null,
        @Query("page") page: Int?,
        @Query("itemsPerPage") itemsPerPage: Int?
    ): Response<GetMortgagesResponse>

    /**
     * rateSource=INTERNAL is fixed and there are no caller filters, so every call requests the
     * same URL.
     */
    @GET("{version}/products/mortgages?&rateSource=INTERNAL&userId=me")
    suspend fun getMortgagesInternal(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<GetMortgagesResponse>

    /**
     * Uses the same fixed URL as getTopPersonalLoan and adds a required providerId before the
     * headers.
     */
    @GET("{version}/products/personal-loans?details=true&page=1&userId=me&approvalOdds=true&device=MOBILE")
    suspend fun getPersonalLoanByProviderID(
        @Path("version") version: String,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("creditScore") creditScore: Int?,
        @Query("annualIncome") annualIncome: Int,
        @Query("loanAmount") loanAmount: Int,
        @Query("state") state: String?,
        @Query("providerId") providerId: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("clientType") clientType: String
    ): Response<PersonalLoanResponse>

    /**
     * Puts AlertSettingsModel on the path that putNotificationToggleOptions also targets.
     */
    @PUT("{version}/users/settings/alerts")
    suspend fun putAlertSettings(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: AlertSettingsModel
    ): Response<EmptyResponse>

    /**
     * The read paired with putAlertSettings, parsed into the same AlertSettingsModel type.
     */
    @GET("{version}/users/settings/alerts")
    suspend fun getAlertSettings(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<AlertSettingsModel>

    /**
     * Sends only X-cs-session-id, with no identifier header.
     */
    @PUT("{version}/products/insurances/users")
    suspend fun putAutoInsuranceUser(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Body body: AutoInsuranceUser
    ): Response<AutoInsuranceUserResponse>

    /**
     * tradelineHashId is one encoded path segment, and the APR update goes in the body.
     */
    @PATCH("{version}/users/credit-profiles/tradelines/{tradelineHashId}")
    suspend fun patchTradelineAPR(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("tradelineHashId") tradelineHashId: String,
        @Body body: UpdateAPRRequest
    ): Response<EmptyResponse>

    /**
     * Parses the reply into the generic UsersOcfResponse with CreditCard as its type argument;
     * ocfName is optional.
     */
    @GET("{version}/users/ocf")
    suspend fun getUsersOcf(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("ocfName") ocfName: String?,
    ): Response<UsersOcfResponse<CreditCard>>

    /**
     * The body is typed Any, so any object is accepted and serialized by the configured converter.
     * It posts to the path that getPreApprovalCCResponse reads with GET.
     */
    @POST("{version}/products/credit-cards/pre-approvals?userId=me")
    suspend fun postSendHostedAppData(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("issuer") issuer: String?,
        @Query("productId") productId: String?,
        @Body body: Any
    ): Response<PreApprovalCCResponse>

    /**
     * The partner and vertical are fixed in the URL, so callers pass only version and session
     * headers.
     */
    @GET("{version}/personalization/prescreen/acknowledge?partner=CAPITAL_ONE&vertical=CREDIT_CARD")
    suspend fun getPreScreenAcknowledgment(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<DefaultMessageResponse>

    /**
     * Sends only X-cs-session-id; vertical=INSURANCE is fixed.
     */
    @GET("{version}/users/products/form-data?vertical=INSURANCE")
    suspend fun getInsuranceInputForm(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?
    ): Response<InsuranceInputForm>

    /**
     * state is optional and omitted when null.
     */
    @GET("{version}/users/agreements/latest")
    suspend fun getCROAagreements(
        @Path("version") version: String,
        @Query("state") state: String?,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<AgreementResponse>

    /**
     * Uses the same path as getSignedAgreementDates, adds a required Int id, and parses the reply
     * as ProfileSignedAgreementsResponse.
     */
    @GET("{version}/users/agreements/signed/dates")
    suspend fun getAgreementsById(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("id") id: Int
    ): Response<ProfileSignedAgreementsResponse>

    /**
     * Sends no id filter, and the reply is parsed as ProfileSignedAgreementDatesResponse.
     */
    @GET("{version}/users/agreements/signed/dates")
    suspend fun getSignedAgreementDates(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<ProfileSignedAgreementDatesResponse>

    /**
     * Posts the agreements to be saved and parses SavedAgreementResponse.
     */
    @POST("{version}/users/agreements")
    suspend fun saveAgreements(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: SaveAgreementsBodyRequest
    ): Response<SavedAgreementResponse>

    /**
     * The reply is a Gson JsonObject, so callers read configuration keys by name rather than
     * through a model.
     */
    @GET("{version}/client-configuration")
    suspend fun getClientConfiguration(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<JsonObject>

    /**
     * Uses PUT on the subscriptions path, which getLatestSubscription reads and
     * recurlySubscriptions posts to.
     */
    @PUT("{version}/users/subscriptions")
    suspend fun updateSubscription(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: UpdateSubscriptionRequest
    ): Response<DefaultMessageResponse>

    /**
     * The plain GET on the subscriptions path.
     */
    @GET("{version}/users/subscriptions")
    suspend fun getLatestSubscription(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<GetSubscriptionModel>

    /**
     * Reads the account setup into IdProtectionSetupModel, the same type that
     * updateIDProtectionSetup sends back.
     */
    @GET("{version}/users/subscriptions/account")
    suspend fun getIDProtectionSetup(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<IdProtectionSetupModel>

    /**
     * Puts the same model type that getIDProtectionSetup returns.
     */
    @PUT("{version}/users/subscriptions/account")
    suspend fun updateIDProtectionSetup(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: IdProtectionSetupModel
    ): Response<DefaultMessageResponse>

    /**
     * planCode and promoCode both default to null, so with neither set the URL has no query.
     */
    @GET("{version}/users/verify-promotion-eligibility")
    suspend fun isUserEligibleForPromotion(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("planCode") planCode: String? = null,
        @Query("promoCode") promoCode: String? = null
    ): Response<PromotionEligibilityResponseModel>

    /**
     * otpOption=VALIDATE_OTP is fixed. deviceId defaults to null, and the X-cs-device-id header is
     * then left off.
     */
    @PUT("{version}/self-serve/change-email?otpOption=VALIDATE_OTP")
    suspend fun verifyChangeEmail(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-cs-device-id") deviceId: String? = null,
        @Body body: ValidateOtpRequest
    ): Response<ValidateOtpResponse>

    /**
     * Works like verifyChangeEmail but on the change-phone path, with the same body and reply
     * types.
     */
    @PUT("{version}/self-serve/change-phone?otpOption=VALIDATE_OTP")
    suspend fun verifyChangePhone(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-cs-device-id") deviceId: String? = null,
        @Body body: ValidateOtpRequest
    ): Response<ValidateOtpResponse>

    /**
     * Posts an ActivityEventRequest body.
     */
    @POST("{version}/users/activity-event")
    suspend fun postActivityEvent(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: ActivityEventRequest
    ): Response<EmptyResponse>

    /**
     * A PUT with no body, so it is sent empty; eventType is a required query.
     */
    @PUT("{version}/users/activity-event/viewed")
    suspend fun putActivityEventViewed(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("eventType") eventType: String
    ): Response<EmptyResponse>

    /**
     * Saves an offer; deleteSavedOffer removes one from the same path.
     */
    @POST("{version}/personalization/saved-offer")
    suspend fun saveOffer(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: SaveOfferRequest
    ): Response<SaveDeleteOfferResponse>

    @HTTP(method = "DELETE", path = "{version}/personalization/saved-offer", hasBody = true)
    suspend fun deleteSavedOffer(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: DeleteOfferRequest
    ): Response<SaveDeleteOfferResponse>

    /**
     * A plain authenticated read parsed into GetPaymentsResponse.
     */
    @GET("{version}/rent-reporting/payments")
    suspend fun getPaymentsTellaRio(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<GetPaymentsResponse>

    /**
     * Parses the same VerifyTwoFaOtpResponse that verifyTwoFaOtp returns.
     */
    @POST("{version}/users/2fa/send-otp")
    suspend fun sendTwoFaOtp(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: SendTwoFaOtpRequest
    ): Response<VerifyTwoFaOtpResponse>

    /**
     * deviceId is nullable with no default, so callers must pass it, even as null, which leaves
     * the header off.
     */
    @POST("{version}/users/2fa/verify")
    suspend fun verify2FA(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-cs-device-id") deviceId: String?,
        @Body body: TwoFAVerifyRequest
    ): Response<TwoFAVerifyResponse>

    /**
     * A PUT without body, sent empty, carrying the optional device id header.
     */
    @PUT("{version}/sessions/promote")
    suspend fun promote2FA(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-cs-device-id") deviceId: String?
    ): Response<TwoFAPromoteResponse>

    /**
     * Posts a TwoFAChallengeRequest and parses TwoFAChallengeResponse.
     */
    @POST("{version}/users/2fa/challenge")
    suspend fun challenge2FA(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: TwoFAChallengeRequest
    ): Response<TwoFAChallengeResponse>

    /**
     * Posts the OTP body and parses VerifyTwoFaOtpResponse.
     */
    @POST("{version}/users/2fa/verify-otp")
    suspend fun verifyTwoFaOtp(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: VerifyTwoFaOtpRequest
    ): Response<VerifyTwoFaOtpResponse>

    /**
     * A POST with no body, so Retrofit sends an empty one.
     */
    @POST("{version}/chatbot/init")
    suspend fun getChatbotInit(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<ChatInitResponse>

    /**
     * Posts a ChatMessageRequest and parses ChatMessageResponse.
     */
    @POST("{version}/chatbot/message-request")
    suspend fun sendChatbotMessage(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: ChatMessageRequest
    ): Response<ChatMessageResponse>

    /**
     * Parses the same AppSubscriptionResponse as recurlySubscriptions, from a different path and
     * body.
     */
    @POST("{version}/users/appSubscriptions")
    suspend fun appSubscriptions(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: AppSubscriptionRequest
    ): Response<AppSubscriptionResponse>

    /**
     * Puts the prefill email with the usual session headers.
     */
    @PUT("{version}/users/prefill/email")
    suspend fun updatePrefillEmail(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body body: UpdatePrefillEmailBodyRequest
    ): Response<DefaultMessageResponse>

    /**
     * The X-Forwarded-For header defaults to null and is omitted unless the caller passes a value;
     * the other prefill posts below follow the same rule.
     */
    @POST("{version}/users/prefill/verification-fingerprint")
    suspend fun startVerificationFingerprint(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-Forwarded-For") forwardedFor: String? = null,
        @Body body: VerifyFingerprintBodyRequest
    ): Response<VerifyFingerprintResponse>

    /**
     * Starts prefill sign-up with the optional forwarded-for header.
     */
    @POST("{version}/users/prefill/start")
    suspend fun startPrefillSignUp(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-Forwarded-For") forwardedFor: String? = null,
        @Body body: StartPrefillSignUpRequest
    ): Response<StartPrefillSignUpResponse>

    /**
     * Posts the prefill OTP for verification.
     */
    @POST("{version}/users/prefill/verify-otp")
    suspend fun verifyPrefillOTP(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-Forwarded-For") forwardedFor: String? = null,
        @Body body: VerifyPrefillOTPBodyRequest
    ): Response<VerifyPrefillOTPResponse>

    /**
     * Finishes prefill sign-up and parses FinishPrefillSignUpResponse.
     */
    @POST("{version}/users/prefill/finish")
    suspend fun finishPrefillSetup(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-Forwarded-For") forwardedFor: String? = null,
        @Body body: FinishPrefillSignUpBodyRequest
    ): Response<FinishPrefillSignUpResponse>

    /**
     * Parses the same GetIdentityByRedirectResponse as getUserVerifiedByRedirect, though its body
     * type is GetIdentityByUrlBodyRequest.
     */
    @POST("{version}/users/prefill/verified-by-auth-url/get-identity")
    suspend fun getUserVerifiedByUrl(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-Forwarded-For") forwardedFor: String? = null,
        @Body body: GetIdentityByUrlBodyRequest,
    ): Response<GetIdentityByRedirectResponse>

    /**
     * Uses the redirect path with GetIdentityByRedirectBodyRequest.
     */
    @POST("{version}/users/prefill/verified-by-redirect/get-identity")
    suspend fun getUserVerifiedByRedirect(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-Forwarded-For") forwardedFor: String?= null,
        @Body body: GetIdentityByRedirectBodyRequest,
    ): Response<GetIdentityByRedirectResponse>

    /**
     * Posts AuthenticatePhoneBodyRequest with the optional forwarded-for header.
     */
    @POST("{version}/users/prefill/authenticate-phone")
    suspend fun authenticatePhone(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-Forwarded-For") forwardedFor: String?= null,
        @Body body: AuthenticatePhoneBodyRequest
    ): Response<AuthenticatePhoneResponse>

    /**
     * The only prefill call here without a forwarded-for header; a plain GET.
     */
    @GET("{version}/users/prefill/auth-status")
    suspend fun getPrefillAuthStatus(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<GetPrefillAuthStatusResponse>

}
