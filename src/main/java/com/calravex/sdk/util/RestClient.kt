/*
 * Declares the client surface for the app's backend: user profile, sign-in and password recovery,
 * credit profile and alerts, card, loan, mortgage and insurance offers, banking enrollment,
 * reviews and notifications. Results come back in several shapes: CallBack interfaces,
 * onSuccess/onError lambdas, suspend functions returning HTTPRestClient.Result or Result, RxJava
 * Single, and one Flow. The generic safeCall family takes a suspend lambda that yields a Retrofit
 * Response, so each endpoint only supplies its request and a shared wrapper turns it into a
 * result. Many members are argument-free getters returning lists, flags or nullable values that
 * callers read without a network round trip in their signatures.
 */
package com.calravex.sdk.util

import android.content.Context

import app.autoloan.SortOption
import app.wrapper.CashCardState

import com.calravex.creditbase.data.CreditCardProductCashRewards
import com.calravex.creditbase.data.CreditCardProductCategory
import com.calravex.creditbase.data.CreditCardProductType
import com.calravex.creditbase.data.CreditCardProductsDisplayArea
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.callback.LoginCallback
import com.calravex.sdk.callback.TwoFAPromoteCallback
import com.calravex.sdk.model.API.AgreementResponse
import com.calravex.sdk.model.API.AlertSettingsModel
import com.calravex.sdk.model.API.AnswersRequest
import com.calravex.sdk.model.API.AutoInsuranceUser
import com.calravex.sdk.model.API.AutoInsuranceUserResponse
import com.calravex.sdk.model.API.BankingEnrollResponse
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.GetMortgagesResponse
import com.calravex.sdk.model.API.IncomeSource
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.model.API.OfferReviewsResponse
import com.calravex.sdk.model.API.OffersResponse
import com.calravex.sdk.model.API.PersonalLoanResponse
import com.calravex.sdk.model.API.PlaidLinkTokenResponse
import com.calravex.sdk.model.API.PreApprovalCCResponse
import com.calravex.sdk.model.API.ProfileSignedAgreementDatesResponse
import com.calravex.sdk.model.API.ResetPasswordRequest
import com.calravex.sdk.model.API.SaveAgreementsBodyRequest
import com.calravex.sdk.model.API.SavedAgreementResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.SubmitReviewRequest
import com.calravex.sdk.model.API.SubmitReviewResponse
import com.calravex.sdk.model.API.UpdatePasswordRequest
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.DorbeRaTrends
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.model.DebtRelief
import com.calravex.sdk.model.DefaultMessageResponse
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.IDAlertResponse
import com.calravex.sdk.model.InsuranceInputForm
import com.calravex.sdk.model.MarketplaceFilters
import com.calravex.sdk.model.NewCardSimulationModel
import com.calravex.sdk.model.NotificationBanner
import com.calravex.sdk.model.NotificationResponse
import com.calravex.sdk.model.NotificationSettingItem
import com.calravex.sdk.model.OffersModule
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.JaldelinCreditCard
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.model.ProfileSignedAgreementsResponse
import com.calravex.sdk.model.RatingStarFilter
import com.calravex.sdk.model.RewardsOptInRequest
import com.calravex.sdk.model.ScoreOverTimeData
import com.calravex.sdk.model.SortByFilter
import com.calravex.sdk.model.User
import com.calravex.ui.presenters.mortgageoffers.MortgageSortOrder
import com.calravex.ui.profile.creditCardReview.CreditCardsItem

import dispatchers.DispatchersProvider

import io.reactivex.Single

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

import retrofit2.Response
import network.error.ErrorDetails

/**
 * Default argument values declared on these members apply to every implementation, and overrides
 * may not redeclare them, so changing a default here changes it for every caller at once.
 */
interface RestClient {

    /**
     * Returns Unit, so the result of submitting the answers reaches the caller only through
     * callBack; ignoreQuestions is sent alongside the request model, not inside it.
     */
    fun answerQuestions(
        answersRequest: AnswersRequest,
        ignoreQuestions: Boolean,
        callBack: CallBack.QuestionsCallBack
    )

    /**
     * Personal loan and credit card reviews take the same request and response types, so the offer
     * kind is chosen only by which of the two methods is called.
     */
    fun submitPersonalLoanReview(
        offerId: String,
        requestModel: SubmitReviewRequest,
        onSuccess: (SubmitReviewResponse) -> Unit,
        onError: (ServerError) -> Unit
    )

    fun submitCreditCardReview(
        offerId: String,
        requestModel: SubmitReviewRequest,
        onSuccess: (SubmitReviewResponse) -> Unit,
        onError: (ServerError) -> Unit
    )

