/*
 * Hands a large set of suspend network calls to one wrapped CalraVexClient, so the class can be
 * used wherever that interface or ClientSession is expected. Each override passes its parameters,
 * in declared order, to the same-named method on the wrapped client and returns the retrofit2
 * Response without reading, changing or caching it. The Retrofit annotations on each override name
 * the HTTP verb, a path under a caller-supplied {version} segment, the session headers and the
 * query keys for that call. Nothing is caught here, so exceptions from the wrapped client reach
 * the caller unchanged, and callers must check the Response status themselves.
 */
package com.calravex.di.dagger.module

import chat.ChatInitResponse
import chat.ChatMessageRequest
import chat.ChatMessageResponse
import com.calravex.creditbase.data.ClientSession
import com.calravex.sdk.model.API.ActivityEventRequest;
import com.calravex.sdk.model.API.AgreementResponse;
import com.calravex.sdk.model.API.AlertSettingsModel;
import com.calravex.sdk.model.API.AlertViewedResponse;
import com.calravex.sdk.model.API.AnswersRequest;
import com.calravex.sdk.model.API.AppSubscriptionRequest;
import com.calravex.sdk.model.API.AppSubscriptionResponse;
import com.calravex.sdk.model.API.AuthenticatePhoneBodyRequest;
import com.calravex.sdk.model.API.AuthenticatePhoneResponse;
import com.calravex.sdk.model.API.GetPrefillAuthStatusResponse;
import com.calravex.sdk.model.API.AutoInsuranceUser;
import com.calravex.sdk.model.API.AutoInsuranceUserResponse;
import com.calravex.sdk.model.API.AutoLoanResponse;
import com.calravex.sdk.model.API.BankingEnrollRequest;
import com.calravex.sdk.model.API.BankingEnrollResponse;
import com.calravex.sdk.model.API.BankingGetPinRequest;
import com.calravex.sdk.model.API.ConvertToPaidRequest;
import com.calravex.sdk.model.API.CreditAdvicePlan;
import com.calravex.sdk.model.API.CreditCardResponse;
import com.calravex.sdk.model.API.CreditScoreDetailsResponse;
import com.calravex.sdk.model.API.DeleteOfferRequest;
import com.calravex.sdk.model.API.EmptyResponse;
import com.calravex.sdk.model.API.FeatureAdsResponse;
import com.calravex.sdk.model.API.FinishPrefillSignUpBodyRequest;
import com.calravex.sdk.model.API.FinishPrefillSignUpResponse;
import com.calravex.sdk.model.API.ForgotPasswordOTPResponse;
import com.calravex.sdk.model.API.GeneralStorageGetResponse;
import com.calravex.sdk.model.API.GetCreditReportJsonResponse;
import com.calravex.sdk.model.API.GetIdentityByRedirectBodyRequest;
import com.calravex.sdk.model.API.GetIdentityByRedirectResponse;
import com.calravex.sdk.model.API.GetIdentityByUrlBodyRequest;
import com.calravex.sdk.model.API.GetMortgagesResponse;
import com.calravex.sdk.model.API.HomeEquityResponse;
import com.calravex.sdk.model.API.InHouseSimulationResponse;
import com.calravex.sdk.model.API.InsertUpdateGeneralStorageValueRequest;
import com.calravex.sdk.model.API.InsuranceOffers;
import com.calravex.sdk.model.API.InvoicesResponseModel;
import com.calravex.sdk.model.API.JwtResponse;
import com.calravex.sdk.model.API.LoginOcfRequest;
import com.calravex.sdk.model.API.LoginRequest;
import com.calravex.sdk.model.API.LoginResponse;
import com.calravex.sdk.model.API.LogoutRequest;
import com.calravex.sdk.model.API.OfferReviewsResponse;
import com.calravex.sdk.model.API.OffersResponse;
import com.calravex.sdk.model.API.PersonalLoanResponse;
import com.calravex.sdk.model.API.PersonalizationResponse;
import com.calravex.sdk.model.API.PlaidLinkTokenRequest;
import com.calravex.sdk.model.API.PlaidLinkTokenResponse;
import com.calravex.sdk.model.API.PreApprovalCCResponse;
import com.calravex.sdk.model.API.ProfileSignedAgreementDatesResponse;
import com.calravex.sdk.model.API.ProfileUserUpdateResponse;
import com.calravex.sdk.model.API.PromotionEligibilityResponseModel;
import com.calravex.sdk.model.API.QuestionsResponse;
import com.calravex.sdk.model.API.RecurlyCouponModel;
import com.calravex.sdk.model.API.ResetPasswordRequest;
import com.calravex.sdk.model.API.ResetPasswordResponse;
import com.calravex.sdk.model.API.ResetPasswordSendOtpRequest;
import com.calravex.sdk.model.API.ResetPasswordValidateOtpRequest;
import com.calravex.sdk.model.API.ResetPasswordValidateResponse;
import com.calravex.sdk.model.API.SaveAgreementsBodyRequest;
import com.calravex.sdk.model.API.SaveDeleteOfferResponse;
import com.calravex.sdk.model.API.SaveOfferRequest;
import com.calravex.sdk.model.API.SavedAgreementResponse;
import com.calravex.sdk.model.API.ScoreRefreshResponse;
import com.calravex.sdk.model.API.SendTwoFaOtpRequest;
import com.calravex.sdk.model.API.SignupRequest;
import com.calravex.sdk.model.API.SignupResponse;
import com.calravex.sdk.model.API.StartPrefillSignUpRequest;
import com.calravex.sdk.model.API.StartPrefillSignUpResponse;
import com.calravex.sdk.model.API.SubmitReviewRequest;
import com.calravex.sdk.model.API.SubmitReviewResponse;
import com.calravex.sdk.model.API.SurveyCancelReasonRequest;
import com.calravex.sdk.model.API.TrackingAuditEventAttributes;
import com.calravex.sdk.model.API.UpdateAddressPrefill;
import com.calravex.sdk.model.API.UpdateAddressRequest;
import com.calravex.sdk.model.API.UpdatePasswordRequest;
import com.calravex.sdk.model.API.UpdatePrefillEmailBodyRequest;
import com.calravex.sdk.model.API.UpdateSSNRequest;
import com.calravex.sdk.model.API.UpdateUserRequest;
import com.calravex.sdk.model.API.UsersOcfResponse;
import com.calravex.sdk.model.API.ValidateAddressRequest;
import com.calravex.sdk.model.API.ValidateOtpRequest;
import com.calravex.sdk.model.API.ValidateOtpResponse;
import com.calravex.sdk.model.API.VerifyFingerprintBodyRequest;
import com.calravex.sdk.model.API.VerifyFingerprintResponse;
import com.calravex.sdk.model.API.VerifyPrefillOTPBodyRequest;
import com.calravex.sdk.model.API.VerifyPrefillOTPResponse;
import com.calravex.sdk.model.API.VerifyTwoFaOtpRequest;
import com.calravex.sdk.model.API.VerifyTwoFaOtpResponse;
import com.calravex.sdk.model.Action;
import com.calravex.sdk.model.AutomaticUpgradeRequest;
import com.calravex.sdk.model.BusinessLoan;
import com.calravex.sdk.model.CancelDeleteSubscriptionRequest;
import com.calravex.sdk.model.CancelSubscriptionRequest;
import com.calravex.sdk.model.CreditCard;
import com.calravex.sdk.model.CreditLockStatusModel;
import com.calravex.sdk.model.CreditMonitoringAlert;
import com.calravex.sdk.model.CreditMonitoringAlertResponse;
import com.calravex.sdk.model.DorbeRa;
import com.calravex.sdk.model.CreditRepair;
import com.calravex.sdk.model.DebtRelief;
import com.calravex.sdk.model.DefaultMessageResponse;
import com.calravex.sdk.model.DirectDepositResponse;
import com.calravex.sdk.model.GetBillingInfoResponse;
import com.calravex.sdk.model.GetCreditReportResponse;
import com.calravex.sdk.model.GetPaymentsResponse;
import com.calravex.sdk.model.GetSubscriptionModel;
import com.calravex.sdk.model.GoalResponse;
import com.calravex.sdk.model.IDAlert;
import com.calravex.sdk.model.IDAlertNotificationResponse;
import com.calravex.sdk.model.IDAlertResponse;
import com.calravex.sdk.model.IdProtectionSetupModel;
import com.calravex.sdk.model.InstantPurchaseRequest;
import com.calravex.sdk.model.InsuranceInputForm;
import com.calravex.sdk.model.KYCVerificationResponse;
import com.calravex.sdk.model.KickboxRequest;
import com.calravex.sdk.model.KickboxResponse;
import com.calravex.sdk.model.LockUnlockCreditReportRequest;
import com.calravex.sdk.model.NotificationDetails;
import com.calravex.sdk.model.NotificationResponse;
import com.calravex.sdk.model.NotificationSettingItem;
import com.calravex.sdk.model.PLJaldelinRequestModel;
import com.calravex.sdk.model.PLJaldelinResponse;
import com.calravex.sdk.model.PartnerApply;
import com.calravex.sdk.model.PersonalLoanPreApprovalRequest;
import com.calravex.sdk.model.ProfileSignedAgreementsResponse;
import com.calravex.sdk.model.PurchasedCreditReport;
import com.calravex.sdk.model.PurchasedCreditReportsResponse;
import com.calravex.sdk.model.QuestionnaireResponse;
import com.calravex.sdk.model.RecurlySubscriptionRequest;
import com.calravex.sdk.model.RedeemCouponRequest;
import com.calravex.sdk.model.TellaRioResponse;
import com.calravex.sdk.model.RewardSettingsResponse;
import com.calravex.sdk.model.RewardsOptInRequest;
import com.calravex.sdk.model.RewardsOptInResponse;
import com.calravex.sdk.model.SendVerificationEmailRequest;
import com.calravex.sdk.model.TwoFAChallengeRequest;
import com.calravex.sdk.model.TwoFAChallengeResponse;
import com.calravex.sdk.model.TwoFAPromoteResponse;
import com.calravex.sdk.model.TwoFAVerifyRequest;
import com.calravex.sdk.model.TwoFAVerifyResponse;
import com.calravex.sdk.model.UpdateAPRRequest;
import com.calravex.sdk.model.UpdateBillingInfoRequest;
import com.calravex.sdk.model.UpdateQuestionnaireRequest;
import com.calravex.sdk.model.UpdateSubscriptionRequest;
import com.calravex.sdk.model.User;
import com.calravex.sdk.model.CSUser
import com.calravex.sdk.model.ValidateCouponRequest;
import com.calravex.sdk.model.ValidateCouponResponseModel;
import com.calravex.sdk.model.ViewedAlertRequest;
import com.calravex.sdk.util.CalraVexClient;
import com.calravex.ui.profile.creditCardReview.CreditCardsItem;
import com.google.gson.JsonObject

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The only state is the wrapped client, fixed at construction, and no field is mutable, so
 * concurrent calls share nothing here except that one instance. Most calls bind two nullable
 * session headers, X-cs-session-id and X-cs-session-identifier. Under Retrofit binding a null
 * header is left off the request rather than sent empty. Some calls, such as login, loginOcf,
 * cognigySessionsChat, createPlaidLinkToken, getInsuranceInputForm and putAutoInsuranceUser, bind
 * only the first of these headers.
 */
