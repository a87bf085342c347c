package com.calravex.ui.cash.valnerex.api

import com.calravex.cashbase.data.interactor.ApiRequestProvider
import com.calravex.cashbase.data.interactor.CashNetworkInteractor
import com.calravex.cashbase.util.RxUtils
import com.calravex.sdk.util.HTTPRestClient
import app.valnerex.model.ValneRexStateHolder
import app.autopay.CardDetailsRequest
import app.autopay.ConfigRequest
import app.autopay.CreateSecuredCardRequest
import app.autopay.PaymentRequest
import app.autopay.PostDepositRequest
import app.autopay.RecentTransactionsRequest
import app.autopay.SecuredCardSettingsRequest
import app.autopay.StatementByIdRequest
import app.autopay.StatementsRequest
import app.autopay.ToggleAutoPayRequest
import app.autopay.TransactionsBetweenDatesRequest
import app.autopay.TransferRequest
import app.autopay.TransferTransactionsRequest
import app.autopay.UpdateSecuredCardSettingsRequest
import app.autopay.UpdateUiStateRequest
import app.autopay.WithdrawRequest
import com.calravex.ui.cash.valnerex.statements.SecuredCardStatements
import com.stack.api.swagger.models.ApiConfigResponse
import com.stack.api.swagger.models.Body9
import com.stack.api.swagger.models.ConfigFeature
import com.stack.api.swagger.models.CreditCardStatementWithTransactions
import com.stack.api.swagger.models.GetTransactionTransferResponse
import com.stack.api.swagger.models.ManageCardsResponse
import com.stack.api.swagger.models.ManageCardsResponseCard
import com.stack.api.swagger.models.PatchUserUiState
import com.stack.api.swagger.models.SecuredCardDepositResponse
import com.stack.api.swagger.models.SecuredCardPaymentResponse
import com.stack.api.swagger.models.SecuredCardSettings
import com.stack.api.swagger.models.SecuredCardSettingsUpdate
import com.stack.api.swagger.models.SecuredCardTransactionsResponse
import com.stack.api.swagger.models.TransactionTransferRequest
import com.stack.api.swagger.models.TransactionTransferResponse
import com.stack.api.swagger.models.UiState
import com.stack.api.swagger.models.UserUiStateResponse
import app.network.client.StackApiClient as ApiRequestCreator
import response.ApiResponse2
import response.SuccessResponse
import network.error.ErrorResponse2 as ApiError
import io.reactivex.Single
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import app.optin.OptInV2Request
import app.autopay.OptInRequest
import javax.inject.Inject

/**
 * Wraps the credit booster API calls. Card details and statements are cached in accountManager,
 * and the config call stores feature flags there as a side effect.
 */