    /**
     * The callback is nullable, so a caller may pass null and receive no completion signal; the
     * suspend form at loadInitialAlertsSuspend also takes the user id and token explicitly.
     */
    fun loadInitialAlerts(callback: CallBack.EmptyCallback?)
    fun clearValues()
    /**
     * Nullable, so callers must handle the case where no user has been set through setCurrentUser
     * or setRestClientUser.
     */
    fun getCurrentUser(): User?
    fun getIdAlerts(): ArrayList<IDAlert>
    fun getEnvironmentURL(): String
    fun addDefaultErrorMessage(error: ServerError, showDefaultError: Boolean)
    /**
     * Meant for endpoints whose Retrofit response has no body (Response<Void>), so the result type
     * is EmptyResult rather than a generic Result.
     */
    suspend fun emptyCall(call: suspend () -> Response<Void>): HTTPRestClient.EmptyResult
    /**
     * Both suspending and returning a Flow, so the call must be made in a coroutine and the
     * returned Flow still has to be collected to observe results.
     */
    suspend fun <T> safeFlowCall(call: suspend () -> Response<T>): kotlinx.coroutines.flow.Flow<HTTPRestClient.Result<T>>
    fun forgotPasswordSendEmail(email: String, callback: CallBack.ErrorCallback)
    /**
     * The caller passes the request as a suspend lambda; the wrapper invokes it and converts the
     * Response<T> into HTTPRestClient.Result<T>, so per-endpoint code needs no error mapping of
     * its own.
     */
    suspend fun <T> safeCall(call: suspend () -> Response<T>): HTTPRestClient.Result<T>
    /**
     * Same signature as safeCall, so the two are interchangeable at compile time and the caller
     * chooses which wrapper a request goes through.
     */
    suspend fun <T> safeNoTimeoutCall(call: suspend () -> Response<T>): HTTPRestClient.Result<T>
    /**
     * Non-suspending, with both callbacks typed (Any?, ServerError?), so the success value reaches
     * the caller untyped and must be cast; T does not flow into the callbacks.
     */
    fun <T> defaultCall(
        call: suspend () -> Response<T>,
        onSuccess: (Any?, ServerError?) -> Unit,
        onError: (Any?, ServerError?) -> Unit
    )
    /**
     * Reports through UserCallBack; updatePhoneNumberWithOtpValidation is the variant that reports
     * through ProfileUserUpdateCallBack.
     */
    fun updatePhoneNumber(phoneNumber: String, callback: CallBack.UserCallBack)
    fun getCurrentWhatsChangedKey(): String
    /**
     * Read-only through this interface and nullable, as is previousRefreshedDate, so callers must
     * handle the case where no refresh date is set.
     */
    val lastRefreshedDate: Date?
    val previousRefreshedDate: Date?
    suspend fun getInsuranceInputInfo(): HTTPRestClient.Result<InsuranceInputForm>
    fun getSecuredCards(): List<CreditCard>
    fun getLexingtonLaw(): CreditRepair?

    /**
     * AUTO LOAN REFINANCING
     */

    fun getAlveNexRefinanceForLoan(
        id: String,
        alveNexType: String?,
        limit: Int,
        offset: Int,
        minTerm: Int,
        maxTerm: Int,
        borrowerCreditScore: Double?,
        sortOption: SortOption?,
        callback: CallBack.AutoLoanCallback
    )

    /**
     * Paged by a single page index, unlike getAlveNexRefinanceForLoan which pages by limit and
     * offset.
     */
    fun getAllAlveNexRefinance(
        page: Int,
        currentLoans: List<DebtAnalysisAccount>,
        sortOption: SortOption?,
        callback: CallBack.AutoLoanCallback
    )
    /**
     * A var, so any holder of the interface can replace or clear the stored overview.
     */
    var autoLoanPurchaseOverview: AutoLoan?
    fun getAlveNexPurchase(
        index: Int, autoLoanQuotes: Int, pageSize: Int, sortOption: SortOption?, callback: CallBack.AutoLoanCallback
    )
    /**
     * Takes no arguments and returns Unit, so any outcome is visible only through other members of
     * this interface.
     */
    fun getTopAutoLoanRefinanceOption()
    /**
     * Takes grouped lists of loans and returns one list; the caller receives a new ArrayList of
     * AutoLoan, not the nested structure.
     */
    fun orderRefinanceLoans(allAlveNex: ArrayList<ArrayList<AutoLoan>>): ArrayList<AutoLoan>

    /**
     * Scalar client handlers
     */
    fun getCalraVexScalarClient(): CalraVexScalarClient
    /**
     * getApi further down returns the same CalraVexClient type.
     */
    fun getCalraVexClient() : CalraVexClient

    fun setLoanAmountDefault()

    /*
     * Lexington Law
     */
    suspend fun getLexingtonCreditRepair(userId: String, token: String?)
    fun getSelfLenderOverTimeData(): ScoreOverTimeData?

    val dorbeRaTrends: DorbeRaTrends?
    fun getRewardsCards(): List<CreditCard>
    /**
     * Both take the user id and a nullable token explicitly and report through their own callback
     * types.
     */
    fun twoFAChallenge(userId: String, token: String?, callBack: CallBack.TwoFAChallengeCallback)
    fun twoFAVerify(userId: String, token: String?, callBack: CallBack.TwoFAVerifyCallback)
    /**
     * Personal Loans
     */

