/*
 * Each public method builds one request object and runs it through executeRequest, which comes
 * from ApiRepository; every method returns a Single of CashCardState. Some results then go through
 * mapResponse into a private helper that reads or writes the shared ValneRexStateHolder. Card
 * details and statements are stored there, config flags are set there, and the auto-pay state is
 * read from there. updateOptIn instead chains a cash-profile reload with flatMapSuccess after the
 * toggle call.
 */
package app.autopay

import app.bankdata.ApiRepository
import app.bankdata.CashProfileNetworkInteractor
import app.cashback.flatMapSuccess
import app.cashback.mapResponse
import app.valnerex.model.ValneRexStateHolder
import app.network.client.StackApiClient
import app.optin.OptInV2Request
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.cash.valnerex.statements.SecuredCardStatements
import com.stack.api.swagger.models.ApiConfigResponse
import com.stack.api.swagger.models.Body9
import com.stack.api.swagger.models.ConfigFeature
import com.stack.api.swagger.models.CreditCardStatement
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
import io.reactivex.Single
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import network.error.ErrorDetails
import javax.inject.Inject

/**
 * Secured-card calls. Card details and statements are cached in ValneRexStateHolder, and a
 * payment clears both.
 */
class CashCardRepository @Inject constructor(
    override val apiRequestCreator: StackApiClient,
    private val accountManager: ValneRexStateHolder,
    private val cashNetworkInteractor: CashProfileNetworkInteractor,
    private val httpRestClient: HTTPRestClient
) : ApiRepository{



    /**
     * Stores the fetched card details as the cached copy. loadCardDetails returns that copy until
     * a forced refresh, or a payment through refreshAfterPayment, replaces or clears it.
     */
    private fun storeCardsResponse(response: ManageCardsResponse): ManageCardsResponse {
        accountManager.manageCardsResponse = response
        return response
    }

    /**
     * Drops the empty Void body so that withdrawFromPurse yields true once the withdraw response
     * reaches mapResponse.
     */
    private fun alwaysTrue(response: Void?): Boolean {
        return true
    }

    /**
     * Clears both cached values so that the next loadCardDetails and fetchStatements go to the
     * network instead of returning data held from before the payment. The payment response itself
     * passes through unchanged.
     */
    private fun refreshAfterPayment(it: SecuredCardPaymentResponse): SecuredCardPaymentResponse {
        accountManager.clearManageCardsResponse()
        accountManager.clearStatementsState()
        return it
    }

    companion object

    /**
     * Nothing is cached here, so each call makes a new request.
     */
    fun fetchTransferTransactions(): Single<CashCardState<GetTransactionTransferResponse, ErrorDetails>> {
       return executeRequest(TransferTransactionsRequest())
    }

    /**
     * TransactionTransferRequest is itself a collection, since addAll is called on it. The ids are
     * copied in as given, so an empty list is sent empty.
     */
    fun transferTransactions(transactionIds: List<String>): Single<CashCardState<TransactionTransferResponse, ErrorDetails>> {
        return executeRequest(TransferRequest(TransactionTransferRequest().apply {
            addAll(transactionIds)
        }))
    }

    /**
     * Goes through OptInV2Request from app.optin, while optIn below posts with this package's
     * OptInRequest.
     */
    fun fetchBoosterState(): Single<CashCardState<Void, ErrorDetails>> {
       return executeRequest(OptInV2Request())
    }
    fun optIn(): Single<CashCardState<Void, ErrorDetails>> {
        return executeRequest(OptInRequest())
    }




    /**
     * Makes no call when the held isAutoPayEnabled already equals enabled and returns a
     * ValueWrapper of null at once. For example, enabled true while isAutoPayEnabled is true gives
     * no toggle request and no profile reload.
     */
    fun updateOptIn(enabled: Boolean): Single<CashCardState<Void?, ErrorDetails>> {
        return if (accountManager.isAutoPayEnabled == enabled) {
            Single.just(ValueWrapper(null))
        } else {
            // After a change, reload the cash profile before passing the result on
            executeRequest(ToggleAutoPayRequest(enabled))
                .flatMapSuccess(this::loadProfileThen)
        }
    }

    /**
     * Fetches the cash profile, then maps its value to the toggle's own response. updateOptIn
     * therefore still yields Void?, and only after the profile request has completed.
     */
    private fun loadProfileThen(response: Void?): Single<CashCardState<Void?, ErrorDetails>> {
        return cashNetworkInteractor.fetchCashProfile()
            .mapResponse { response }
    }

    fun updateSecuredCardSettings(
        maxUtilizationAmount: Double?,
        utilizationMethod: SecuredCardSettingsUpdate.UtilizationMethodEnum
    ): Single<CashCardState<SecuredCardSettings, ErrorDetails>> {
        // A null maxUtilizationAmount is passed to the generated builder as null, not dropped.
        val request = SecuredCardSettingsUpdate()
            .maxUtilizationAmount(maxUtilizationAmount)
            .utilizationMethod(utilizationMethod)
        return executeRequest(UpdateSecuredCardSettingsRequest(request))
    }

    fun updateUserUiState(name: String, enabled: Boolean): Single<CashCardState<UserUiStateResponse, ErrorDetails>> {
        // Sends a patch that sets the UI flag called name to enabled.
        return executeRequest(UpdateUiStateRequest(PatchUserUiState().name(name).state(enabled)))
    }

    fun withdrawFromPurse(amount: Double): Single<CashCardState<Boolean, ErrorDetails>> {
        return executeRequest(WithdrawRequest(amount))
            .mapResponse(this::alwaysTrue)
    }

    /**
     * source is optional; PaymentRequest sets it on the request body only when it is not null.
     */
    fun makePayment(
        amount: Double,
        source: Body9.SourceEnum?
    ): Single<CashCardState<SecuredCardPaymentResponse, ErrorDetails>> {
        return executeRequest(PaymentRequest(amount, source))
            .mapResponse(this::refreshAfterPayment)
    }

    /**
     * The new card is not written to the cached card details, so a later loadCardDetails without
     * forceRefresh can still return the earlier response.
     */
    fun createSecuredCard(securityDepositAmount: BigDecimal): Single<CashCardState<ManageCardsResponseCard, ErrorDetails>> {
        return executeRequest(CreateSecuredCardRequest(securityDepositAmount))
    }

    fun postDeposit(amount: Double): Single<CashCardState<SecuredCardDepositResponse, ErrorDetails>> {
        return executeRequest(PostDepositRequest(amount))
    }

    fun loadCardDetails(forceRefresh: Boolean = false): Single<CashCardState<ManageCardsResponse, ErrorDetails>> {
        return if (accountManager.manageCardsResponse != null && !forceRefresh) {
            // The cached value is read again with !!, because a property of another object is not
            // smart-cast after the null check above.
            Single.just(ValueWrapper(accountManager.manageCardsResponse!!))
        } else {
            executeRequest(CardDetailsRequest())
                .mapResponse(this::storeCardsResponse)
        }
    }

    fun fetchConfig(): Single<CashCardState<ApiConfigResponse, ErrorDetails>> {
        // The token is read from HTTPRestClient on every call, not kept in this repository.
        val bankingPinToken = httpRestClient.bankingPinToken
        // The raw string that comes back is parsed and its flags stored by parseConfigResponse.
        return executeRequest(ConfigRequest(bankingPinToken ?: ""))
            .mapResponse(this::parseConfigResponse)
    }

    fun fetchRecentTransactions(count:Int = 5): Single<CashCardState<SecuredCardTransactionsResponse, ErrorDetails>> {
        return executeRequest(RecentTransactionsRequest(count))
    }

    fun fetchStatements(
        limit: Int = 12,
        includeArchived: Boolean = false,
        forceRefresh: Boolean = false
    ): Single<CashCardState<SecuredCardStatements, ErrorDetails>> {
        // A cache is reused only when the call is not forced, the held statementCount equals
        // limit and it was built with the same includeArchived setting. For example, a cache whose
        // statementCount is 12 is refetched for a limit of 6.
        if (!forceRefresh && accountManager.statementsState != null) {
            // Copied to a local so the null check and the comparisons below all test one value;
            // Kotlin cannot smart-cast the holder's mutable property itself.
            val cached = accountManager.statementsState
            if (cached != null && cached.statementCount == limit && cached.includeUpcoming == includeArchived) {
                return Single.just(ValueWrapper(accountManager.statementsState!!))
            }
        }
        // buildStatementList overwrites the single cached statements value. Switching between two
        // limits or two settings therefore refetches every time.
        return executeRequest(StatementsRequest(limit, includeArchived))
            .mapResponse { buildStatementList(includeArchived, it) }
    }
    
    fun fetchSecuredCardSettings(): Single<CashCardState<SecuredCardSettings, ErrorDetails>> {
        return executeRequest(SecuredCardSettingsRequest())
    }

    fun fetchStatementById(statementId: String): Single<CashCardState<CreditCardStatementWithTransactions, ErrorDetails>> {
        return executeRequest(StatementByIdRequest(statementId))
    }

    fun fetchTransactionsBetweenDates(startDate: LocalDate, endDate: LocalDate): Single<CashCardState<SecuredCardTransactionsResponse, ErrorDetails>> {
        return executeRequest(TransactionsBetweenDatesRequest(startDate, endDate))
    }


    private fun buildStatementList(
        includeUpcoming: Boolean,
        cardStatements: List<CreditCardStatement>
    ): SecuredCardStatements {
        // Wraps the list with the flag that the next fetchStatements compares against
        // includeArchived, then stores it as the only cached statements.
        val statements = SecuredCardStatements(includeUpcoming, cardStatements)
        accountManager.statementsState = statements
        return statements
    }

    // Parses the config JSON and stores the feature flags it enables
    private fun parseConfigResponse(response: String): ApiConfigResponse {
        val configResponse = HTTPRestClient.cashGson.fromJson(response, ApiConfigResponse::class.java) as ApiConfigResponse
        val accountManager = accountManager
        // Every flag is recomputed from this response alone, so a feature missing from the list
        // sets its flag to false and does not leave an earlier true.
        accountManager.isEnabled =
            configResponse.enabledFeatures.any { it == ConfigFeature.CREDIT_BOOSTER }
        accountManager.isRefreshing =
            configResponse.enabledFeatures.any { it == ConfigFeature.SECURED_CARD_TRANSACTIONS }
        // isPending is taken from uiFlags, not from enabledFeatures like the two flags above.
        accountManager.isPending =
            configResponse.uiFlags.contains(UiState.SECUREDCARDUTILIZATION)
        return configResponse
    }


}