class CalraVexApiKeyClient(
    private val client: CalraVexClient
) : ClientSession, CalraVexClient {

    /**
     * Sends the AnswersRequest as the body of a PUT to the same users/questions path that
     * getQuestions reads with GET, and parses the reply into the same QuestionsResponse type. With
     * version "v1" the request line is PUT v1/users/questions.
     */
    @PUT("{version}/users/questions")
    override suspend fun answerQuestions(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: AnswersRequest
    ): Response<QuestionsResponse> {
        return client.answerQuestions(version, sessionId, sessionIdentifier, request)
    }


    /**
     * Uses a separate path, questions-ssn-match, but the same body and response types as
     * answerQuestions. The extra X-cs-new-dup-ssn header is a non-null Boolean, so every call
     * sends it as "true" or "false". The nullable session headers, by contrast, can drop out.
     */
    @PUT("{version}/users/questions-ssn-match")
    override suspend fun answerQuestionsMatchSSN(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-cs-new-dup-ssn") isNewDuplicateSSN: Boolean,
        @Body request: AnswersRequest
    ): Response<QuestionsResponse> {
        // isNewDuplicateSSN sits between sessionIdentifier and request here, matching the
        // declaration, so the wrapped method must take the same positional order.
        return client.answerQuestionsMatchSSN(
            version,
            sessionId,
            sessionIdentifier,
            isNewDuplicateSSN,
            request
        )
    }

    /**
     * Posts an AppSubscriptionRequest body. The reply type, AppSubscriptionResponse, is also what
     * recurlySubscriptions returns from POST users/subscriptions, so both subscription-creating
     * calls produce the same model.
     */
    @POST("{version}/users/appSubscriptions")
    override suspend fun appSubscriptions(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: AppSubscriptionRequest
    ): Response<AppSubscriptionResponse> {
        return client.appSubscriptions(version, sessionId, sessionIdentifier, request)
    }

    @GET
    override suspend fun applyAutoLoanOffer(
        @Url url: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("props") props: String?
    ): Response<PartnerApply> {
        return client.applyAutoLoanOffer(url, sessionId, sessionIdentifier, props)
    }

    /**
     * resource fills a single path segment after products/offers. Example: version "v1", resource
     * "card-42" and props null give GET v1/products/offers/card-42 with no query string.
     */
    @GET("{version}/products/offers/{resource}")
    override suspend fun applyOffer(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("resource") resource: String,
        @Query("props") props: String?
    ): Response<PartnerApply> {
        return client.applyOffer(version, sessionId, sessionIdentifier, resource, props)
    }

    /**
     * Has the same shape as applyOffer but adds a personal-loans segment, so the same resource
     * value reaches a different path depending on which of the two is called. Example: resource
     * "pl-7" gives GET v1/products/offers/personal-loans/pl-7.
     */
    @GET("{version}/products/offers/personal-loans/{resource}")
    override suspend fun applyPersonalLoanOffer(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("resource") resource: String,
        @Query("props") props: String?
    ): Response<PartnerApply> {
        return client.applyPersonalLoanOffer(version, sessionId, sessionIdentifier, resource, props)
    }

    @GET
    override suspend fun applyUrlOffer(
        @Url url: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("props") props: String?
    ): Response<PartnerApply> {
        return client.applyUrlOffer(url, sessionId, sessionIdentifier, props)
    }

    /**
     * One of the prefill calls that carries userIp in the X-Forwarded-For header. When userIp is
     * null that header is omitted instead of being sent blank. The AuthenticatePhoneBodyRequest
     * goes out as the POST body.
     */
    @POST("{version}/users/prefill/authenticate-phone")
    override suspend fun authenticatePhone(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-Forwarded-For") userIp: String?,
        @Body request: AuthenticatePhoneBodyRequest
    ): Response<AuthenticatePhoneResponse> {
        return client.authenticatePhone(version, sessionId, sessionIdentifier, userIp, request)
    }

    /**
     * Takes no body and no query, so the only inputs that vary per user are the two session
     * headers and the version segment.
     */
    @GET("{version}/users/prefill/auth-status")
    override suspend fun getPrefillAuthStatus(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<GetPrefillAuthStatusResponse> {
        return client.getPrefillAuthStatus(version, sessionId, sessionIdentifier)
    }

    /**
     * purpose=AUTHENTICATION is fixed in the path. navigateTellaRio posts to the same path
     * and takes purpose from the caller instead.
     */
    @POST("{version}/rent-reporting/sessions?purpose=AUTHENTICATION")
    override suspend fun authenticateTellaRio(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<TellaRioResponse> {
        // Sends no body on this POST. Only version and the two session headers change from call to
        // call.
        return client.authenticateTellaRio(version, sessionId, sessionIdentifier)
    }

    /**
     * Posts an AutomaticUpgradeRequest under users/subscriptions, the same root that holds
     * cancelSubscription, convertToPaid and the billing calls. It returns the shared
     * DefaultMessageResponse type.
     */
    @POST("{version}/users/subscriptions/autoUpgrade")
    override suspend fun autoUpgrade(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: AutomaticUpgradeRequest
    ): Response<DefaultMessageResponse> {
        return client.autoUpgrade(version, sessionId, sessionIdentifier, request)
    }

    /**
     * The POST to {version}/banking enrolls with a BankingEnrollRequest body. bankingOptOut sends
     * DELETE to this exact path, so the verb alone separates the two operations.
     */
    @POST("{version}/banking")
    override suspend fun bankingEnroll(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: BankingEnrollRequest
    ): Response<BankingEnrollResponse> {
        return client.bankingEnroll(version, sessionId, sessionIdentifier, request)
    }

    @DELETE("{version}/banking")
    override suspend fun bankingOptOut(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<EmptyResponse> {
        return client.bankingOptOut(version, sessionId, sessionIdentifier)
    }

    /**
     * Has its own path, cancelSubscriptionDeleteUser, and its own body type. It is separate from
     * cancelSubscription, which fixes cancelImmediate=false, and from deleteFreeUser, which sends
     * DELETE to users.
     */
    @POST("{version}/users/subscriptions/cancelSubscriptionDeleteUser")
    override suspend fun cancelDeleteSubscription(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: CancelDeleteSubscriptionRequest
    ): Response<DefaultMessageResponse> {
        return client.cancelDeleteSubscription(version, sessionId, sessionIdentifier, request)
    }

    /**
     * cancelImmediate=false is written into the path, so this method offers no way to request an
     * immediate cancel. Example: version "v1" gives POST
     * v1/users/subscriptions/cancelSubscription?cancelImmediate=false.
     */
    @POST("{version}/users/subscriptions/cancelSubscription?cancelImmediate=false")
    override suspend fun cancelSubscription(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: CancelSubscriptionRequest
    ): Response<DefaultMessageResponse> {
        return client.cancelSubscription(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Posts a TwoFAChallengeRequest to users/2fa/challenge. Unlike verify2FA and promote2FA, it
     * sends no X-cs-device-id header.
     */
    @POST("{version}/users/2fa/challenge")
    override suspend fun challenge2FA(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: TwoFAChallengeRequest
    ): Response<TwoFAChallengeResponse> {
        return client.challenge2FA(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Reuses LoginRequest and LoginResponse from login, but posts to sessions/chat with no query
     * flags and no X-cs-session-identifier header.
     */
    @POST("{version}/sessions/chat")
    override suspend fun cognigySessionsChat(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Body request: LoginRequest
    ): Response<LoginResponse> {
        return client.cognigySessionsChat(version, sessionId, request)
    }

    /**
     * isUpgradeNow is a non-null Boolean, so it is always appended. Example: false gives PUT
     * v1/users/subscriptions/convert-to-paid?isUpgradeNow=false, with the ConvertToPaidRequest as
     * body.
     */
    @PUT("{version}/users/subscriptions/convert-to-paid")
    override suspend fun convertToPaid(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("isUpgradeNow") isUpgradeNow: Boolean,
        @Body request: ConvertToPaidRequest
    ): Response<DefaultMessageResponse> {
        return client.convertToPaid(version, sessionId, sessionIdentifier, isUpgradeNow, request)
    }

    /**
     * Binds only X-cs-session-id, and purpose is a required query key. Example: purpose "link"
     * gives POST v1/users/bank-account/link-token?purpose=link.
     */
    @POST("{version}/users/bank-account/link-token")
    override suspend fun createPlaidLinkToken(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Query("purpose") purpose: String,
        @Body request: PlaidLinkTokenRequest
    ): Response<PlaidLinkTokenResponse> {
        return client.createPlaidLinkToken(version, sessionId, purpose, request)
    }

    /**
     * The Long alertId fills the {alertID} placeholder through its string form. Example: 9001
     * gives PUT v1/users/alerts/credit-monitoring/9001/viewed. idAlertViewed and
     * notificationsIdAlertViewed use the same body and response types on other paths.
     */
    @PUT("{version}/users/alerts/credit-monitoring/{alertID}/viewed")
    override suspend fun creditAlertViewed(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("alertID") alertId: Long,
        @Body request: ViewedAlertRequest
    ): Response<AlertViewedResponse> {
        return client.creditAlertViewed(version, sessionId, sessionIdentifier, alertId, request)
    }

    @HTTP(hasBody = true, method = "DELETE", path = "{version}/users")
    override suspend fun deleteFreeUser(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String,
        @Header("X-cs-session-identifier") sessionIdentifier: String,
        @Body body: RequestBody
    ): Response<DefaultMessageResponse> {
        return client.deleteFreeUser(version, sessionId, sessionIdentifier, body)
    }

    @HTTP(hasBody = true, method = "DELETE", path = "{version}/personalization/saved-offer")
    override suspend fun deleteSavedOffer(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: DeleteOfferRequest
    ): Response<SaveDeleteOfferResponse> {
        return client.deleteSavedOffer(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Posts with no body to banking/enroll-later and returns EmptyResponse, like bankingOptOut.
     * Callers usually only check the Response status.
     */
    @POST("{version}/banking/enroll-later")
    override suspend fun enrollLater(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<EmptyResponse> {
        return client.enrollLater(version, sessionId, sessionIdentifier)
    }

    /**
     * Posts with no body to rent-reporting. The sessions and payments calls for the same feature
     * sit under this path.
     */
    @POST("{version}/rent-reporting")
    override suspend fun enrollTellaRio(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<TellaRioResponse> {
        return client.enrollTellaRio(version, sessionId, sessionIdentifier)
    }

    /**
     * The final prefill step by path name. It sends X-Forwarded-For from userIp, dropped when
     * null, and posts the FinishPrefillSignUpBodyRequest.
     */
    @POST("{version}/users/prefill/finish")
    override suspend fun finishPrefillSetup(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-Forwarded-For") userIp: String?,
        @Body finishPrefillSignUpBodyRequest: FinishPrefillSignUpBodyRequest
    ): Response<FinishPrefillSignUpResponse> {
        return client.finishPrefillSetup(
            version,
            sessionId,
            sessionIdentifier,
            userIp,
            finishPrefillSignUpBodyRequest
        )
    }

    /**
     * Shares its path and body type with forgotPasswordResetSms. This call adds no mediaType key
     * and parses the reply as ResetPasswordResponse.
     */
    @POST("{version}/users/password-reset")
    override suspend fun forgotPasswordReset(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body resetPasswordRequest: ResetPasswordRequest
    ): Response<ResetPasswordResponse> {
        return client.forgotPasswordReset(
            version,
            sessionId,
            sessionIdentifier,
            resetPasswordRequest
        )
    }

    /**
     * mediaType=SMS_OTP is fixed in the path, and the reply is parsed as
     * ResetPasswordValidateResponse. Calling this in place of forgotPasswordReset changes both the
     * request and the model the body is read into.
     */
    @POST("{version}/users/password-reset?mediaType=SMS_OTP")
    override suspend fun forgotPasswordResetSms(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body resetPasswordRequest: ResetPasswordRequest
    ): Response<ResetPasswordValidateResponse> {
        return client.forgotPasswordResetSms(
            version,
            sessionId,
            sessionIdentifier,
            resetPasswordRequest
        )
    }

    /**
     * Posts a ResetPasswordSendOtpRequest to password-reset/send-otp and returns
     * ForgotPasswordOTPResponse. passwordResetValidateOtp sends PUT to the validate-otp sibling
     * path.
     */
    @POST("{version}/users/password-reset/send-otp")
    override suspend fun forgotPasswordSendOtp(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: ResetPasswordSendOtpRequest
    ): Response<ForgotPasswordOTPResponse> {
        return client.forgotPasswordSendOtp(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Adds a 1b segment after current-month but returns the same GetCreditReportResponse type as
     * getMonthlyCreditReport and getCreditReportByID. Example: GET
     * v1/users/credit-reports/current-month/1b.
     */
    @GET("{version}/users/credit-reports/current-month/1b")
    override suspend fun get1BMonthlyCreditReport(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<GetCreditReportResponse> {
        return client.get1BMonthlyCreditReport(version, sessionId, sessionIdentifier)
    }

    /**
     * The body type is Any, so no model class fixes its shape. Callers must inspect the value at
     * runtime.
     */
    @GET("{version}/users/access-token")
    override suspend fun getAccessToken(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<Any> {
        return client.getAccessToken(version, sessionId, sessionIdentifier)
    }

    /**
     * actionName fills the path and rankingType is required. cciVersion and guaranteeBadge are
     * dropped when null. Example: actionName "payDown", rankingType "R1", others null gives GET
     * v1/users/goals/actions/payDown?rankingType=R1.
     */
    @GET("{version}/users/goals/actions/{actionName}")
    override suspend fun getActionDetails(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("actionName") actionName: String,
        @Query("rankingType") rankingType: String,
        @Query("cciVersion") cciVersion: String?,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?
    ): Response<Action> {
        return client.getActionDetails(
            version,
            sessionId,
            sessionIdentifier,
            actionName,
            rankingType,
            cciVersion,
            guaranteeBadge
        )
    }

    /**
     * Reads users/address-verification into a KYCVerificationResponse. validateAddress posts a
     * ValidateAddressRequest to this same path.
     */
    @GET("{version}/users/address-verification")
    override suspend fun getAddressVerificationBanking(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<KYCVerificationResponse> {
        return client.getAddressVerificationBanking(version, sessionId, sessionIdentifier)
    }

    /**
     * Uses the same path as getSignedAgreementDates but adds a required Int id and parses into
     * ProfileSignedAgreementsResponse. Example: id 7 gives GET
     * v1/users/agreements/signed/dates?id=7.
     */
    @GET("{version}/users/agreements/signed/dates")
    override suspend fun getAgreementsById(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("id") id: Int
    ): Response<ProfileSignedAgreementsResponse> {
        return client.getAgreementsById(version, sessionId, sessionIdentifier, id)
    }

    /**
     * getNotificationToggleOptions sends the identical GET. Only the response type differs,
     * AlertSettingsModel here, so the method chosen decides how the body is parsed.
     */
    @GET("{version}/users/settings/alerts")
    override suspend fun getAlertSettings(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<AlertSettingsModel> {
        return client.getAlertSettings(version, sessionId, sessionIdentifier)
    }

    /**
     * details, page=1, itemsPerPage=100, userId=me and device=MOBILE are fixed, so a call asks
     * only for the first 100 cards. Caller keys follow, and null ones are dropped. Each list
     * element repeats its key, and annualIncome is sent as monthlySpending. Example: issuer
     * ["A","B"], reviewsRating [4,5], clientType "M", others null adds
     * &issuer=A&issuer=B&clientType=M&reviewsRating=4&reviewsRating=5.
     */
    @GET("{version}/products/credit-cards?details=true&page=1&itemsPerPage=100&userId=me&device=MOBILE")
    override suspend fun getAllCreditCardsByType(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("type") type: String?,
        @Query("category") category: String?,
        @Query("savedCards") saved: Boolean?,
        @Query("recentlyViewedAndApplied") recentlyViewed: Boolean?,
        @Query("creditScore") creditScore: Int?,
        @Query("monthlySpending") annualIncome: Int?,
        @Query(value = "issuer", encoded = true) issuer: List<String>?,
        @Query("cardRewards") cardRewards: List<String>?,
        @Query(value = "observedApprovalOddsValue", encoded = true) approvalOddsLiteral: List<String>?,
        @Query("zeroBalanceTransferApr") zeroBalanceTransfer: Boolean?,
        @Query("zeroIntroPurchaseApr") zeroIntroPurchaseApr: Boolean?,
        @Query("annualFeeNone") annualFeeNone: Boolean?,
        @Query("noFees") noFees: Boolean?,
        @Query("noHardInquiry") noHardInquiry: Boolean?,
        @Query("clientType") clientType: String,
        @Query("displayArea") displayArea: String?,
        @Query("sort") sort: String?,
        @Query("cciVersion") cciVersion: String?,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?,
        @Query("reviewsRating") reviewsRating: List<Int>?
    ): Response<CreditCardResponse> {
        // issuer and approvalOddsLiteral are marked encoded = true, so Retrofit does not
        // percent-encode their values and callers must pass them already encoded. Many
        // neighbouring arguments share a type, such as the five Boolean? flags from
        // zeroBalanceTransfer to noHardInquiry. A swap among them would compile and send wrong
        // values.
        return client.getAllCreditCardsByType(
            version,
            sessionId,
            sessionIdentifier,
            type,
            category,
            saved,
            recentlyViewed,
            creditScore,
            annualIncome,
            issuer,
            cardRewards,
            approvalOddsLiteral,
            zeroBalanceTransfer,
            zeroIntroPurchaseApr,
            annualFeeNone,
            noFees,
            noHardInquiry,
            clientType,
            displayArea,
            sort,
            cciVersion,
            guaranteeBadge,
            reviewsRating
        )
    }

    /**
     * mortgageProductCode is fixed three times in the path, so each call asks for the 30Y, 15Y and
     * 10Y codes together. getMortgages lets the caller send at most one code. Example: page 2 and
     * itemsPerPage 20 append &page=2&itemsPerPage=20 after the fixed keys.
     */
    @GET("{version}/products/mortgages?userId=me&mortgageProductCode=MORTGAGE_30Y&mortgageProductCode=MORTGAGE_15Y&mortgageProductCode=MORTGAGE_10Y")
    override suspend fun getAllMortgages(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("loanType") loanType: String?,
        @Query("loanAmount") loanAmount: Int?,
        @Query("rateSource") rateSource: String?,
        @Query("sort") sort: String?,
        @Query("page") page: Int?,
        @Query("itemsPerPage") itemsPerPage: Int?
    ): Response<GetMortgagesResponse> {
        return client.getAllMortgages(
            version,
            sessionId,
            sessionIdentifier,
            loanType,
            loanAmount,
            rateSource,
            sort,
            page,
            itemsPerPage
        )
    }

    /**
     * Sends no type filter. getIdProtectionNotifications and getTimeSensitiveNotifications hit
     * this path with a fixed type key. The time-sensitive call returns this same
     * NotificationResponse, while the id-protection call returns IDAlertNotificationResponse.
     */
    @GET("{version}/users/notifications")
    override suspend fun getAllNotifications(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<NotificationResponse> {
        return client.getAllNotifications(version, sessionId, sessionIdentifier)
    }

    /**
     * insuranceType=AUTO and placement=MOBILE are fixed. zip and the four non-null Booleans are
     * always sent, and carrier is dropped when null. Example: zip "10001", all flags false and
     * carrier null gives
     * ...&multipleVehicles=false&goodDriver=false&homeowner=false&zip=10001&currentlyInsured=false.
     */
    @GET("{version}/products/insurances?userId=me&insuranceType=AUTO&placement=MOBILE")
    override suspend fun getAutoInsuranceOffers(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("multipleVehicles") hasMultipleVehicles: Boolean,
        @Query("goodDriver") goodDriver: Boolean,
        @Query("homeowner") homeOwner: Boolean,
        @Query("zip") zip: String,
        @Query("currentlyInsured") currentlyInsured: Boolean,
        @Query("carrier") carrier: String?
    ): Response<InsuranceOffers> {
        // hasMultipleVehicles, goodDriver and homeOwner are adjacent non-null Booleans, so passing
        // them in the wrong order compiles and silently changes the query.
        return client.getAutoInsuranceOffers(
            version,
            sessionId,
            sessionIdentifier,
            hasMultipleVehicles,
            goodDriver,
            homeOwner,
            zip,
            currentlyInsured,
            carrier
        )
    }

    /**
     * page and itemsPerPage are required Ints. The other eight keys are dropped when null. rate is
     * a Double written in its string form, so 4.5 becomes rate=4.5. Example: page 1, itemsPerPage
     * 10, others null gives GET v1/products/auto-loans?page=1&itemsPerPage=10.
     */
    @GET("{version}/products/auto-loans")
    override suspend fun getAlveNex(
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
    ): Response<AutoLoanResponse> {
        // loanAmount, creditScore, income and monthlyPayment are four adjacent Int? arguments, so
        // a positional mix-up compiles and sends each number under the wrong key.
        return client.getAlveNex(
            version,
            sessionId,
            sessionIdentifier,
            page,
            itemsPerPage,
            autoLoanPurpose,
            loanAmount,
            state,
            creditScore,
            income,
            monthlyPayment,
            rate,
            sort
        )
    }

    /**
     * Posts a BankingGetPinRequest and parses the reply as BankingEnrollResponse, the same model
     * bankingEnroll returns.
     */
    @POST("{version}/banking/pin-token")
    override suspend fun getBankingPinToken(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: BankingGetPinRequest
    ): Response<BankingEnrollResponse> {
        return client.getBankingPinToken(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Reads users/subscriptions/billing. updateBillingInfo sends PATCH to this same path with an
     * UpdateBillingInfoRequest.
     */
    @GET("{version}/users/subscriptions/billing")
    override suspend fun getBillingInfo(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<GetBillingInfoResponse> {
        return client.getBillingInfo(version, sessionId, sessionIdentifier)
    }

    /**
     * userId=me is fixed in the path. The loan purpose goes out under the key autoLoanPurpose, as
     * in getAlveNex, and displayArea is the one extra key. Nullable numbers are dropped when
     * null.
     */
    @GET("{version}/products/business-loans?userId=me")
    override suspend fun getBusinessLoans(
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
        @Query("displayArea") displayArea: String
    ): Response<BusinessLoan> {
        // displayArea is a non-null String, so unlike the nullable keys before it, it is present
        // on every request.
        return client.getBusinessLoans(
            version,
            sessionId,
            sessionIdentifier,
            page,
            itemsPerPage,
            autoLoanPurpose,
            loanAmount,
            state,
            creditScore,
            income,
            monthlyPayment,
            rate,
            sort,
            displayArea
        )
    }

    /**
     * state is a query key declared before the headers and is dropped when null. Example: state
     * "CA" gives GET v1/users/agreements/latest?state=CA.
     */
    @GET("{version}/users/agreements/latest")
    override suspend fun getCROAagreements(
        @Path("version") version: String,
        @Query("state") state: String?,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<AgreementResponse> {
        // The wrapped method receives state second, before sessionId. All three are String?, so a
        // reordering here would compile and swap a header with a query value.
        return client.getCROAagreements(version, state, sessionId, sessionIdentifier)
    }

    /**
     * Fetches a JwtResponse from users/chat/jwt. It has no body and no query, only the two session
     * headers.
     */
    @GET("{version}/users/chat/jwt")
    override suspend fun getChatJwtToken(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<JwtResponse> {
        return client.getChatJwtToken(version, sessionId, sessionIdentifier)
    }

    /**
     * A POST with no body that returns ChatInitResponse. sendChatbotMessage posts later messages
     * under the same chatbot root.
     */
    @POST("{version}/chatbot/init")
    override suspend fun getChatbotInit(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<ChatInitResponse> {
        return client.getChatbotInit(version, sessionId, sessionIdentifier)
    }

    /**
     * The reply is a Gson JsonObject, not a model class, so no field set is fixed at compile time.
     * Callers read members by name and must handle absent ones.
     */
    @GET("{version}/client-configuration")
    override suspend fun getClientConfiguration(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<JsonObject> {
        return client.getClientConfiguration(version, sessionId, sessionIdentifier)
    }

    /**
     * Returns a List body, so a JSON array reply maps to a list, and an empty array gives an empty
     * list rather than null. validateCoupon and redeemCoupon post under coupons.
     */
    @GET("{version}/users/subscriptions/coupons")
    override suspend fun getCoupons(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<List<RecurlyCouponModel>> {
        return client.getCoupons(version, sessionId, sessionIdentifier)
    }

    /**
     * Reads a CreditAdvicePlan from users/credit-advice, with only the version and session headers
     * as inputs.
     */
    @GET("{version}/users/credit-advice")
    override suspend fun getCreditAdvice(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<CreditAdvicePlan> {
        return client.getCreditAdvice(version, sessionId, sessionIdentifier)
    }

    @GET("{version}/users/alerts/credit-monitoring/{alertId}")
    override suspend fun getCreditAlertDetail(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("alertId") alertId: Long
    ): Response<CreditMonitoringAlert> {
        return client.getCreditAlertDetail(version, sessionId, sessionIdentifier, alertId)
    }

    /**
     * itemsPerPage=10 is fixed and the caller picks page. Example: page 2 gives GET
     * v1/users/alerts/credit-monitoring?itemsPerPage=10&page=2.
     */
    @GET("{version}/users/alerts/credit-monitoring?itemsPerPage=10")
    override suspend fun getCreditAlerts(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("page") page: Int
    ): Response<CreditMonitoringAlertResponse> {
        return client.getCreditAlerts(version, sessionId, sessionIdentifier, page)
    }

    /**
     * details, userId=me, device=MOBILE and displayArea=marketplace are fixed. clientType is
     * always sent, and guaranteeBadge is dropped when null. Example: creditCardId "c9", clientType
     * "M" gives .../credit-cards/c9?details=true&...&displayArea=marketplace&clientType=M.
     */
    @GET("{version}/products/credit-cards/{creditCardId}?details=true&userId=me&device=MOBILE&displayArea=marketplace")
    override suspend fun getCreditCardDetails(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("creditCardId") creditCardId: String,
        @Query("clientType") clientType: String,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?
    ): Response<CreditCard> {
        return client.getCreditCardDetails(
            version,
            sessionId,
            sessionIdentifier,
            creditCardId,
            clientType,
            guaranteeBadge
        )
    }

    /**
     * Targets personalization/offers with userId=me fixed, the same path getPersonalization uses
     * without that fixed key. containerName, clientType and displayArea are required here.
     * getOffersAPIByContainer sends its container under the shorter key container.
     */
    @GET("{version}/personalization/offers?userId=me")
    override suspend fun getCreditCardOffersContainer(
        @Path("version") version: String,
        @Query("containerName") containerName: String,
        @Query("clientType") clientType: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("displayArea") displayArea: String,
        @Query("rankingType") rankingType: String?,
        @Query("scoreAction") scoreAction: Boolean?,
        @Query("cciVersion") cciVersion: String?,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?
    ): Response<PersonalizationResponse> {
        // containerName and clientType are passed before the headers, following the declaration.
        // Both are String, so swapping them compiles and sends each value under the other key.
        return client.getCreditCardOffersContainer(
            version,
            containerName,
            clientType,
            sessionId,
            sessionIdentifier,
            displayArea,
            rankingType,
            scoreAction,
            cciVersion,
            guaranteeBadge
        )
    }

    /**
     * creditCardId fills the path, and page and itemsPerPage are required. rating and sort are
     * dropped when null. Example: c9, page 1, 5 per page gives GET
     * v1/products/credit-cards/c9/reviews?page=1&itemsPerPage=5.
     */
    @GET("{version}/products/credit-cards/{creditCardId}/reviews")
    override suspend fun getCreditCardReviews(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("creditCardId") creditCardId: String,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("rating") rating: String?,
        @Query("sort") sort: String?
    ): Response<OfferReviewsResponse> {
        return client.getCreditCardReviews(
            version,
            sessionId,
            sessionIdentifier,
            creditCardId,
            page,
            itemsPerPage,
            rating,
            sort
        )
    }

    /**
     * Returns List<CreditCardsItem>, a type from the UI layer rather than the sdk model package,
     * read from reviews/ccInventory.
     */
    @GET("{version}/products/credit-cards/reviews/ccInventory")
    override suspend fun getCreditCards(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<List<CreditCardsItem>> {
        return client.getCreditCards(version, sessionId, sessionIdentifier)
    }

    /**
     * The source key is dropped when null, and the reply is a list of lock states.
     * lockUnlockCreditReport posts to this same users/credit-lock path.
     */
    @GET("{version}/users/credit-lock")
    override suspend fun getCreditLockStatus(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("source") source: String?
    ): Response<List<CreditLockStatusModel>> {
        return client.getCreditLockStatus(version, sessionId, sessionIdentifier, source)
    }

    /**
     * Uses the notifications/credit-monitoring tree, separate from the alerts/credit-monitoring
     * tree used by getCreditAlertDetail. getIdProtectionDetails is the id-protection counterpart
     * on the notifications side.
     */
    @GET("{version}/users/notifications/credit-monitoring/{alertId}/details")
    override suspend fun getCreditMonitoringNotificationDetails(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("alertId") alertId: Long
    ): Response<NotificationDetails> {
        return client.getCreditMonitoringNotificationDetails(
            version,
            sessionId,
            sessionIdentifier,
            alertId
        )
    }

    /**
     * details is required, and cached and updateTrigger are dropped when null. refreshCreditScore
     * hits this same users/credit-profiles path with fixed flags and another response type.
     * Example: details "full", cached true gives GET
     * v1/users/credit-profiles?details=full&cached=true.
     */
    @GET("{version}/users/credit-profiles")
    override suspend fun getDorbeRa(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("details") details: String,
        @Query("cached") cached: Boolean?,
        @Query("updateTrigger") updateTrigger: String?
    ): Response<DorbeRa> {
        return client.getDorbeRa(
            version,
            sessionId,
            sessionIdentifier,
            details,
            cached,
            updateTrigger
        )
    }

    /**
     * excludeApprovedDeclinedOffers=true is fixed and there is no caller filter. The reply is
     * parsed as a plain list of CreditRepair.
     */
    @GET("{version}/products/credit-repair?excludeApprovedDeclinedOffers=true")
    override suspend fun getCreditRepair(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<List<CreditRepair>> {
        return client.getCreditRepair(version, sessionId, sessionIdentifier)
    }

    /**
     * Uses the products/offers/credit-repair path, not getCreditRepair's products/credit-repair
     * path. clientType is always sent, while props and prefill are dropped when null, after the
     * fixed exclude flag.
     */
    @GET("{version}/products/offers/credit-repair/{creditRepairID}?excludeApprovedDeclinedOffers=true")
    override suspend fun getCreditRepairClickID(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("creditRepairID") creditRepairID: String,
        @Query("clientType") clientType: String,
        @Query("props") props: String?,
        @Query("prefill") prefill: Boolean?
    ): Response<PartnerApply> {
        return client.getCreditRepairClickID(
            version,
            sessionId,
            sessionIdentifier,
            creditRepairID,
            clientType,
            props,
            prefill
        )
    }

    /**
     * The Int creditReportID becomes a path segment, so 42 gives GET v1/users/credit-reports/42.
     * getJsonCreditReportByID inserts a 3b segment and returns a different model.
     */
    @GET("{version}/users/credit-reports/{creditReportID}")
    override suspend fun getCreditReportByID(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("creditReportID") creditReportID: Int
    ): Response<GetCreditReportResponse> {
        return client.getCreditReportByID(version, sessionId, sessionIdentifier, creditReportID)
    }

    /**
     * Reads the fixed csid/3b path under users/credit-score into a CreditScoreDetailsResponse,
     * with no caller parameters besides version and headers.
     */
    @GET("{version}/users/credit-score/csid/3b")
    override suspend fun getCreditScoreDetails(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<CreditScoreDetailsResponse> {
        return client.getCreditScoreDetails(version, sessionId, sessionIdentifier)
    }

    /**
     * clientType=MOBILE is fixed here, while getCreditRepair sends no clientType. The reply is a
     * list of DebtRelief.
     */
    @GET("{version}/products/debt-relief?clientType=MOBILE")
    override suspend fun getDebtRelief(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<List<DebtRelief>> {
        return client.getDebtRelief(version, sessionId, sessionIdentifier)
    }

    @GET
    override suspend fun getDebtReliefClickID(
        @Url url: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("props") props: String?
    ): Response<PartnerApply> {
        return client.getDebtReliefClickID(url, sessionId, sessionIdentifier, props)
    }

    /**
     * Reads a DirectDepositResponse from banking/payroll-switch/authorized-url, with no body and
     * no query keys.
     */
    @GET("{version}/banking/payroll-switch/authorized-url")
    override suspend fun getDirectDepositURL(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<DirectDepositResponse> {
        return client.getDirectDepositURL(version, sessionId, sessionIdentifier)
    }

    /**
     * userId=me is fixed, and location, position and guaranteeBadge are each dropped when null.
     * With all three null the request is GET v1/offers/feature-ad?userId=me.
     */
    @GET("{version}/offers/feature-ad?userId=me")
    override suspend fun getFeaturedAds(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("location") location: String?,
        @Query("position") position: String?,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?
    ): Response<FeatureAdsResponse> {
        return client.getFeaturedAds(
            version,
            sessionId,
            sessionIdentifier,
            location,
            position,
            guaranteeBadge
        )
    }

    /**
     * attributeName is required and the reply is a list. insertGeneralStorageValue (POST) and
     * updateGeneralStorageValue (PUT) write to this same users/storage path with a shared body
     * type.
     */
    @GET("{version}/users/storage")
    override suspend fun getGeneralStorageValue(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("attributeName") attributeName: String
    ): Response<List<GeneralStorageGetResponse>> {
        return client.getGeneralStorageValue(version, sessionId, sessionIdentifier, attributeName)
    }

    /**
     * includeTellaRio and includeGarvoRo are non-null Booleans that are always sent.
     * guaranteeBadge is dropped when null.
     */
    @GET("{version}/users/goals")
    override suspend fun getGoals(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("rankingType") rankingType: String,
        @Query("cciVersion") cciVersion: String?,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?,
        @Query("includeTellaRio") includeTellaRio: Boolean,
        @Query("includeGarvoRo") includeGarvoRo: Boolean
    ): Response<GoalResponse> {
        // includeTellaRio and includeGarvoRo are adjacent Booleans, so swapping them compiles and
        // flips which key gets which value.
        return client.getGoals(
            version,
            sessionId,
            sessionIdentifier,
            rankingType,
            cciVersion,
            guaranteeBadge,
            includeTellaRio,
            includeGarvoRo
        )
    }

    /**
     * insuranceType=HOME and placement=MOBILE are fixed. zip, homeowner and currentlyInsured are
     * always sent, while propertyType, carrier and maritalStatus are dropped when null. The reply
     * uses the same InsuranceOffers type as the auto and life calls.
     */
    @GET("{version}/products/insurances?userId=me&insuranceType=HOME&placement=MOBILE")
    override suspend fun getHomeInsuranceOffers(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("zip") zip: String,
        @Query("propertyType") propertyType: String?,
        @Query("homeowner") homeOwner: Boolean,
        @Query("carrier") carrier: String?,
        @Query("currentlyInsured") currentlyInsured: Boolean,
        @Query("maritalStatus") maritalStatus: String?
    ): Response<InsuranceOffers> {
        return client.getHomeInsuranceOffers(
            version,
            sessionId,
            sessionIdentifier,
            zip,
            propertyType,
            homeOwner,
            carrier,
            currentlyInsured,
            maritalStatus
        )
    }

    /**
     * itemsPerPage=10 is fixed and the caller supplies page. Example: page 1 gives GET
     * v1/users/alerts/csid?itemsPerPage=10&page=1.
     */
    @GET("{version}/users/alerts/csid?itemsPerPage=10")
    override suspend fun getIDAlerts(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("page") page: Int
    ): Response<IDAlertResponse> {
        return client.getIDAlerts(version, sessionId, sessionIdentifier, page)
    }

    /**
     * Uses the same path and fixed size as getIDAlerts. When alertCategory is null, this call
     * builds exactly the URL getIDAlerts builds.
     */
    @GET("{version}/users/alerts/csid?itemsPerPage=10")
    override suspend fun getIDAlertsByCategory(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("page") page: Int,
        @Query("alertCategory") alertCategory: String?
    ): Response<IDAlertResponse> {
        return client.getIDAlertsByCategory(
            version,
            sessionId,
            sessionIdentifier,
            page,
            alertCategory
        )
    }

    /**
     * Reads users/subscriptions/account into an IdProtectionSetupModel. updateIDProtectionSetup
     * sends that same model back with PUT on this path.
     */
    @GET("{version}/users/subscriptions/account")
    override suspend fun getIDProtectionSetup(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<IdProtectionSetupModel> {
        return client.getIDProtectionSetup(version, sessionId, sessionIdentifier)
    }

    /**
     * The Long alertID fills the path under notifications/id-protection. Example: 55 gives GET
     * v1/users/notifications/id-protection/55/details, parsed as IDAlert.
     */
    @GET("{version}/users/notifications/id-protection/{alertID}/details")
    override suspend fun getIdProtectionDetails(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("alertID") alertID: Long
    ): Response<IDAlert> {
        return client.getIdProtectionDetails(version, sessionId, sessionIdentifier, alertID)
    }

    /**
     * Sends type=idProtection on the users/notifications path and parses the reply as
     * IDAlertNotificationResponse, not the NotificationResponse the other two notification reads
     * use.
     */
    @GET("{version}/users/notifications?type=idProtection")
    override suspend fun getIdProtectionNotifications(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<IDAlertNotificationResponse> {
        return client.getIdProtectionNotifications(version, sessionId, sessionIdentifier)
    }

    /**
     * Every knob is nullable and dropped when null, so with all null the request is GET
     * v1/users/simulations/inhouse. The refresh key is spelled force_refresh. simulateScore uses
     * this same path with multiSimulation=true and a different knob set.
     */
    @GET("{version}/users/simulations/inhouse")
    override suspend fun getInHouseSimulation(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("addInquiries") addInquiries: Int?,
        @Query("newCreditCard") newCreditCard: Int?,
        @Query("newPersonalLoan") newPersonalLoan: Int?,
        @Query("decreaseCreditCardBalance") decreaseCreditCardBalance: Int?,
        @Query("increaseCreditCardBalance") increaseCreditCardBalance: Int?,
        @Query("newSecuredCreditCard") newSecuredCreditCard: Int?,
        @Query("newCreditRepairEnrollment") newCreditRepairEnrollment: Boolean?,
        @Query("force_refresh") forceRefresh: Boolean?
    ): Response<InHouseSimulationResponse> {
        return client.getInHouseSimulation(
            version,
            sessionId,
            sessionIdentifier,
            addInquiries,
            newCreditCard,
            newPersonalLoan,
            decreaseCreditCardBalance,
            increaseCreditCardBalance,
            newSecuredCreditCard,
            newCreditRepairEnrollment,
            forceRefresh
        )
    }

    /**
     * Binds only X-cs-session-id and fixes vertical=INSURANCE. Only version and that header vary.
     */
    @GET("{version}/users/products/form-data?vertical=INSURANCE")
    override suspend fun getInsuranceInputForm(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?
    ): Response<InsuranceInputForm> {
        return client.getInsuranceInputForm(version, sessionId)
    }

    /**
     * itemsPerPage=1000 and page=1 are fixed and the caller adds no paging keys. Each call
     * therefore asks only for the first page of up to 1000 invoices.
     */
    @GET("{version}/users/invoices?itemsPerPage=1000&page=1")
    override suspend fun getInvoices(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<InvoicesResponseModel> {
        return client.getInvoices(version, sessionId, sessionIdentifier)
    }

    /**
     * Adds a 3b segment before the id and parses the reply as GetCreditReportJsonResponse.
     * Example: 42 gives GET v1/users/credit-reports/3b/42.
     */
    @GET("{version}/users/credit-reports/3b/{creditReportID}")
    override suspend fun getJsonCreditReportByID(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("creditReportID") creditReportID: Int
    ): Response<GetCreditReportJsonResponse> {
        return client.getJsonCreditReportByID(
            version,
            sessionId,
            sessionIdentifier,
            creditReportID
        )
    }

    /**
     * Reads users/subscriptions. recurlySubscriptions sends POST and updateSubscription sends PUT
     * to this same path.
     */
    @GET("{version}/users/subscriptions")
    override suspend fun getLatestSubscription(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<GetSubscriptionModel> {
        return client.getLatestSubscription(version, sessionId, sessionIdentifier)
    }

    /**
     * insuranceType=LIFE and placement=MOBILE are fixed, and all six caller keys are non-null, so
     * every call sends them. coverageAmount is a String and goes out exactly as given.
     */
    @GET("{version}/products/insurances?userId=me&insuranceType=LIFE&placement=MOBILE")
    override suspend fun getLifeInsuranceOffers(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("zip") zip: String,
        @Query("coverageAmount") coverageAmount: String,
        @Query("coverageType") coverageType: String,
        @Query("tobaccoUse") tobaccoUse: Boolean,
        @Query("majorMedicalCondition") majorMedicalCondition: Boolean
    ): Response<InsuranceOffers> {
        return client.getLifeInsuranceOffers(
            version,
            sessionId,
            sessionIdentifier,
            zip,
            coverageAmount,
            coverageType,
            tobaccoUse,
            majorMedicalCondition
        )
    }

    /**
     * Reads the current-month report without the 1b segment that get1BMonthlyCreditReport adds,
     * into the same GetCreditReportResponse model.
     */
    @GET("{version}/users/credit-reports/current-month")
    override suspend fun getMonthlyCreditReport(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<GetCreditReportResponse> {
        return client.getMonthlyCreditReport(version, sessionId, sessionIdentifier)
    }

    /**
     * Uses the same products/mortgages?userId=me path as getMortgages but only loanType and
     * rateSource, both dropped when null. The reply is parsed as HomeEquityResponse instead of
     * GetMortgagesResponse.
     */
    @GET("{version}/products/mortgages?userId=me")
    override suspend fun getMortgageHomeEquity(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("loanType") loanType: String?,
        @Query("rateSource") rateSource: String?
    ): Response<HomeEquityResponse> {
        return client.getMortgageHomeEquity(version, sessionId, sessionIdentifier, loanType, rateSource)
    }

    /**
     * userId=me is fixed, and all seven caller keys are nullable and dropped when null, so at most
     * one mortgageProductCode is sent. Example: loanType "PURCHASE" alone gives GET
     * v1/products/mortgages?userId=me&loanType=PURCHASE.
     */
    @GET("{version}/products/mortgages?userId=me")
    override suspend fun getMortgages(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("loanType") loanType: String?,
        @Query("loanAmount") loanAmount: Int?,
        @Query("mortgageProductCode") mortgageProductCode: String?,
        @Query("rateSource") rateSource: String?,
        @Query("sort") sort: String?,
        @Query("page") page: Int?,
        @Query("itemsPerPage") itemsPerPage: Int?
    ): Response<GetMortgagesResponse> {
        // loanAmount, page and itemsPerPage are all Int?, and loanType, mortgageProductCode,
        // rateSource and sort are all String?, so a reordering compiles and sends values under the
        // wrong keys.
        return client.getMortgages(
            version,
            sessionId,
            sessionIdentifier,
            loanType,
            loanAmount,
            mortgageProductCode,
            rateSource,
            sort,
            page,
            itemsPerPage
        )
    }

    /**
     * rateSource=INTERNAL and userId=me are fixed, so callers cannot choose the rate source or add
     * filters here.
     */
    @GET("{version}/products/mortgages?&rateSource=INTERNAL&userId=me")
    override suspend fun getMortgagesInternal(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<GetMortgagesResponse> {
        return client.getMortgagesInternal(version, sessionId, sessionIdentifier)
    }

    /**
     * Sends the same GET as getAlertSettings but parses the reply as a NotificationSettingItem.
     * putNotificationToggleOptions is its write counterpart.
     */
    @GET("{version}/users/settings/alerts")
    override suspend fun getNotificationToggleOptions(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<NotificationSettingItem> {
        return client.getNotificationToggleOptions(version, sessionId, sessionIdentifier)
    }

    /**
     * Targets offers?userId=me, not the personalization path. container, clientType and
     * displayArea are required, and the other four keys are dropped when null. The reply is
     * OffersResponse.
     */
    @GET("{version}/offers?userId=me")
    override suspend fun getOffersAPIByContainer(
        @Path("version") version: String,
        @Query("container") container: String,
        @Query("clientType") clientType: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("displayArea") displayArea: String,
        @Query("rankingType") rankingType: String?,
        @Query("scoreAction") scoreAction: Boolean?,
        @Query("cciVersion") cciVersion: String?,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?
    ): Response<OffersResponse> {
        return client.getOffersAPIByContainer(
            version,
            container,
            clientType,
            sessionId,
            sessionIdentifier,
            displayArea,
            rankingType,
            scoreAction,
            cciVersion,
            guaranteeBadge
        )
    }

    /**
     * vertical=PERSONAL_LOAN and lender=ALL are fixed. The reply is parsed into
     * PLJaldelinRequestModel, a request-side model type.
     */
    @GET("{version}/users/products/pre-approvals/form-data?vertical=PERSONAL_LOAN&lender=ALL")
    override suspend fun getPLPreApprovalFormData(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<PLJaldelinRequestModel> {
        return client.getPLPreApprovalFormData(version, sessionId, sessionIdentifier)
    }

    /**
     * Reads rent-reporting/payments into a GetPaymentsResponse, alongside the enroll and session
     * calls under the same root.
     */
    @GET("{version}/rent-reporting/payments")
    override suspend fun getPaymentsTellaRio(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<GetPaymentsResponse> {
        return client.getPaymentsTellaRio(version, sessionId, sessionIdentifier)
    }

    /**
     * Uses the same path and fixed keys as getTopPersonalLoan, with page fixed at 1, and adds a
     * required providerId. itemsPerPage, annualIncome, loanAmount and clientType are always sent.
     * creditScore and state are dropped when null.
     */
    @GET("{version}/products/personal-loans?details=true&page=1&userId=me&approvalOdds=true&device=MOBILE")
    override suspend fun getPersonalLoanByProviderID(
        @Path("version") version: String,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("creditScore") creditScore: Int?,
        @Query("annualIncome") annualIncome: Int,
        @Query("loanAmount") loanAmount: Int,
        @Query("state") state: String?,
        @Query("providerId") providerID: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("clientType") clientType: String
    ): Response<PersonalLoanResponse> {
        // annualIncome and loanAmount are adjacent non-null Ints, and the session headers come
        // after the query arguments. A swap of the two Ints compiles and exchanges their values.
        return client.getPersonalLoanByProviderID(
            version,
            itemsPerPage,
            creditScore,
            annualIncome,
            loanAmount,
            state,
            providerID,
            sessionId,
            sessionIdentifier,
            clientType
        )
    }

    /**
     * providerId is a query key here. submitPersonalLoanReview instead places the lender id in the
     * path. page and itemsPerPage are required, and rating and sort are dropped when null.
     */
    @GET("{version}/products/personal-loans/reviews")
    override suspend fun getPersonalLoanReviews(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("providerId") providerId: String,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("rating") rating: String?,
        @Query("sort") sort: String?
    ): Response<OfferReviewsResponse> {
        return client.getPersonalLoanReviews(
            version,
            sessionId,
            sessionIdentifier,
            providerId,
            page,
            itemsPerPage,
            rating,
            sort
        )
    }

    /**
     * containerName is the one required key, and ten optional keys are dropped when null. Unlike
     * getCreditCardOffersContainer, userId=me is not fixed and clientType is optional. Example:
     * containerName "home" alone gives GET v1/personalization/offers?containerName=home.
     */
    @GET("{version}/personalization/offers")
    override suspend fun getPersonalization(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("containerName") containerName: String,
        @Query("moduleNames") moduleNames: String?,
        @Query("bureau") bureau: String?,
        @Query("rankingType") rankingType: String?,
        @Query("vriVersion") vriVersion: String?,
        @Query("cciVersion") cciVersion: String?,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?,
        @Query("includeSuggestedCardForPlusUser") includeSuggestedCardForPlusUser: Boolean?,
        @Query("clientType") clientType: String?,
        @Query("plTargeting") plTargeting: Int?,
        @Query("plSortMode") plSortMode: Int?
    ): Response<PersonalizationResponse> {
        return client.getPersonalization(
            version,
            sessionId,
            sessionIdentifier,
            containerName,
            moduleNames,
            bureau,
            rankingType,
            vriVersion,
            cciVersion,
            guaranteeBadge,
            includeSuggestedCardForPlusUser,
            clientType,
            plTargeting,
            plSortMode
        )
    }

    /**
     * userId=me is fixed, and issuer, productId and guaranteeBadge are dropped when null.
     * postSendHostedAppData targets this same path.
     */
    @GET("{version}/products/credit-cards/pre-approvals?userId=me")
    override suspend fun getPreApprovalCCResponse(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("issuer") issuer: String?,
        @Query("productId") productId: String?,
        @Query("guaranteeBadge") guaranteeBadge: Boolean?
    ): Response<PreApprovalCCResponse> {
        return client.getPreApprovalCCResponse(
            version,
            sessionId,
            sessionIdentifier,
            issuer,
            productId,
            guaranteeBadge
        )
    }

    /**
     * cachedOffers, userId and filterAggregatorOffers are fixed, and only sort is caller-set.
     * getPreApprovalPLResponse posts a request to the same resource, and both calls return
     * PLJaldelinResponse.
     */
    @GET("{version}/products/personal-loans/pre-approvals?cachedOffers=true&userId=me&filterAggregatorOffers=true")
    override suspend fun getPreApprovalPLCachedResponse(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("sort") sort: String?
    ): Response<PLJaldelinResponse> {
        return client.getPreApprovalPLCachedResponse(version, sessionId, sessionIdentifier, sort)
    }

    /**
     * Posts a PersonalLoanPreApprovalRequest with no fixed query flags, unlike the cached read,
     * and parses the same PLJaldelinResponse model.
     */
    @POST("{version}/products/personal-loans/pre-approvals")
    override suspend fun getPreApprovalPLResponse(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: PersonalLoanPreApprovalRequest
    ): Response<PLJaldelinResponse> {
        return client.getPreApprovalPLResponse(version, sessionId, sessionIdentifier, request)
    }

    /**
     * The partner and vertical keys are fixed in the path, so the caller controls only version and
     * the session headers.
     */
    @GET("{version}/personalization/prescreen/acknowledge?partner=CAPITAL_ONE&vertical=CREDIT_CARD")
    override suspend fun getPreScreenAcknowledgment(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<DefaultMessageResponse> {
        return client.getPreScreenAcknowledgment(version, sessionId, sessionIdentifier)
    }

    /**
     * Lists reports from users/credit-reports. purchaseCreditReport posts to
     * users/instant-purchase and returns a single PurchasedCreditReport.
     */
    @GET("{version}/users/credit-reports")
    override suspend fun getPurchasedCreditReports(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<PurchasedCreditReportsResponse> {
        return client.getPurchasedCreditReports(version, sessionId, sessionIdentifier)
    }

    /**
     * Reads users/questionnaires. Answers go back through updateQuestionnaire, which puts them
     * under a questionnaire id in the path.
     */
    @GET("{version}/users/questionnaires")
    override suspend fun getQuestionnaire(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<QuestionnaireResponse> {
        return client.getQuestionnaire(version, sessionId, sessionIdentifier)
    }

    /**
     * Binds a third header, X-tu-session-id, plus tuOtp and blackbox keys, each dropped when null.
     * With all three null the request is just GET v1/users/questions with the session headers.
     * answerQuestions PUTs to this same path.
     */
    @GET("{version}/users/questions")
    override suspend fun getQuestions(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-tu-session-id") tuSessionId: String?,
        @Query("tuOtp") tuOtp: String?,
        @Query("blackbox") blackbox: String?
    ): Response<QuestionsResponse> {
        return client.getQuestions(
            version,
            sessionId,
            sessionIdentifier,
            tuSessionId,
            tuOtp,
            blackbox
        )
    }

    /**
     * Returns a list of RewardSettingsResponse. The opt-in and opt-out calls post under
     * users/reward/cashback.
     */
    @GET("{version}/users/reward/settings")
    override suspend fun getRewardSettings(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<List<RewardSettingsResponse>> {
        return client.getRewardSettings(version, sessionId, sessionIdentifier)
    }

    /**
     * Sends the same GET as getAgreementsById without the id key, and parses the reply into
     * ProfileSignedAgreementDatesResponse.
     */
    @GET("{version}/users/agreements/signed/dates")
    override suspend fun getSignedAgreementDates(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<ProfileSignedAgreementDatesResponse> {
        return client.getSignedAgreementDates(version, sessionId, sessionIdentifier)
    }

    /**
     * Sends type=timeSensitive and reuses NotificationResponse, the type getAllNotifications
     * returns for the same path.
     */
    @GET("{version}/users/notifications?type=timeSensitive")
    override suspend fun getTimeSensitiveNotifications(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<NotificationResponse> {
        return client.getTimeSensitiveNotifications(version, sessionId, sessionIdentifier)
    }

    /**
     * page=1 is fixed, so itemsPerPage sets how many loans come back in that single page.
     * itemsPerPage, annualIncome, loanAmount and clientType are always sent, while creditScore and
     * state are dropped when null.
     */
    @GET("{version}/products/personal-loans?details=true&page=1&userId=me&approvalOdds=true&device=MOBILE")
    override suspend fun getTopPersonalLoan(
        @Path("version") version: String,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("creditScore") creditScore: Int?,
        @Query("annualIncome") annualIncome: Int,
        @Query("loanAmount") loanAmount: Int,
        @Query("state") state: String?,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("clientType") clientType: String
    ): Response<PersonalLoanResponse> {
        return client.getTopPersonalLoan(
            version,
            itemsPerPage,
            creditScore,
            annualIncome,
            loanAmount,
            state,
            sessionId,
            sessionIdentifier,
            clientType
        )
    }

    /**
     * Unlike every other call here, it takes no version argument. It forwards only the two session
     * headers and returns the CSUser model.
     */
    @GET("{version}/users")
    override suspend fun getCsUser(
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<CSUser> {
        return client.getCsUser(sessionId, sessionIdentifier)
    }

    /**
     * Forwards version, both session headers and vriVersion, and returns the User model, a
     * different type from getCsUser's CSUser.
     */
    override suspend fun getUser(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("vriVersion") vriVersion: String?
    ): Response<User> {
        return client.getUser(version, sessionId, sessionIdentifier, vriVersion)
    }

    /**
     * One of the prefill calls carrying X-Forwarded-For. It returns GetIdentityByRedirectResponse,
     * the same type getUserVerifiedByUrl returns from its own path and body type.
     */
    @POST("{version}/users/prefill/verified-by-redirect/get-identity")
    override suspend fun getUserVerifiedByRedirect(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-Forwarded-For") userIp: String?,
        @Body getIdentityByRedirectBodyRequest: GetIdentityByRedirectBodyRequest
    ): Response<GetIdentityByRedirectResponse> {
        return client.getUserVerifiedByRedirect(
            version,
            sessionId,
            sessionIdentifier,
            userIp,
            getIdentityByRedirectBodyRequest
        )
    }

    /**
     * Differs from getUserVerifiedByRedirect only in its path segment and body type. The reply is
     * parsed into the same GetIdentityByRedirectResponse.
     */
    @POST("{version}/users/prefill/verified-by-auth-url/get-identity")
    override suspend fun getUserVerifiedByUrl(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-Forwarded-For") userIp: String?,
        @Body getIdentityByURLBodyRequest: GetIdentityByUrlBodyRequest
    ): Response<GetIdentityByRedirectResponse> {
        return client.getUserVerifiedByUrl(
            version,
            sessionId,
            sessionIdentifier,
            userIp,
            getIdentityByURLBodyRequest
        )
    }

    /**
     * ocfName is dropped when null. The reply is the generic UsersOcfResponse fixed to CreditCard,
     * so the element type is set here and not by the caller.
     */
    @GET("{version}/users/ocf")
    override suspend fun getUsersOcf(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("ocfName") ocfName: String?
    ): Response<UsersOcfResponse<CreditCard>> {
        return client.getUsersOcf(version, sessionId, sessionIdentifier, ocfName)
    }

    /**
     * Marks an alert under the alerts/csid tree. It uses the same ViewedAlertRequest body and
     * AlertViewedResponse reply as creditAlertViewed. Example: 12 gives PUT
     * v1/users/alerts/csid/12/viewed.
     */
    @PUT("{version}/users/alerts/csid/{alertID}/viewed")
    override suspend fun idAlertViewed(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("alertID") alertId: Long,
        @Body request: ViewedAlertRequest
    ): Response<AlertViewedResponse> {
        return client.idAlertViewed(version, sessionId, sessionIdentifier, alertId, request)
    }

    /**
     * Uses POST on users/storage. updateGeneralStorageValue sends PUT to the same path with the
     * same InsertUpdateGeneralStorageValueRequest, so only the verb separates insert from update.
     */
    @POST("{version}/users/storage")
    override suspend fun insertGeneralStorageValue(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: InsertUpdateGeneralStorageValueRequest
    ): Response<EmptyResponse> {
        return client.insertGeneralStorageValue(version, sessionId, sessionIdentifier, request)
    }

    /**
     * planCode and promoCode are both dropped when null. With both null the request is GET
     * v1/users/verify-promotion-eligibility and carries only the session headers.
     */
    @GET("{version}/users/verify-promotion-eligibility")
    override suspend fun isUserEligibleForPromotion(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("planCode") planCode: String?,
        @Query("promoCode") promoCode: String?
    ): Response<PromotionEligibilityResponseModel> {
        return client.isUserEligibleForPromotion(
            version,
            sessionId,
            sessionIdentifier,
            planCode,
            promoCode
        )
    }

    /**
     * Posts to the top-level email-verification path, which is separate from
     * sendVerificationEmail's emails/email-verifications path. It returns KickboxResponse.
     */
    @POST("{version}/email-verification")
    override suspend fun kickboxEmailVerification(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body kickboxRequest: KickboxRequest
    ): Response<KickboxResponse> {
        return client.kickboxEmailVerification(
            version,
            sessionId,
            sessionIdentifier,
            kickboxRequest
        )
    }

    /**
     * Posts a LockUnlockCreditReportRequest to the path getCreditLockStatus reads. The reply is
     * only a DefaultMessageResponse, so the new state must be read back separately.
     */
    @POST("{version}/users/credit-lock")
    override suspend fun lockUnlockCreditReport(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: LockUnlockCreditReportRequest
    ): Response<DefaultMessageResponse> {
        return client.lockUnlockCreditReport(version, sessionId, sessionIdentifier, request)
    }

    /**
     * realTimeAO=true is fixed, prescreen and m are non-null and always sent, and the other flags
     * are dropped when null. No X-cs-session-identifier is bound. Example: prescreen true, m
     * false, others null gives POST v1/sessions?realTimeAO=true&prescreen=true&m=false.
     */
    @POST("{version}/sessions?realTimeAO=true")
    override suspend fun login(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Query("includeHiddenCard") includeHiddenCard: Boolean?,
        @Query("prescreen") prescreen: Boolean,
        @Query("concora") concora: Boolean?,
        @Query("consumerConnect") consumerConnect: Boolean?,
        @Query("showPoorRealTimeAO") showPoorRealTimeAO: Boolean?,
        @Query("m") m: Boolean, @Body request: LoginRequest
    ): Response<LoginResponse> {
        // includeHiddenCard, concora, consumerConnect and showPoorRealTimeAO are Boolean? and
        // close together in the argument list, so a positional mix-up compiles and sends a flag
        // under another key.
        return client.login(
            version,
            sessionId,
            includeHiddenCard,
            prescreen,
            concora,
            consumerConnect,
            showPoorRealTimeAO,
            m,
            request
        )
    }

    /**
     * Takes the same optional flags as login but has no fixed realTimeAO key and no m parameter.
     * It posts a LoginOcfRequest to sessions/ocf and returns the same LoginResponse.
     */
    @POST("{version}/sessions/ocf")
    override suspend fun loginOcf(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Query("includeHiddenCard") includeHiddenCard: Boolean?,
        @Query("prescreen") prescreen: Boolean,
        @Query("concora") concora: Boolean?,
        @Query("consumerConnect") consumerConnect: Boolean?,
        @Query("showPoorRealTimeAO") showPoorRealTimeAO: Boolean?,
        @Body request: LoginOcfRequest
    ): Response<LoginResponse> {
        return client.loginOcf(
            version,
            sessionId,
            includeHiddenCard,
            prescreen,
            concora,
            consumerConnect,
            showPoorRealTimeAO,
            request
        )
    }

    /**
     * Posts a LogoutRequest with both session headers and returns EmptyResponse, so only the
     * status shows the outcome.
     */
    @POST("{version}/sessions/logout")
    override suspend fun logout(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: LogoutRequest
    ): Response<EmptyResponse> {
        return client.logout(version, sessionId, sessionIdentifier, request)
    }

    /**
     * bannerId is a String path segment. Example: "b1" gives PUT v1/users/banners/b1/viewed with
     * no body.
     */
    @PUT("{version}/users/banners/{bannerId}/viewed")
    override suspend fun markBannerClosed(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("bannerId") bannerId: String
    ): Response<DefaultMessageResponse> {
        return client.markBannerClosed(version, sessionId, sessionIdentifier, bannerId)
    }

    /**
     * The Long alertId fills the notifications/custom path, and no body is sent. Example: 3 gives
     * PUT v1/users/notifications/custom/3/viewed.
     */
    @PUT("{version}/users/notifications/custom/{alertId}/viewed")
    override suspend fun markCustomNotificationViewed(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("alertId") alertId: Long
    ): Response<DefaultMessageResponse> {
        return client.markCustomNotificationViewed(version, sessionId, sessionIdentifier, alertId)
    }

    /**
     * This is the same POST path as authenticateTellaRio, with purpose supplied by the caller
     * rather than fixed.
     */
    @POST("{version}/rent-reporting/sessions")
    override suspend fun navigateTellaRio(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("purpose") purpose: String
    ): Response<TellaRioResponse> {
        // purpose is a non-null String, so it is always appended. Example: "ONBOARD" gives POST
        // v1/rent-reporting/sessions?purpose=ONBOARD.
        return client.navigateTellaRio(version, sessionId, sessionIdentifier, purpose)
    }

    /**
     * Sends the same PUT path and body type as passwordReset, but parses the reply as
     * ResetPasswordValidateResponse instead of EmptyResponse. The token fills the {token} segment.
     */
    @PUT("{version}/users/password-reset/{token}")
    override suspend fun newResetPassword(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("token") token: String?,
        @Body request: ResetPasswordRequest
    ): Response<ResetPasswordValidateResponse> {
        return client.newResetPassword(version, sessionId, sessionIdentifier, token, request)
    }

    /**
     * The third viewed-marker. It uses the notifications/id-protection tree, not alerts/csid or
     * alerts/credit-monitoring, with the same body and reply types as the other two.
     */
    @PUT("{version}/users/notifications/id-protection/{alertID}/viewed")
    override suspend fun notificationsIdAlertViewed(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("alertID") alertId: Long,
        @Body request: ViewedAlertRequest
    ): Response<AlertViewedResponse> {
        return client.notificationsIdAlertViewed(
            version, sessionId, sessionIdentifier, alertId, request
        )
    }

    /**
     * Opt-in and optOutRewards share the RewardsOptInRequest body and RewardsOptInResponse reply.
     * They differ only in the final path segment.
     */
    @POST("{version}/users/reward/cashback/opt-in")
    override suspend fun optInRewards(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: RewardsOptInRequest
    ): Response<RewardsOptInResponse> {
        return client.optInRewards(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Sends the same body type as optInRewards to cashback/opt-out. A caller that picks the wrong
     * method sends the same body to the opposite endpoint.
     */
    @POST("{version}/users/reward/cashback/opt-out")
    override suspend fun optOutRewards(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: RewardsOptInRequest
    ): Response<RewardsOptInResponse> {
        return client.optOutRewards(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Sends the same PUT as newResetPassword, with the token in the path, and parses the reply
     * only as EmptyResponse.
     */
    @PUT("{version}/users/password-reset/{token}")
    override suspend fun passwordReset(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("token") token: String?,
        @Body request: ResetPasswordRequest
    ): Response<EmptyResponse> {
        return client.passwordReset(version, sessionId, sessionIdentifier, token, request)
    }

    /**
     * Uses PUT to validate-otp and returns VerifyTwoFaOtpResponse, the same type sendTwoFaOtp and
     * verifyTwoFaOtp return.
     */
    @PUT("{version}/users/password-reset/validate-otp")
    override suspend fun passwordResetValidateOtp(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: ResetPasswordValidateOtpRequest
    ): Response<VerifyTwoFaOtpResponse> {
        return client.passwordResetValidateOtp(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Uses POST, not PUT, on the token path with a verify-ssn segment. Example: token "t1" gives
     * POST v1/users/password-reset/t1/verify-ssn.
     */
    @POST("{version}/users/password-reset/{token}/verify-ssn")
    override suspend fun passwordResetVerifySSN(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("token") token: String?,
        @Body request: ResetPasswordRequest
    ): Response<EmptyResponse> {
        return client.passwordResetVerifySSN(version, sessionId, sessionIdentifier, token, request)
    }

    /**
     * Sends PATCH under users/credit-profiles, the root getDorbeRa reads, with tradelineHashId as
     * the last segment and an UpdateAPRRequest body.
     */
    @PATCH("{version}/users/credit-profiles/tradelines/{tradelineHashId}")
    override suspend fun patchTradelineAPR(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("tradelineHashId") tradelineHashId: String,
        @Body request: UpdateAPRRequest
    ): Response<EmptyResponse> {
        return client.patchTradelineAPR(version, sessionId, sessionIdentifier, tradelineHashId, request)
    }

    /**
     * Posts an ActivityEventRequest body. putActivityEventViewed marks events viewed by an
     * eventType query key instead of a body.
     */
    @POST("{version}/users/activity-event")
    override suspend fun postActivityEvent(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: ActivityEventRequest
    ): Response<EmptyResponse> {
        return client.postActivityEvent(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Targets the same path and fixed userId=me as getPreApprovalCCResponse. It forwards issuer,
     * productId and requestBody unchanged and takes no guaranteeBadge.
     */
    @GET("{version}/products/credit-cards/pre-approvals?userId=me")
    override suspend fun postSendHostedAppData(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("issuer") issuer: String?,
        @Query("productId") productId: String?,
        @Body requestBody: Any
    ): Response<PreApprovalCCResponse> {
        return client.postSendHostedAppData(
            version,
            sessionId,
            sessionIdentifier,
            issuer,
            productId,
            requestBody
        )
    }

    /**
     * eventType is a required query key, and the TrackingAuditEventAttributes object is the body.
     * Example: eventType "view" gives POST v1/users/tracking/audit-event?eventType=view.
     */
    @POST("{version}/users/tracking/audit-event")
    override suspend fun postTrackingAuditEvent(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("eventType") eventType: String,
        @Body attributes: TrackingAuditEventAttributes
    ): Response<EmptyResponse> {
        return client.postTrackingAuditEvent(
            version,
            sessionId,
            sessionIdentifier,
            eventType,
            attributes
        )
    }

    /**
     * Uses PUT on sessions/promote with no body. It binds X-cs-device-id, which is dropped when
     * deviceId is null, alongside the session headers.
     */
    @PUT("{version}/sessions/promote")
    override suspend fun promote2FA(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-cs-device-id") deviceId: String?
    ): Response<TwoFAPromoteResponse> {
        return client.promote2FA(version, sessionId, sessionIdentifier, deviceId)
    }

    /**
     * Posts an InstantPurchaseRequest and parses a single PurchasedCreditReport.
     * getPurchasedCreditReports lists the stored ones.
     */
    @POST("{version}/users/instant-purchase")
    override suspend fun purchaseCreditReport(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: InstantPurchaseRequest
    ): Response<PurchasedCreditReport> {
        return client.purchaseCreditReport(version, sessionId, sessionIdentifier, request)
    }

    /**
     * eventType is non-null and always appended, and no body is sent. Example: "promo" gives PUT
     * v1/users/activity-event/viewed?eventType=promo.
     */
    @PUT("{version}/users/activity-event/viewed")
    override suspend fun putActivityEventViewed(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("eventType") eventType: String
    ): Response<EmptyResponse> {
        return client.putActivityEventViewed(version, sessionId, sessionIdentifier, eventType)
    }

    /**
     * Sends the AlertSettingsModel read by getAlertSettings back with PUT to the same path, and
     * expects EmptyResponse.
     */
    @PUT("{version}/users/settings/alerts")
    override suspend fun putAlertSettings(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body model: AlertSettingsModel
    ): Response<EmptyResponse> {
        return client.putAlertSettings(version, sessionId, sessionIdentifier, model)
    }

    /**
     * Binds only X-cs-session-id and sends an AutoInsuranceUser body to products/insurances/users,
     * a different root from the users tree most other calls use.
     */
    @PUT("{version}/products/insurances/users")
    override suspend fun putAutoInsuranceUser(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Body user: AutoInsuranceUser
    ): Response<AutoInsuranceUserResponse> {
        return client.putAutoInsuranceUser(version, sessionId, user)
    }

    /**
     * Uses the same PUT path as putAlertSettings but sends a NotificationSettingItem body and
     * parses DefaultMessageResponse.
     */
    @PUT("{version}/users/settings/alerts")
    override suspend fun putNotificationToggleOptions(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body item: NotificationSettingItem?
    ): Response<DefaultMessageResponse> {
        return client.putNotificationToggleOptions(version, sessionId, sessionIdentifier, item)
    }

    /**
     * Takes a RedeemCouponRequest, the body type redeemCoupon also uses, but sends it with PUT to
     * subscriptions/reactivation.
     */
    @PUT("{version}/users/subscriptions/reactivation")
    override suspend fun reactivateSubscription(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: RedeemCouponRequest
    ): Response<DefaultMessageResponse> {
        return client.reactivateSubscription(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Uses POST on users/subscriptions, the path getLatestSubscription reads and
     * updateSubscription PUTs to. It returns the AppSubscriptionResponse model that
     * appSubscriptions also returns.
     */
    @POST("{version}/users/subscriptions")
    override suspend fun recurlySubscriptions(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: RecurlySubscriptionRequest
    ): Response<AppSubscriptionResponse> {
        return client.recurlySubscriptions(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Posts the coupon to coupons/redeem. validateCoupon posts to coupons/validation and returns
     * its own model.
     */
    @POST("{version}/users/subscriptions/coupons/redeem")
    override suspend fun redeemCoupon(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: RedeemCouponRequest
    ): Response<DefaultMessageResponse> {
        return client.redeemCoupon(version, sessionId, sessionIdentifier, request)
    }

    /**
     * score_only and force_refresh are both fixed to true, so every call asks for a refresh.
     * getDorbeRa hits the same path with caller-chosen flags.
     */
    @GET("{version}/users/credit-profiles?score_only=true&force_refresh=true")
    override suspend fun refreshCreditScore(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?
    ): Response<ScoreRefreshResponse> {
        // The reply is parsed as ScoreRefreshResponse, not the DorbeRa model getDorbeRa reads from
        // the same path.
        return client.refreshCreditScore(version, sessionId, sessionIdentifier)
    }

    /**
     * Posts a SaveAgreementsBodyRequest to users/agreements. getCROAagreements reads
     * agreements/latest and the signed-date reads use agreements/signed/dates.
     */
    @POST("{version}/users/agreements")
    override suspend fun saveAgreements(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: SaveAgreementsBodyRequest
    ): Response<SavedAgreementResponse> {
        return client.saveAgreements(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Uses POST on personalization/saved-offer. deleteSavedOffer sends a body-carrying DELETE to
     * the same path, and both return SaveDeleteOfferResponse.
     */
    @POST("{version}/personalization/saved-offer")
    override suspend fun saveOffer(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: SaveOfferRequest
    ): Response<SaveDeleteOfferResponse> {
        return client.saveOffer(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Posts a ChatMessageRequest to chatbot/message-request. It shares the chatbot root with
     * getChatbotInit.
     */
    @POST("{version}/chatbot/message-request")
    override suspend fun sendChatbotMessage(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: ChatMessageRequest
    ): Response<ChatMessageResponse> {
        return client.sendChatbotMessage(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Posts a SendTwoFaOtpRequest to users/2fa/send-otp, which sits beside verify-otp. It returns
     * VerifyTwoFaOtpResponse.
     */
    @POST("{version}/users/2fa/send-otp")
    override suspend fun sendTwoFaOtp(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: SendTwoFaOtpRequest
    ): Response<VerifyTwoFaOtpResponse> {
        return client.sendTwoFaOtp(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Posts a SendVerificationEmailRequest. verifyEmail later reads
     * emails/email-verifications/{token} with GET.
     */
    @POST("{version}/emails/email-verifications")
    override suspend fun sendVerificationEmail(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: SendVerificationEmailRequest
    ): Response<EmptyResponse> {
        return client.sendVerificationEmail(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Uses POST on users, the path that updateUser (PUT), updateActiveUser (PATCH) and
     * deleteFreeUser (DELETE) also target, so the verb selects the operation.
     */
    @POST("{version}/users")
    override suspend fun signup(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: SignupRequest
    ): Response<SignupResponse> {
        return client.signup(version, sessionId, sessionIdentifier, request)
    }

    /**
     * multiSimulation=true is fixed, and twelve optional knobs are each dropped when null.
     * Example: addInquiries 1 alone gives GET
     * v1/users/simulations/inhouse?multiSimulation=true&addInquiries=1.
     */
    @GET("{version}/users/simulations/inhouse?multiSimulation=true")
    override suspend fun simulateScore(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("addInquiries") addInquiries: Int?,
        @Query("newPersonalLoan") newPersonalLoan: Int?,
        @Query("newCreditCard") newCreditCard: Int?,
        @Query("decreaseCreditCardBalance") decreaseCreditCardBalance: Int?,
        @Query("increaseCreditCardBalance") increaseCreditCardBalance: Int?,
        @Query("delinquencyDays") delinquencyDays: Int?,
        @Query("removeLatePayments") removeLatePayments: Int?,
        @Query("closeOldestCCTradeline") closeOldestCCTradeline: Boolean?,
        @Query("decreaseCreditUtilization") decreaseCreditUtilization: Int?,
        @Query("newCreditRepairEnrollment") newCreditRepairEnrollment: Boolean?,
        @Query("addNegativeMarks") addNegativeMarks: Int?,
        @Query("payOffCreditCardBalance") payOffCreditCardBalance: Boolean?
    ): Response<InHouseSimulationResponse> {
        // newPersonalLoan comes before newCreditCard here, the reverse of getInHouseSimulation.
        // Both are Int?, so copying an argument list from one method to the other compiles and
        // swaps those two values.
        return client.simulateScore(
            version,
            sessionId,
            sessionIdentifier,
            addInquiries,
            newPersonalLoan,
            newCreditCard,
            decreaseCreditCardBalance,
            increaseCreditCardBalance,
            delinquencyDays,
            removeLatePayments,
            closeOldestCCTradeline,
            decreaseCreditUtilization,
            newCreditRepairEnrollment,
            addNegativeMarks,
            payOffCreditCardBalance
        )
    }

    /**
     * Posts a StartPrefillSignUpRequest to users/prefill/start, with userIp in X-Forwarded-For,
     * dropped when null.
     */
    @POST("{version}/users/prefill/start")
    override suspend fun startPrefillSignUp(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-Forwarded-For") userIp: String?,
        @Body startPrefillSignUpRequest: StartPrefillSignUpRequest
    ): Response<StartPrefillSignUpResponse> {
        return client.startPrefillSignUp(
            version,
            sessionId,
            sessionIdentifier,
            userIp,
            startPrefillSignUpRequest
        )
    }

    /**
     * Posts a VerifyFingerprintBodyRequest to users/prefill/verification-fingerprint, with the
     * same X-Forwarded-For binding as the other prefill posts.
     */
    @POST("{version}/users/prefill/verification-fingerprint")
    override suspend fun startVerificationFingerprint(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-Forwarded-For") userIp: String?,
        @Body body: VerifyFingerprintBodyRequest
    ): Response<VerifyFingerprintResponse> {
        return client.startVerificationFingerprint(
            version, sessionId, sessionIdentifier, userIp, body
        )
    }

    /**
     * creditCardId is declared right after version and before the headers. Example: "c9" gives
     * POST v1/products/credit-cards/c9/reviews with a SubmitReviewRequest body.
     */
    @POST("{version}/products/credit-cards/{creditCardId}/reviews")
    override suspend fun submitCreditCardReview(
        @Path("version") version: String,
        @Path("creditCardId") creditCardId: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: SubmitReviewRequest
    ): Response<SubmitReviewResponse> {
        // creditCardId goes second, ahead of sessionId. Both are strings, so moving it after the
        // headers would still compile and put a header value in the path.
        return client.submitCreditCardReview(
            version,
            creditCardId,
            sessionId,
            sessionIdentifier,
            request
        )
    }

    /**
     * Places the lender id in the path, unlike getPersonalLoanReviews, which sends providerId as a
     * query key. The body is the same SubmitReviewRequest type that card reviews use.
     */
    @POST("{version}/products/personal-loans/{personalLoanLenderId}/reviews")
    override suspend fun submitPersonalLoanReview(
        @Path("version") version: String,
        @Path("personalLoanLenderId") personalLoanLenderId: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: SubmitReviewRequest
    ): Response<SubmitReviewResponse> {
        return client.submitPersonalLoanReview(
            version,
            personalLoanLenderId,
            sessionId,
            sessionIdentifier,
            request
        )
    }

    /**
     * Posts a SurveyCancelReasonRequest to cancelSubscription/survey, a sibling of the fixed
     * cancelSubscription path, and expects EmptyResponse.
     */
    @POST("{version}/users/subscriptions/cancelSubscription/survey")
    override suspend fun surveyCancelReason(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: SurveyCancelReasonRequest
    ): Response<EmptyResponse> {
        return client.surveyCancelReason(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Sends the same PATCH on users as updateUserWithOtpValidation but never sends sendOTP, and
     * reads only EmptyResponse.
     */
    @PATCH("{version}/users")
    override suspend fun updateActiveUser(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body user: UpdateUserRequest
    ): Response<EmptyResponse> {
        return client.updateActiveUser(version, sessionId, sessionIdentifier, user)
    }

    /**
     * Sends the same PUT path as updateAddressPrefill but with an UpdateAddressRequest body, so
     * the body type picked decides what goes out.
     */
    @PUT("{version}/users/addresses")
    override suspend fun updateAddress(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: UpdateAddressRequest
    ): Response<EmptyResponse> {
        return client.updateAddress(version, sessionId, sessionIdentifier, request)
    }

    /**
     * validationType=USER is fixed and the body is UpdateAddressPrefill. This is a different query
     * from updateAddressSmartyStreets, which also uses PATCH instead of PUT.
     */
    @PUT("{version}/users/addresses?validationType=USER")
    override suspend fun updateAddressErrorPrefill(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: UpdateAddressPrefill
    ): Response<EmptyResponse> {
        return client.updateAddressErrorPrefill(
            version,
            sessionId,
            sessionIdentifier,
            request
        )
    }

    /**
     * Sends the same PUT to users/addresses as updateAddress, without a validationType key,
     * carrying the UpdateAddressPrefill body.
     */
    @PUT("{version}/users/addresses")
    override suspend fun updateAddressPrefill(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: UpdateAddressPrefill
    ): Response<EmptyResponse> {
        return client.updateAddressPrefill(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Uses PATCH with validationType fixed in the path, and m is a non-null Boolean that is always
     * appended after it.
     */
    @PATCH("{version}/users/addresses?validationType=SMARTY_STREETS")
    override suspend fun updateAddressSmartyStreets(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Query("m") m: Boolean,
        @Body request: UpdateAddressRequest
    ): Response<EmptyResponse> {
        return client.updateAddressSmartyStreets(
            version,
            sessionId,
            sessionIdentifier,
            m,
            request
        )
    }

    /**
     * Uses PATCH on the billing path getBillingInfo reads and returns DefaultMessageResponse
     * instead of the updated billing model.
     */
    @PATCH("{version}/users/subscriptions/billing")
    override suspend fun updateBillingInfo(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: UpdateBillingInfoRequest
    ): Response<DefaultMessageResponse> {
        return client.updateBillingInfo(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Uses PUT on users/storage with the body type insertGeneralStorageValue posts. The verb alone
     * separates update from insert.
     */
    @PUT("{version}/users/storage")
    override suspend fun updateGeneralStorageValue(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: InsertUpdateGeneralStorageValueRequest
    ): Response<EmptyResponse> {
        return client.updateGeneralStorageValue(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Sends the IdProtectionSetupModel with PUT to the path getIDProtectionSetup reads, and parses
     * only a DefaultMessageResponse.
     */
    @PUT("{version}/users/subscriptions/account")
    override suspend fun updateIDProtectionSetup(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body model: IdProtectionSetupModel
    ): Response<DefaultMessageResponse> {
        return client.updateIDProtectionSetup(version, sessionId, sessionIdentifier, model)
    }

    /**
     * Uses POST on users/password with an UpdatePasswordRequest. This is separate from the
     * token-based password-reset calls.
     */
    @POST("{version}/users/password")
    override suspend fun updatePassword(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: UpdatePasswordRequest
    ): Response<EmptyResponse> {
        return client.updatePassword(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Sits under users/prefill but, unlike the prefill POSTs, binds no X-Forwarded-For header.
     */
    @PUT("{version}/users/prefill/email")
    override suspend fun updatePrefillEmail(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: UpdatePrefillEmailBodyRequest
    ): Response<DefaultMessageResponse> {
        return client.updatePrefillEmail(version, sessionId, sessionIdentifier, request)
    }

    /**
     * questionnaireId fills the path. Example: "q1" gives PUT v1/users/questionnaires/q1/answers
     * with an UpdateQuestionnaireRequest body.
     */
    @PUT("{version}/users/questionnaires/{questionnaireId}/answers")
    override suspend fun updateQuestionnaire(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("questionnaireId") questionnaireId: String,
        @Body request: UpdateQuestionnaireRequest
    ): Response<EmptyResponse> {
        return client.updateQuestionnaire(
            version,
            sessionId,
            sessionIdentifier,
            questionnaireId,
            request
        )
    }

    /**
     * Sends an UpdateSSNRequest with PUT to users/ssn and returns EmptyResponse.
     */
    @PUT("{version}/users/ssn")
    override suspend fun updateSSN(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: UpdateSSNRequest
    ): Response<EmptyResponse> {
        return client.updateSSN(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Uses PUT on users/subscriptions, the path getLatestSubscription reads and
     * recurlySubscriptions posts to.
     */
    @PUT("{version}/users/subscriptions")
    override suspend fun updateSubscription(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: UpdateSubscriptionRequest
    ): Response<DefaultMessageResponse> {
        return client.updateSubscription(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Uses PUT on users with the same UpdateUserRequest body that updateActiveUser sends with
     * PATCH.
     */
    @PUT("{version}/users")
    override suspend fun updateUser(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body user: UpdateUserRequest
    ): Response<EmptyResponse> {
        return client.updateUser(version, sessionId, sessionIdentifier, user)
    }

    /**
     * sendOtp is dropped when null, and then the request matches updateActiveUser's exactly. Only
     * the reply type, ProfileUserUpdateResponse, differs. Example: true appends ?sendOTP=true.
     */
    @PATCH("{version}/users")
    override suspend fun updateUserWithOtpValidation(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body user: UpdateUserRequest,
        @Query("sendOTP") sendOtp: Boolean?
    ): Response<ProfileUserUpdateResponse> {
        return client.updateUserWithOtpValidation(
            version,
            sessionId,
            sessionIdentifier,
            user,
            sendOtp
        )
    }

    /**
     * Posts a ValidateAddressRequest to the path getAddressVerificationBanking reads.
     */
    @POST("{version}/users/address-verification")
    override suspend fun validateAddress(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: ValidateAddressRequest
    ): Response<EmptyResponse> {
        return client.validateAddress(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Posts a ValidateCouponRequest to coupons/validation and returns ValidateCouponResponseModel.
     * redeemCoupon uses its own path.
     */
    @POST("{version}/users/subscriptions/coupons/validation")
    override suspend fun validateCoupon(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: ValidateCouponRequest
    ): Response<ValidateCouponResponseModel> {
        return client.validateCoupon(version, sessionId, sessionIdentifier, request)
    }

    /**
     * Binds X-cs-device-id, dropped when null, in addition to the session headers, and posts a
     * TwoFAVerifyRequest.
     */
    @POST("{version}/users/2fa/verify")
    override suspend fun verify2FA(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-cs-device-id") deviceId: String?,
        @Body request: TwoFAVerifyRequest
    ): Response<TwoFAVerifyResponse> {
        return client.verify2FA(version, sessionId, sessionIdentifier, deviceId, request)
    }

    /**
     * otpOption=VALIDATE_OTP is fixed under self-serve/change-email, and the device id header is
     * bound. verifyChangePhone has the same shape on change-phone.
     */
    @PUT("{version}/self-serve/change-email?otpOption=VALIDATE_OTP")
    override suspend fun verifyChangeEmail(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-cs-device-id") deviceId: String?,
        @Body validateToken: ValidateOtpRequest
    ): Response<ValidateOtpResponse> {
        return client.verifyChangeEmail(
            version,
            sessionId,
            sessionIdentifier,
            deviceId,
            validateToken
        )
    }

    /**
     * Matches verifyChangeEmail except for the change-phone path segment, with the same
     * ValidateOtpRequest body and ValidateOtpResponse reply.
     */
    @PUT("{version}/self-serve/change-phone?otpOption=VALIDATE_OTP")
    override suspend fun verifyChangePhone(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-cs-device-id") deviceId: String?,
        @Body validateToken: ValidateOtpRequest
    ): Response<ValidateOtpResponse> {
        return client.verifyChangePhone(
            version,
            sessionId,
            sessionIdentifier,
            deviceId,
            validateToken
        )
    }

    /**
     * The token fills the last path segment. Example: "e1" gives GET
     * v1/emails/email-verifications/e1, read as EmptyResponse.
     */
    @GET("{version}/emails/email-verifications/{token}")
    override suspend fun verifyEmail(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("token") token: String?
    ): Response<EmptyResponse> {
        return client.verifyEmail(version, sessionId, sessionIdentifier, token)
    }

    /**
     * Posts a VerifyPrefillOTPBodyRequest to users/prefill/verify-otp, with the prefill
     * X-Forwarded-For binding.
     */
    @POST("{version}/users/prefill/verify-otp")
    override suspend fun verifyPrefillOTP(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-Forwarded-For") userIp: String?,
        @Body request: VerifyPrefillOTPBodyRequest
    ): Response<VerifyPrefillOTPResponse> {
        return client.verifyPrefillOTP(version, sessionId, sessionIdentifier, userIp, request)
    }

    /**
     * blackBox is required and spelled with a capital B, while getQuestions uses blackbox. Query
     * keys are case-sensitive, so the server sees two different names.
     */
    @GET("{version}/users/password-reset/{token}")
    override suspend fun verifyToken(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Path("token") token: String?,
        @Query("blackBox") blackBox: String
    ): Response<ResetPasswordResponse> {
        return client.verifyToken(version, sessionId, sessionIdentifier, token, blackBox)
    }


    /**
     * Posts a VerifyTwoFaOtpRequest to users/2fa/verify-otp and returns the same
     * VerifyTwoFaOtpResponse that sendTwoFaOtp does.
     */
    @POST("{version}/users/2fa/verify-otp")
    override suspend fun verifyTwoFaOtp(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body request: VerifyTwoFaOtpRequest
    ): Response<VerifyTwoFaOtpResponse> {
        return client.verifyTwoFaOtp(version, sessionId, sessionIdentifier, request)
    }
}