    fun setOffersPersonalLoans(offersPersonalLoans: List<PersonalLoan>)
    /**
     * Nullable, while setOffersPersonalLoans only accepts a non-null list, so null here can only
     * mean nothing was ever set through this interface or the implementation chose to return null.
     */
    fun getOffersPersonalLoans(): List<PersonalLoan>?
    fun getPersonalLoansDefaultDesiredAmountBySegment(): Int

    /**
     * The suspend counterpart getPremiumDashboardInfoSuspend also takes userId and a nullable
     * token, while this form takes neither.
     */
    fun getPremiumDashboardInfo(callback: CallBack.EmptyCallback)
    suspend fun getPremiumDashboardInfoSuspend(
        callback: CallBack.EmptyCallback,
        userId: String,
        token: String?
    )

    /*
     * User
     */
    fun setCurrentUser(user: User?)

    /**
     * Unlike setCurrentUser, this setter does not accept null.
     */
    fun setRestClientUser(user: User)

    /**
     * The suspend overload getUser(id, token) returns Result<User> instead of calling back.
     */
    fun getUser(callback: CallBack.UserCallBack)
    /**
     * The id is an Int here while updateHomeownerStatus takes a String id; annualIncome may be
     * null.
     */
    fun updateAnnualIncome(id: Int, annualIncome: IncomeSource?, callback: CallBack.UserCallBack)
    fun updateHomeownerStatus(id: String, callback: CallBack.UserCallBack)
    fun updateActiveUser(user: UpdateUserRequest, callback: CallBack.UserCallBack)
    /**
     * previousAddress is nullable, so an update with no prior address is expressible.
     */
    fun updateActiveUserAddress(
        userAddress: Address,
        previousAddress: Address?,
        callback: CallBack.UserCallBack
    )
    fun updateActiveUserAddressSmartyStreets(
        smartyAddress: Address,
        callback: CallBack.AddressSmartyStreetsCallback
    )

    /**
     * A trailing comma follows callback; since callback is last and no parameter has a default,
     * all four preceding arguments are always supplied.
     */
    fun updateAddress(
        userAddress: Address,
        previousAddress: Address?,
        isHomeOwner: Boolean,
        fromAddressScreen: Boolean,
        callback: CallBack.UserCallBack,
    )
    /**
     * The OTP-validated updates all report through ProfileUserUpdateCallBack, while their plain
     * counterparts report through UserCallBack.
     */
    fun updateHomeOwnerStatusWithOtpValidation(id: String, callback: CallBack.ProfileUserUpdateCallBack)
    fun updatePhoneNumberWithOtpValidation(phoneNumber: String, callback: CallBack.ProfileUserUpdateCallBack)
    fun updateUser(user: UpdateUserRequest, callback: CallBack.UserCallBack)
    fun updateUserEmail(oldEmail: String, newEmail: String, callback: CallBack.UserCallBack)
    fun updateUserEmailWithOtpValidation(email: String, callback: CallBack.ProfileUserUpdateCallBack)
    fun updateUserWithOtpValidation(user: UpdateUserRequest, callback: CallBack.ProfileUserUpdateCallBack)
    /**
     * The success payload is typed Any, so callers must cast whatever token data they read from
     * it.
     */
    suspend fun getAccessToken(): HTTPRestClient.Result<Any>

    /* 
    *  Credit profile
    */
    fun getDorbeRa(
        callback: CallBack.DorbeRaAndTrendsCallBack
    )

    /**
     * The synchronous overload returns a nullable DorbeRa with no callback, while the overload
     * above delivers data through DorbeRaAndTrendsCallBack.
     */
    fun getDorbeRa(): DorbeRa?
    fun getDorbeRaUpdateTrigger(id: String, callback: CallBack.ErrorCallback)
    /**
     * Reports through its own ScoreRefreshCallBack type rather than the shared ErrorCallback.
     */
    fun refreshCreditScore(callback: CallBack.ScoreRefreshCallBack)

    /*
     *  AUTH
     */
    /**
     * Forgotten Password
     */
    suspend fun callVerifyEmailAPI(
        id: String,
        email: String,
        token: String?,
        callBack: CallBack.ErrorCallback
    )

    /**
     * concurrencyID is nullable here and in callVerifyTokenAPI, so both calls accept a missing
     * value.
     */
    suspend fun callForgotPasswordResetAPI(
        id: String,
        concurrencyID: String?,
        request: ResetPasswordRequest,
        callBack: CallBack.ErrorCallback
    )

    /**
     * Reports through ResetPasswordCallback, the same type used by the non-suspend verifyToken.
     */
    suspend fun callVerifyTokenAPI(
        id: String,
        concurrencyID: String?,
        code: String,
        callback: CallBack.ResetPasswordCallback
    )

    /**
     * Unlike most suspend calls here, token is non-null, so a caller must already hold one.
     */
    suspend fun callGetClientConfigurationAPI(
        id: String,
        token: String,
        callback: CallBack.ClientConfigurationCallback
    )

    suspend fun callVerificationEmailAPI(
        id: String, email: String, token: String, callBack: CallBack.ErrorCallback
    )

    /**
     * The callback is nullable, so enrollment-related login can be started with no listener.
     */
    suspend fun cashLogin(callback: CallBack.BankingEnrollCallback?)