class ValneRexNetworkInteractor @Inject constructor(
    private val apiRequestCreator: ApiRequestCreator,
    private val accountManager: ValneRexStateHolder,
    private val cashNetworkInteractor: CashNetworkInteractor,
    private val httpRestClient: HTTPRestClient
) : ApiRequestProvider {

    override fun getApiRequestCreator() = apiRequestCreator

    /**
     * Gets card details, from the account manager unless a refresh is forced
     * @return card details
     */
    fun getCardDetails(forceRefresh: Boolean = false): Single<ApiResponse2<ManageCardsResponse, ApiError>> {
        // The cache is used only when it holds a response and no refresh is forced. After the
        // first successful fetch, later default calls skip the network.
        if (accountManager.manageCardsResponse != null && !forceRefresh) {
            return Single.just(SuccessResponse(accountManager.manageCardsResponse!!))
        }
        return RxUtils.mapSuccess(executeRequest(CardDetailsRequest())) {
            // Saving the fresh response is what fills the cache checked above.
            accountManager.manageCardsResponse = it
            it
        }
    }

    fun getConfig(): Single<ApiResponse2<ApiConfigResponse, ApiError>> {
        // A null banking PIN token does not stop the request. It is built with an empty string in
        // its place.
        return RxUtils.mapSuccess(executeRequest(ConfigRequest(httpRestClient.bankingPinToken ?: ""))) {
            // The raw response is parsed here with cashGson rather than arriving already typed.
            val apiConfigResponse: ApiConfigResponse =
                HTTPRestClient.cashGson.fromJson(it, ApiConfigResponse::class.java)
            accountManager.isEnabled = apiConfigResponse.enabledFeatures.contains(ConfigFeature.CREDIT_BOOSTER)
            val enableSecuredCardTransactions = apiConfigResponse.enabledFeatures.contains(ConfigFeature.SECURED_CARD_TRANSACTIONS)
            accountManager.securedCardTransactionsEnabled = enableSecuredCardTransactions
            // Utilization comes from uiFlags, not enabledFeatures like the two flags above, so a
            // backend change to either list affects different switches.
            accountManager.securedCardUtilizationEnabled = apiConfigResponse.uiFlags.contains(
                UiState.SECUREDCARDUTILIZATION)
            apiConfigResponse
        }
    }

    /**
     * Gets statements, from the account manager when it holds the same page
     * @param pageNumber page of statements to load
     * @param includeUpcoming should we include the upcoming statement
     * @param forceRefresh will reload statements directly from backend instead of accountManager
     * @return list of statements
     */
    fun getSecureCardStatements(
        pageNumber: Int = 12,
        includeUpcoming: Boolean = false,
        forceRefresh: Boolean = false): Single<ApiResponse2<SecuredCardStatements, ApiError>> {
        val statements = accountManager.statementsState
        // Cache hits only on a matching page number and the same includeUpcoming setting.
        if (!forceRefresh && statements != null && statements.pageNumber == pageNumber && statements.includeUpcoming == includeUpcoming) {
            return Single.just(SuccessResponse(statements))
        }
        return RxUtils.mapSuccess(executeRequest(StatementsRequest(pageNumber, includeUpcoming))) {
            // The includeUpcoming flag is kept with the statements so the combined result reflects
            // how they were requested.
            val combinedCardStatements = SecuredCardStatements(includeUpcoming, it, pageNumber)
            // This save is what makes later calls with the same page number return without a
            // request.
            accountManager.statementsState = combinedCardStatements
            combinedCardStatements
        }
    }

    /**
     * Transfers the given transactions
     * @param transactionIds ids of the transactions to transfer
     */
    fun transferTransactions(transactionIds: List<String>): Single<ApiResponse2<TransactionTransferResponse, ApiError>> {
        // IDs are added in list order, and duplicates are kept as given. An empty list still sends
        // a request with no IDs.
        val request = TransactionTransferRequest().apply {
            addAll(transactionIds)
        }
        return executeRequest(TransferRequest(request))
    }

    /**
     * Toggles auto pay setting for card
     * @param enabled
     */
    fun toggleAutoPay(enabled: Boolean): Single<ApiResponse2<Void?, ApiError>> {
        // No request is sent when the cached setting already matches. The caller gets a success
        // with a null body.
        if (accountManager.isAutoPayEnabled == enabled) {
            return Single.just(SuccessResponse(null))
        }
        // After the toggle, the cash profile is reloaded. The toggle's own response is what gets
        // emitted, and the profile result is dropped.
        return RxUtils.flatMapSuccess(executeRequest(ToggleAutoPayRequest(enabled))) { response ->
            RxUtils.mapSuccess(cashNetworkInteractor.getProfileInfo()) {
                response
            }
        }
    }

    /**
     * update secured card utilization amount
     * @param maxUtilizationAmount max utilization amount
     * @param utilizationMethod utilization method
     */
    fun updateSecuredCardSettings(maxUtilizationAmount: Double?, utilizationMethod: SecuredCardSettingsUpdate.UtilizationMethodEnum): Single<ApiResponse2<SecuredCardSettings, ApiError>> {
        val securedCardSettings = SecuredCardSettingsUpdate()
            .maxUtilizationAmount(maxUtilizationAmount)
            .utilizationMethod(utilizationMethod)
        return executeRequest(UpdateSecuredCardSettingsRequest(securedCardSettings))
    }

    /**
     * update UiState
     */
    fun updateUserUiState(name: String, state: Boolean): Single<ApiResponse2<UserUiStateResponse, ApiError>> {
        val userUiState = PatchUserUiState()
            .name(name)
            .state(state)
        return executeRequest(UpdateUiStateRequest(userUiState))
    }

    /**
     * Gives the amount that the user wants to withdraw from the vault
     * @param amount to withdraw from vault
     */
    fun withdrawVault(amount: Double): Single<ApiResponse2<Boolean, ApiError>> {
        // The response body is discarded, and a success always maps to true.
        return RxUtils.mapSuccess(executeRequest(WithdrawRequest(amount))) {
            true
        }
    }

    /**
     * Create a credit booster payment
     * @param amount to pay
     * @param source from which to load funds
     */
    fun createValneRexPayment(amount: Double, source: Body9.SourceEnum?): Single<ApiResponse2<SecuredCardPaymentResponse, ApiError>> {
        return RxUtils.mapSuccess(executeRequest(PaymentRequest(
            amount, source))) {
            // A payment changes the card's activity, so both caches are cleared. The next
            // statements read then goes to the backend.
            accountManager.clearManageCardsResponse()
            accountManager.clearStatementsState()
            it
        }
    }

    /**
     * Creates a security deposit
     * @param securityDepositAmount amount of the deposit
     */
    fun createSecurityDeposit(securityDepositAmount: BigDecimal): Single<ApiResponse2<ManageCardsResponseCard, ApiError>> {
        return executeRequest(CreateSecuredCardRequest(securityDepositAmount))
    }

    /**
     * Creates a secured card deposit
     * @param amount amount of the deposit
     */
    fun createSecuredCardDeposit(amount: Double): Single<ApiResponse2<SecuredCardDepositResponse, ApiError>> {
        return executeRequest(PostDepositRequest(amount))
    }

    /**
     * Get secured card transactions
     * @param pageNumber page of transactions to load
     */
    fun getSecuredCardTransactions(pageNumber: Int = 5): Single<ApiResponse2<SecuredCardTransactionsResponse, ApiError>> {
        return executeRequest(RecentTransactionsRequest(pageNumber))
    }

    /**
     * Get secured card settings for user
     */
    fun getSecuredCardSettings(): Single<ApiResponse2<SecuredCardSettings, ApiError>> {
        return executeRequest(SecuredCardSettingsRequest())
    }

    /**
     * Get a statement on a secured credit card
     * @param statementId: statement id
     */
    fun getCreditCardStatement(statementId: String): Single<ApiResponse2<CreditCardStatementWithTransactions, ApiError>> {
        return executeRequest(StatementByIdRequest(statementId))
    }

    /**
     * Get secured card transactions for the date range
     * @param startDate start of the range
     * @param endDate end of the range
     */
    fun getSecuredCardTransactionsForRange(startDate: LocalDate, endDate: LocalDate): Single<ApiResponse2<SecuredCardTransactionsResponse, ApiError>> {
        return executeRequest(TransactionsBetweenDatesRequest(startDate, endDate))
    }

    /**
     * get transaction transfers
     */
    fun getTransactionTransfers(): Single<ApiResponse2<GetTransactionTransferResponse, ApiError>> {
        return executeRequest(TransferTransactionsRequest())
    }

    /**
     * Acknowledges that the user has seen the onboarding notifications: the secured-card V2 opt-in
     * call (the Builder2 opt-in the enrollment sends)
     */
    fun acknowledgeNotifications(): Single<ApiResponse2<Void, ApiError>> {
        return executeRequest(OptInV2Request())
    }

    /**
     * Dismisses the user's notices: the secured-card opt-in call
     */
    fun dismissNotices(): Single<ApiResponse2<Void, ApiError>> {
        return executeRequest(OptInRequest())
    }

    companion object
}