    /**
     * Returns the login response wrapped in a Result instead of using a LoginCallback, unlike
     * login.
     */
    suspend fun anonymousLogin(): HTTPRestClient.Result<LoginResponse>
    fun sendVerificationEmail(email: String, callback: CallBack.ErrorCallback)
    fun verifyEmail(code: String, callback: CallBack.ErrorCallback)
    fun resetPassword(newPassword: String, token: String, callback: CallBack.ErrorCallback)
    fun resetPasswordVerifySSN(ssn: String, token: String, callback: CallBack.ErrorCallback)
    /**
     * Non-suspend counterpart of callVerifyTokenAPI; it takes only the token, not an id or
     * concurrency id.
     */
    fun verifyToken(token: String, callback: CallBack.ResetPasswordCallback)
    fun logOut()
    /**
     * RxJava Single emits exactly one success or one error; the state's first type argument is a
     * star projection, so subscribers must check the concrete state before reading its data.
     */
    fun bankingOptOut(): Single<CashCardState<*, ErrorDetails>>
    fun getRewardsSettings(): Single<CashCardState<*, ErrorDetails>>
    fun getDirectDepositUrl(): Single<CashCardState<*, ErrorDetails>>
    fun optInRewards(requestCashReward: RewardsOptInRequest): Single<CashCardState<*, ErrorDetails>>
    fun optOutRewards(requestCashReward: RewardsOptInRequest): Single<CashCardState<*, ErrorDetails>>
    fun getCsUser(): Single<CashCardState<*, ErrorDetails>>
    fun updateSSN(ssn: String, callback: CallBack.UserCallBack)
    fun validatePhoneOtp(otpValue: String, callback: CallBack.ValidateOtpCallback)
    fun validateEmailOtp(otpValue: String, callback: CallBack.ValidateOtpCallback)
    /**
     * Maps any Retrofit Response to a ServerError, so code making its own calls can produce the
     * same error type the callbacks receive.
     */
    fun handleResponseError(response: Response<*>): ServerError
    fun updateOTPDeliveryType(otpDeliveryType: String, callback: CallBack.UserCallBack)
    /**
     * Callback nullable as in loadInitialAlerts; id is required while token may be null.
     */
    suspend fun loadInitialAlertsSuspend(callback: CallBack.EmptyCallback?, id: String, token: String?)

    /**
     * The three flags default to false and callback has no default, so a positional call must
     * supply all three flags before callback; otherwise callback is passed by name.
     */
    fun login(
        userEmail: String,
        userPassword: String,
        rememberMe: Boolean = false,
        historyLaunch:Boolean = false,
        didOAuthRedirect: Boolean = false,
        callback: LoginCallback
    )
    suspend fun getAgreementsList(): HTTPRestClient.Result<AgreementResponse>
    /**
     * Nullable Boolean, so a check such as isLoggedIn() == true is needed to treat null as not
     * logged in.
     */
    fun isLoggedIn(): Boolean?
    fun hasPendingAlerts(): Boolean?
    fun isUserEnrolledCash(): Boolean
    /**
     * Unlike isLoggedIn, these cash status checks return a plain Boolean, never null.
     */
    fun isUserRegisteredCash(): Boolean
    fun isUserFraudBlocked(): Boolean
    fun isUserDeletedCash(): Boolean
    fun isUserEnrollLaterCash(): Boolean
    /**
     * Reports completion through EmptyCallback, which carries no payload.
     */
    fun enrollLater(callback: CallBack.EmptyCallback)
    fun getCashProfileInfo(): CashProfileInfo?
    fun setCashProfileInfo(cashProfileInfo: CashProfileInfo)
    /**
     * Agreement retrieval by numeric id, signed dates and saving all return HTTPRestClient.Result,
     * so failures arrive as values rather than callbacks.
     */
    suspend fun getAgreementsById(id: Int): HTTPRestClient.Result<ProfileSignedAgreementsResponse>
    suspend fun getSignedAgreementDates(): HTTPRestClient.Result<ProfileSignedAgreementDatesResponse>
    suspend fun saveAgreements(requestbody: SaveAgreementsBodyRequest): HTTPRestClient.Result<SavedAgreementResponse>
    /**
     * query, page, state and sort default to null but limit and offset have no default, so every
     * caller must pass both, naming them when earlier arguments are skipped.
     */
    suspend fun getMortgages(
        query: String? = null,
        page: Int? = null,
        state: String? = null,
        sort: MortgageSortOrder? = null,
        limit: Int?,
        offset: Int?,
    ): HTTPRestClient.Result<GetMortgagesResponse>

    /**
     * Returns the list itself rather than a Result wrapper, so a null list is the only absence
     * signal its type carries.
     */
    suspend fun getSavedCards(): List<CreditCard>?
    suspend fun getAllMortgages(
        keyword: String? = null,
        sort: MortgageSortOrder? = null,
        limit: Int? = null,
        offset: Int?,
        page: Int?,
    ): HTTPRestClient.Result<GetMortgagesResponse>


    // -------- Auto Insurance --------
    suspend fun putAutoInsuranceUser(fields: AutoInsuranceUser): HTTPRestClient.Result<AutoInsuranceUserResponse>

    /**
     * The enrollment response is passed in as the parameter named it; the callback is nullable as
     * in cashLogin.
     */
    suspend fun validateAndSetBankingPin(
        it: BankingEnrollResponse,
        id: String,
        token: String,
        bankingCallback: CallBack.BankingEnrollCallback?
    )

    suspend fun getBankingPinToken()

    fun sendTimeoutEP()
    /**
     * The user id is passed as a function, so the implementation obtains it by invoking getUserId
     * rather than receiving a fixed value; isNotificationsScreen defaults to false.
     */
    fun getBasicUserInfo(
        forceRefresh: Boolean,
        callback: CallBack.DorbeRaCallBack,
        callbackTrends: CallBack.DorbeRaAndTrendsCallBack,
        getUserId: () -> String,
        isNotificationsScreen: Boolean = false,
    )

    fun validateEmail(email: String, validateEmailCallBack: CallBack.KickboxResponseCallback)

    /**
     * Suspend counterpart of the callback-based fetch; token and source may be null and
     * isNotificationsScreen defaults to false.
     */
    suspend fun getDorbeRaSuspend(
        forceRefresh: Boolean,
        id: String,
        token: String?,
        source: String?,
        isNotificationsScreen: Boolean = false,
    ): HTTPRestClient.Result<DorbeRa>

    /**
     * Reports through two lambdas: onSuccess receives the link token response, onError a
     * ServerError.
     */
    fun postPlaidLinkToken(
        onSuccess: (PlaidLinkTokenResponse) -> Unit,
        onError: (ServerError) -> Unit
    )

    fun getKYCVerification(kyc: CallBack.KYCVerificationCallback)

    // Credit Reports
    fun getHasPurchasedCreditReports(): Boolean?
    fun getCreditReportByID(reportId: Int, callback: CallBack.GetCreditReportCallback)
    /**
     * getCreditReportByID and getPurchasedCreditReports report through callbacks, while
     * getHasPurchasedCreditReports returns a nullable Boolean directly.
     */
    fun getPurchasedCreditReports(callback: CallBack.PurchasedCreditReportsCallback)

    // Debt Relief
    fun getDebtReliefUnsecuredDebt(): Double?
    fun getDebtReliefList(): List<DebtRelief>
    /**
     * Nullable, so a name with no matching entry has to be handled by the caller.
     */
    fun getDebtReliefByName(name: String): DebtRelief?

    //USER LOCATION
    fun getUserLocation(): DoubleArray?

    // Auto Loan PURCHASE
    fun getAutoPurchaseOnOverview(autoLoanQuotes: Int, callBack: CallBack.AutoLoanPurchaseCallback? = null)

    /**
     * Both userId and token are nullable here.
     */
    fun getQuestions(userId: String?, token: String?, callBack: CallBack.QuestionsCallBack)
    /**
     * Alert ids are Long for both credit and ID alert views, and both report through
     * AlertViewedCallback.
     */
    fun creditAlertViewed(alertId: Long, callBack: CallBack.AlertViewedCallback)
    fun idAlertViewed(alertId: Long, callBack: CallBack.AlertViewedCallback)
    fun getCreditMonitoringAlertDetail(alertId: Long, callback: CallBack.CreditAlertDetailCallback)
    /**
     * Paged by page number; hasMoreCMAlerts and getCurrentPageCMAlerts expose the paging state as
     * Boolean and Int.
     */
    fun getCreditMonitoringAlerts(pageNumber: Int, callBack: CallBack.AlertsCallback)
    /**
     * The callback is nullable, unlike getCreditMonitoringAlerts, so ID alerts can be requested
     * with no listener.
     */
    fun getIDAlerts(pageNumber: Int, callBack: CallBack.AlertsCallback?)
    /**
     * Categories are passed as an array of strings along with a category number; a suspend
     * overload with page, id, token and source returns Result<IDAlertResponse>.
     */
    fun getIDAlertsByCategory(categoryNumber: Int, alertCategory: Array<String>, callBack: CallBack.AlertsCallback)
    /**
     * Returns Unit, so the fetched settings are not returned to the caller by this signature.
     */
    suspend fun getAlertSettings(id: String, token: String?)
    /**
     * onSuccess takes no arguments, so the caller learns only that the update completed.
     */
    fun putAlertSettings(
        settings: AlertSettingsModel,
        onSuccess: () -> Unit,
        onError: (ServerError) -> Unit
    )
    fun getUnsafeOkHttpClient(builder: OkHttpClient.Builder = OkHttpClient.Builder()):OkHttpClient.Builder
    fun getApi(): CalraVexClient
    /**
     * Every filter is nullable; replaceExistingData is a required Boolean.
     */
    fun getCreditCardsByType(type: String?, category: String?, marketplaceFilters: MarketplaceFilters?, state: String?, zipCode: String?, productId: String?,replaceExistingData: Boolean, callback: CallBack.CreditCardsCallBack)
    /**
     * forceRefresh is required on every call, so each caller decides explicitly whether a refresh
     * is requested.
     */
    fun getCreditCardDetails(id: String, forceRefresh: Boolean, callback: CallBack.CreditCardDetailsCallBack)
    /**
     * Builds an UpdateUserRequest from an address id alone, returning it synchronously.
     */
    fun getUpdateUserRequestFromUser(addressId: Int): UpdateUserRequest
    suspend fun getCreditCards(): HTTPRestClient.Result<List<CreditCardsItem>>
    /**
     * This overload reports through ErrorCallback; the overload below takes a display order list
     * and a card and returns Unit with no callback.
     */
    fun updateCardInfo(id: Int, color: String, isFavorite: Boolean, callBack: CallBack.ErrorCallback)
    fun updateCardInfo(id: Int, displayOrders: List<CreditCard>?, card: CreditCard)

    // AOOP
    fun getAoopOffersList(): List<OffersModule>
    /**
     * Maps one Int action code to another Int; getAOOPActions returns the full list of Int codes.
     */
    fun getAOOPAction(userActionClick: Int): Int
    fun getAOOPActions(): List<Int>

    // SELF Lender
    fun getScoreOverTimeData(): ScoreOverTimeData?
    fun getScoreOvertimeCards(): List<CreditCard>
    fun getScoreOverTimeCreditCard(): CreditCard?

    // Debt Relief
    suspend fun getDebtReliefAPIHomePage(
        userId: String,
        token: String?,
    )
    /**
     * The four offers calls share identical parameters; only getOffersAPIHomePage returns a
     * Result, the other three return Unit.
     */
    suspend fun getOffersAPISuggestedCards(
        userId: String,
        postalCode: String?,
        region: String?,
        offerType:String?,
        cashPartnership: Boolean
    )

    suspend fun getOffersAPICreditCards(
        userId: String,
        postalCode: String?,
        region: String?,
        offerType:String?,
        cashPartnership: Boolean
    )

    suspend fun getOffersAPIHomePage(
        userId: String,
        postalCode: String?,
        region: String?,
        offerType:String?,
        cashPartnership: Boolean
    ): HTTPRestClient.Result<OffersResponse>

    suspend fun getOffersAPIHomePageAll(
        userId: String,
        postalCode: String?,
        region: String?,
        offerType:String?,
        cashPartnership: Boolean
    )


    //All notification
    suspend fun fetchNotificationToggleOptions(): HTTPRestClient.Result<NotificationSettingItem>

    /**
     * Accepts a nullable item and returns a DefaultMessageResponse wrapped in
     * HTTPRestClient.Result.
     */
    suspend fun updateNotificationsToggleOptions(item: NotificationSettingItem?): HTTPRestClient.Result<DefaultMessageResponse>
    /**
     * These notification calls return the plain Result type, not HTTPRestClient.Result, so callers
     * unwrap them differently from the calls above.
     */
    suspend fun markCustomNotificationViewed(notificationId: Long): Result<DefaultMessageResponse>
    suspend fun getAllTimeSensitiveNotifications(): Result<NotificationResponse>
    suspend fun getAllNotifications(): Result<NotificationResponse>
    suspend fun markBannerClosed(bannerId: String): Result<DefaultMessageResponse>


    // Self lender
    fun getSelfLenderLoan(): PersonalLoan?
    suspend fun getSelfLenderLoanWS(userId: String, token: String?)
    /**
     * A plain Boolean check next to the nullable getSelfLenderLoan and the Unit-returning
     * getSelfLenderLoanWS.
     */
    fun canShowSelfLenderOverTime(): Boolean

    // auto loan
    fun hasAlveNex(): Boolean

    fun getCreditUsageCards(): List<CreditCard>?
    fun getBestPersonalLoan(): PersonalLoan?
    fun getPreApprovedCards(): List<CreditCard>?
    suspend fun getBestPersonalLoan(id: String, for988Alert: String?)

    /**
     * Token is non-null here, unlike most suspend calls that take a nullable token.
     */
    suspend fun getPreApprovalPLCachedResponse(
        id: String,
        token: String
    )

    /**
     * Paged by offset and limit; the filters default to null, and because onSuccess follows them,
     * a caller skipping the filters must name onSuccess, while onError can be a trailing lambda.
     */
    fun getCreditCardReviews(
        card: CreditCard,
        offset: Int,
        limit: Int,
        filterByRatingStarCount: List<RatingStarFilter>? = null,
        sortBy: SortByFilter? = null,
        onSuccess: (OfferReviewsResponse) -> Unit,
        onError: (ServerError) -> Unit
    )

    /**
     * Same parameters and paging as getCreditCardReviews but keyed by a PersonalLoan.
     */
    fun getPersonalLoanReviews(
        loan: PersonalLoan,
        offset: Int,
        limit: Int,
        filterByRatingStarCount: List<RatingStarFilter>? = null,
        sortBy: SortByFilter? = null,
        onSuccess: (OfferReviewsResponse) -> Unit,
        onError: (ServerError) -> Unit
    )

    // Utils
    fun getDeviceID(): String
    /**
     * Exposes the dispatchers and the coroutine scope so callers can run work on the same threads
     * and scope as this client.
     */
    fun getDispatcherProvider(): DispatchersProvider
    fun getContext(): Context
    val coroutineScope: CoroutineScope
    fun getHomePageAllCards(): List<CreditCard>?
    suspend fun updatePassword(id: String, token: String?, request: UpdatePasswordRequest): HTTPRestClient.Result<EmptyResponse>
    /**
     * Both id and token are non-null here.
     */
    suspend fun getPLJaldelinFormDataLogin(id: String, token: String)
    /**
     * Suspend overload of getUser; token may be null and the user comes back inside
     * HTTPRestClient.Result.
     */
    suspend fun getUser(id: String, token: String?): HTTPRestClient.Result<User>
    fun getBlackBox(): String

    //Credentials Data Store
    val credentialsDataStore: UserPreferences

    fun getFirstCardOver15PercentCreditLimitCard(): CreditCard?
    fun getHighestCreditLimitCLCard(): CreditCard?

    /*
     *   PreApproved Credit Card Response API
     */
    fun sendHostedAppInfo(
        issuer: String,
        productId: String?,
        dictionary: Any,
        callback: (PreApprovalCCResponse?) -> Unit
    )

    /**
     * forceRefresh is required; token may be null.
     */
    fun getPreApprovalCCResponse(
        id: String,
        token: String?,
        forceRefresh: Boolean,
        callback: CallBack.GetPreApprovalCCOffersCallback
    )

    /**
     * Takes the request model directly rather than user id and token.
     */
    fun getPreApprovalPLResponse(data: PLJaldelinRequestModel, callback: CallBack.PLJaldelinResponseCallback)

    /**
     * Seven applyOffer overloads; Kotlin picks one at compile time from the static type of the
     * first argument, so a value typed as a supertype will not reach a more specific overload.
     */
    fun applyOffer(creditCard: CreditCard, id: String, callback: CallBack.ApplyOfferCallBack)
    fun applyOffer(autoLoan: AutoLoan, id: String, callback: CallBack.ApplyOfferCallBack)
    fun applyOffer(personalLoan: PersonalLoan, id: String, callback: CallBack.ApplyOfferCallBack)
    fun applyOffer(jaldelinCreditCard: JaldelinCreditCard, id: String, callback: CallBack.ApplyOfferCallBack)
    fun applyOffer(jaldelinPersonalLoan: JaldelinPersonalLoan, id: String, callback: CallBack.ApplyOfferCallBack)
    fun applyOffer(debtRelief: DebtRelief, id: String, callback: CallBack.ApplyOfferCallBack)
    /**
     * This overload takes no offer object, only an id and a nullable partner name.
     */
    fun applyOffer(id: String, partnerName: String?, callback: CallBack.ApplyOfferCallBack)

    /**
     * Separate from applyOffer because of the extra shouldLinkAccount flag.
     */
    fun applyCreditRepair(
        creditRepair: CreditRepair,
        id: String,
        shouldLinkAccount: Boolean,
        callback: CallBack.ApplyOfferCallBack
    )

    /**
     * Nullability varies across these card getters: getBestCards, getCreditLimitCards and
     * getSuggestedCards may return null, while the others return a non-null list.
     */
    fun getBestCards(): List<CreditCard>?
    fun getBusinessCards(): List<CreditCard>
    fun getCreditLimitCards(): List<CreditCard>?
    fun getNoAnnualFeeCards(): List<CreditCard>
    fun getTravelCards(): List<CreditCard>
    fun getCashBackCards(): List<CreditCard>
    fun getZeroPercentCards(): List<CreditCard>
    fun getZeroPercentBalanceTransferCards(): List<CreditCard>
    fun getBalanceTransferCards(): List<CreditCard>
    fun getSuggestedCards(): List<CreditCard>?
    fun getCreditFoundationCards(): List<CreditCard>
    /**
     * pageSize is nullable while offset and amount are required Ints.
     */
    fun getDeDupedCards(offset: Int, pageSize: Int?, amount:Int):  List<CreditCard>
    /**
     * The category alert getters return nullable lists, unlike getIdAlerts, which returns a
     * non-null list.
     */
    fun getPaydayAlerts(): ArrayList<IDAlert>?
    fun getCourtRecordAlerts(): ArrayList<IDAlert>?
    fun getChangeAddressAlerts(): ArrayList<IDAlert>?
    fun getBlackMarketPremiumAlerts(): ArrayList<IDAlert>?
    fun getSexOffenderAlerts(): ArrayList<IDAlert>?
    fun getSsnTraceAlerts(): ArrayList<IDAlert>?
    suspend fun getIDAlertsByCategory(page: Int, id: String, token: String, source: String?): HTTPRestClient.Result<IDAlertResponse>
    /**
     * hasMoreIDAlerts and getCurrentPageIDAlerts expose the paging state for getIDAlerts.
     */
    fun hasMoreIDAlerts(): Boolean
    fun hasMoreCMAlerts(): Boolean
    fun hasPendingIDAlerts(): Boolean?
    fun hasPendingCreditAlerts(): Boolean?
    fun getCurrentPageIDAlerts(): Int
    fun getCurrentPageCMAlerts(): Int
    fun getCreditMonitoringAlerts(): ArrayList<CreditMonitoringAlert>
    fun canShowPLJaldelinBanner(): Boolean
    /**
     * Distinct from logOut; both take no arguments and return Unit.
     */
    fun logoutAPI()
    fun getNotificationBanners(): List<NotificationBanner>
    fun getSesamePotentialScoreIncrease(): Int
    fun getPaymentHistorySimulationScoreIncrease(): Int
    fun getAction1PotentialScoreIncrease(): Int
    /**
     * Derives an Int position from a list of Int action codes passed in.
     */
    fun getAction2Position(aoopOffersList: List<Int>): Int
    fun getSesamePotentialAction1(): Int
    /**
     * Each canShow check returns a plain Boolean with no arguments.
     */
    fun canShowDorviRelModuleHigher(): Boolean
    fun canShowAutoLoanTab(): Boolean
    fun canShowDorviRelOffer(): Boolean
    fun canShowBalanceAOOPModule(): Boolean
    fun canShowNewCardScoreIncrease(): Boolean
    fun canShowSimulatorOverSixMonthsTime(): Boolean
    fun canShowEnrollSplash(): Boolean
    fun canShowSimulatorOverTime(): Boolean
    fun canShowDebtReliefModule(): Boolean
    fun canShowNegativeMarksNumbersPotencialandCurrent(): Boolean
    fun canShowWhatsChangedCTA(): Boolean
    fun canShowWhatsChangedBannerView(): Boolean
    fun canShowOnboardingModule(): Boolean
    fun canShowPaymentHistorySimulation(): Boolean

    /**
     * Paged by index with loanOffers and amount; the suspend getPersonalLoansByProviderId takes
     * the same three plus id, token and a nullable source.
     */
    fun getPersonalLoans(index: Int, loanOffers: Int, amount: Int, callback: CallBack.PersonalLoanCallBack)
    fun hasPlJaldelinOffers(): Boolean
    suspend fun getPersonalLoansByProviderId(
        index: Int,
        loanOffers: Int,
        amount: Int,
        id: String,
        token: String,
        source: String?
    ): HTTPRestClient.Result<PersonalLoanResponse>

    //BANKING ENROLLMENT
    fun bankingEnroll(responseCode: Boolean? = null, responseMessage: String? = null, callback: CallBack.BankingEnrollCallback?)
    /**
     * TwoFAPromoteCallback is imported from the callback package rather than nested in CallBack.
     */
    fun twoFAPromote(callback: TwoFAPromoteCallback)
    /**
     * id and token are both non-null.
     */
    fun postAppSubscription(id: String, token: String, callback: CallBack.AppSubcriptionCallback)
    /**
     * Nullable synchronous form; the overload below delivers form data through
     * PLJaldelinFormDataCallBack.
     */
    fun getPLJaldelinFormData(): PLJaldelinRequestModel?
    fun getPLJaldelinFormData(callBack: CallBack.PLJaldelinFormDataCallBack)
    /**
     * Takes the selected card ids and returns Unit; getDeDupedCards is the member that returns
     * deduplicated cards.
     */
    fun buildDedupedCardsArray(usersSelectedCardIds: List<Int>)
    fun getNewCardSimulationModel(): NewCardSimulationModel
    fun updateIs2FAActive(isActive: Boolean, callback: CallBack.UserCallBack)
    /**
     * Read-only property, while the API key is exposed through a function.
     */
    val apiVersion: String
    fun getApiKey(): String
    fun getClientConfiguration(callback: CallBack.ClientConfigurationCallback)

    fun checkHasCreditReports()

    /**
     * Only a success lambda is accepted, so this signature offers no way to report failure to the
     * caller.
     */
    fun getMortgageHomeEquity(onSuccess: () -> Unit)
    /**
     * container defaults to CREDIT_CARD_CATEGORIES; the success value is itself a nullable list
     * inside kotlin.Result, so callers must handle both failure and a null list.
     */
    suspend fun getCreditCardProducts(module: String, container: String = "CREDIT_CARD_CATEGORIES"): kotlin.Result<List<CreditCard>?>
    /**
     * The typed overload requires displayArea, sort and guaranteeBadge on every call; the filters
     * left null are not sent.
     */
    suspend fun getCreditCardProducts(
        type: CreditCardProductType? = null,
        cashRewards: List<CreditCardProductCashRewards>? = null,
        category: CreditCardProductCategory? = null,
        noAnnualFee: Boolean? = null,
        displayArea: CreditCardProductsDisplayArea,
        sort: String,
        zeroBalanceTransferApr: Boolean? = null,
        zeroIntroPurchaseApr: Boolean? = null,
        cciVersion: String? = null,
        guaranteeBadge: Boolean
    ): Result<List<CreditCard>>

    /**
     * The new APR is a Double, and the empty success body comes back as EmptyResponse.
     */
    suspend fun patchTradelineAPR(productID: String, newAPR: Double): HTTPRestClient.Result<EmptyResponse>
}
