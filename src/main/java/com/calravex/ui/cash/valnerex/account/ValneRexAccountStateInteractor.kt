/*
 * Turns the server config, card details, statements, card settings and first-page transactions
 * into one ValneRexAccountState, and then turns an active state into a dashboard item.
 * loadAccountState and reduceToSummaryStateFromNetwork obtain an ApiConfigResponse, either cached
 * in accountManager or fetched, and handleApiConfig routes it to NotEligible, to the version-2
 * Builder2 path, to the active-card path or to PreFundedState. Each network path zips its calls
 * with Singles.zip and hands the responses to a reducer lambda through combineTwo or combineThree.
 * accountManager is the shared state: it holds the cached config, the eligibility and autopay
 * flags, the profile info and the due amount. toDashboardItem runs separately and needs an Active
 * state that a load has already produced.
 */
package com.calravex.ui.cash.valnerex.account

import app.valnerex.model.toCreditCard
import app.valnerex.model.absoluteBalance
import network.error.ErrorResponse2 as ApiError
import response.ApiResponse2
import response.ResultSuccess
import com.calravex.cashbase.util.combineThree
import com.calravex.cashbase.util.combineTwo
import com.calravex.cashbase.util.flatMapSingle
import com.calravex.sdk.model.Builder2MessageCenterStatus
import com.calravex.sdk.model.Builder2ModuleModel
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.DashboardValneRexBalance
import com.calravex.sdk.model.DashboardItem
import com.calravex.sdk.model.DashboardSimpleValneRexBalance
import com.calravex.sdk.model.TransactionableItem
import com.calravex.ui.cash.valnerex.api.ValneRexNetworkInteractor
import com.calravex.ui.cash.valnerex.calnelin.BalanceBuildingState
import com.calravex.ui.cash.valnerex.calnelin.CBCalneLinRepository
import com.calravex.ui.cash.valnerex.statements.SecuredCardStatements
import com.calravex.ui.cash.valnerex.transactions.ValneRexTransactionsInteractor
import app.valnerex.balance.BuilderBalanceData
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.stack.api.swagger.models.ApiConfigResponse
import com.stack.api.swagger.models.CreditCardStatement
import com.stack.api.swagger.models.ManageCardsResponse
import com.stack.api.swagger.models.ManageCardsResponseCard
import com.stack.api.swagger.models.SecuredCardSettings
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import com.calravex.creditbase.domain.ProfileSettings
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.TextStyle
import app.valnerex.model.CBCard
import app.valnerex.model.ValneRexStateHolder

/**
 * This interactor reduces between any API calls required by Credit Booster enabled user
 */
class ValneRexAccountStateInteractor(
    private val accountManager: ValneRexStateHolder,
    private val networkInteractor: ValneRexNetworkInteractor,
    private val autoBuilderRepository: CBCalneLinRepository,
    private val valneRexTransactionsInteractor: ValneRexTransactionsInteractor,
    private val sharedPrefDelegate: ProfileSettings
) {

    /**
     * Statement counts passed to getSecureCardStatements: three for the active-card path and
     * twelve for the version-2 path.
     */
    companion object {
        private const val THREE_MONTHS_STATEMENT = 3
        private const val TWELVE_MONTHS_STATEMENT = 12
    }

    /**
     * Version-2 path. The card-details flag is the negation of skipCardDetailsApi, so
     * skipCardDetailsApi = true passes false. Profile info is read from accountManager only after
     * both responses arrive, so a null profile still costs both calls and then yields an Error
     * state.
     */
    private fun callBuilder2APIs(
        refDate: LocalDate,
        skipCardDetailsApi: Boolean
    ): Single<ApiResponse2<ValneRexAccountState, ApiError>> =
        combineTwo(Singles.zip(
            networkInteractor.getCardDetails(!skipCardDetailsApi),
            networkInteractor.getSecureCardStatements(TWELVE_MONTHS_STATEMENT, true, true)
        )) { cardDetailsResponse: ManageCardsResponse, statementsResponse: SecuredCardStatements  ->
            val profileInfo = accountManager.cashProfileInfo

            if (profileInfo != null) {
                buildBuilder2Model(profileInfo, cardDetailsResponse, statementsResponse, refDate)
            } else {
                ValneRexAccountState.Error("ValneRexAccountStateInteractor: credit booster card is missing")
            }
        }

    /**
     * Builds the active account state from the card snapshot, the statements and the card settings.
     */
    private fun buildAccountState(
        snapshot: CBCard,
        statements: SecuredCardStatements,
        cardSettings: SecuredCardSettings,
        serverTime: OffsetDateTime,
        transactions: List<TransactionableItem>
    ): ValneRexAccountState {
        // The amount is the card's absoluteBalance, not its raw balance; it later becomes
        // amountInUse on the dashboard.
        val balance = snapshot.absoluteBalance
        val limit = snapshot.creditLimit
        // All three repository states come from the same snapshot and statements. The global and
        // balance states also use the settings and the server's local date, not the device clock.
        val enrolmentState = autoBuilderRepository.getEnrolmentState(snapshot, statements)
        val globalCalneLinState = autoBuilderRepository.buildGlobalState(snapshot, statements, cardSettings, serverTime.toLocalDate())
        val enrolledState = autoBuilderRepository.buildBalanceState(snapshot, statements, cardSettings, serverTime.toLocalDate())

        return ValneRexAccountState.Active(
            balance = balance,
            limit = limit,
            enrollmentState = enrolmentState,
            globalCalneLinState = globalCalneLinState,
            enrolledCalneLinState = enrolledState,
            transactions = transactions
        )
    }
    /**
     * Loads the card details, the last three statements and the card settings
     * and reduces them to an account state.
     */
    private fun fetchAccountState(
        serverTime: OffsetDateTime,
        transactions: List<TransactionableItem>
    ): Single<ApiResponse2<ValneRexAccountState, ApiError>> = combineThree(
        Singles.zip(
            networkInteractor.getCardDetails(true),
            networkInteractor.getSecureCardStatements(THREE_MONTHS_STATEMENT, true, true),
            networkInteractor.getSecuredCardSettings()
        )
    ) { cardDetailsResponse: ManageCardsResponse,
        statementsResponse: SecuredCardStatements,
        cardSettingsResponse: SecuredCardSettings ->
        // The card fetched here is both checked and used.
        val snapshot = cardDetailsResponse.toCreditCard()
        // A null conversion and a card whose status is not ACTIVE both produce the same Error
        // message, so the message cannot tell the two cases apart.
        if (snapshot != null && isCardActive(snapshot)) {
            buildAccountState(snapshot, statementsResponse, cardSettingsResponse, serverTime, transactions)
        } else {
            ValneRexAccountState.Error("ValneRexAccountStateInteractor: credit booster card is missing")
        }
    }

    private fun buildBuilder2Model(
        profileInfo: CashProfileInfo,
        cardDetailsResponse: ManageCardsResponse,
        statementsResponse: SecuredCardStatements,
        refDate: LocalDate
    ): ValneRexAccountState {
        // Builds the version-2 module. The flags below come partly from the profile and partly
        // from accountManager, and they feed both the next-date text and the message-center
        // status.
        val firstFundReceived = profileInfo.receivedFirstFund
        val autoBuilderEnabled = accountManager.isAutoPayEnabled
        val delinquent = accountManager.hasDueAmount
        val statement = statementsResponse.getCurrentStatement()
        // Autopay success needs autopay to be on and a completed statement in the month after
        // refDate; it only affects the status on days 1 and 2.
        val autoPaySuccess = autoBuilderEnabled && statementsResponse.hasCompletedStatementInNextMonth(refDate)

        // A payment is required only when the current statement is PENDING and its remaining
        // balance is not exactly 0.0, which is a strict Double comparison.
        val isPayRequired = statement != null &&
                statement.paymentStatus == CreditCardStatement.PaymentStatusEnum.PENDING &&
                statement.remainingStatementBalance != 0.0

        // The first-due flag depends only on the day: a pending statement on day 20 gives true, on
        // day 26 false. The second-due flag needs a due date strictly before refDate, and a null
        // due date counts as false.
        val isManualPay1stDue = isPayRequired && refDate.dayOfMonth <= 25
        val isManualPay2ndDue = isPayRequired && (statement?.paymentDueDate?.isBefore(refDate) ?: false)

        val cardDetails = cardDetailsResponse.toCreditCard()
        // Starts from the card's balance, or 0.0 when the response cannot be converted. It is a
        // var because delinquency replaces it further down.
        var spentAmount = cardDetails?.balance ?: 0.0

        // Evaluated only on day 1 without autopay and with a positive balance. Since && binds
        // tighter than ||, it is true when the current statement is pending, or when there is
        // exactly one statement and the upcoming one is pending.
        val lateStatement = if (!autoBuilderEnabled && spentAmount > 0.0 && refDate.dayOfMonth == 1) {
            statement?.paymentStatus == CreditCardStatement.PaymentStatusEnum.PENDING ||
                    statementsResponse.statementCount == 1 && statementsResponse.getUpcomingStatement()?.paymentStatus ==
                    CreditCardStatement.PaymentStatusEnum.PENDING
        } else false

        // An unfunded profile returns before any delinquency or date handling, so every value
        // computed above is discarded on this path.
        if (!firstFundReceived) {
            return ValneRexAccountState.Builder2(
                Builder2ModuleModel.getUnfundedModel(
                    isAutoPay = autoBuilderEnabled,
                    isExpanded = sharedPrefDelegate.isWelcomeShown
                )
            )
        }

        // Full month name in US English taken from refDate, for example "March".
        val month = refDate.month.getDisplayName(TextStyle.FULL, Locale.US)

        // For a delinquent account the due amount from accountManager replaces the card balance,
        // and that amount then drives both hasTransactions and vaultAmount.
        if (delinquent) {
            spentAmount = accountManager.dueAmount
        }

        val hasTransactions = spentAmount > 0.0

        // The branch order matters: delinquency wins over autopay, and autopay wins over the
        // manual cases. Example: no autopay, a pending statement with a balance, day 10 → 1st due
        // → day 25 of the same month. On day 26 with the due date not yet passed, the else branch
        // gives day 25 of the next month.
        val nextStatementDate = when {
            delinquent ->
                statementsResponse.getPaymentDueDateText(refDate)
            autoBuilderEnabled ->
                DateUtils.stringFromLocalDate(refDate.plusMonths(1).withDayOfMonth(1), DateFormat.MMM_DD_YYYY)
            (statement != null && isManualPay1stDue) ||
                    lateStatement || isManualPay2ndDue ->
                DateUtils.stringFromLocalDate(refDate.withDayOfMonth(25), DateFormat.MMM_DD_YYYY)
            else ->
                DateUtils.stringFromLocalDate(refDate.plusMonths(1).withDayOfMonth(25), DateFormat.MMM_DD_YYYY)
        }


        // Same precedence as above. Under autopay, LATE_STATEMENT and MANUAL_PAYMENT_DUE can never
        // be chosen, and AUTO_SUCCESS only appears on days 1 and 2. In the manual branch,
        // lateStatement is checked before the first-due flag.
        val status = when {
            delinquent -> {
                Builder2MessageCenterStatus.DELINQUENT
            }
            autoBuilderEnabled -> {
                when {
                    refDate.dayOfMonth < 3 && autoPaySuccess-> {
                        Builder2MessageCenterStatus.AUTO_SUCCESS
                    }
                    hasTransactions -> {
                        Builder2MessageCenterStatus.HAS_TRANSACTIONS
                    }
                    else -> {
                        Builder2MessageCenterStatus.NO_TRANSACTIONS
                    }
                }
            }
            lateStatement -> {
                Builder2MessageCenterStatus.LATE_STATEMENT
            }
            isManualPay1stDue -> {
                Builder2MessageCenterStatus.MANUAL_PAYMENT_DUE
            }
            hasTransactions -> {
                Builder2MessageCenterStatus.HAS_TRANSACTIONS
            }
            else -> {
                Builder2MessageCenterStatus.NO_TRANSACTIONS
            }
        }

        // shouldBlockPaymentMethodSwitch groups as (!autopay && second-due) || DELINQUENT, so a
        // delinquent account blocks switching even when autopay is on.
        return ValneRexAccountState.Builder2(
            Builder2ModuleModel(
                isFunded = firstFundReceived,
                isDelinquent = delinquent,
                vaultAmount = spentAmount,
                nextPaymentDate = nextStatementDate,
                isAutoPay = autoBuilderEnabled,
                builder2MessageCenterStatus = status,
                paymentHistoryList = statementsResponse.getPaymentModels(),
                isBottomSectionExpanded = sharedPrefDelegate.isWelcomeShown,
                currentMonth = month,
                shouldBlockPaymentMethodSwitch = !autoBuilderEnabled && isManualPay2ndDue || status == Builder2MessageCenterStatus.DELINQUENT
            )
        )
    }

    /**
     * Routes a config to a state in a fixed order: not enabled, then version 2, then the checks
     * against pre-funded and funding-locked. skipGetCardApi only affects the version-2 path and
     * skipTransactionsApi only the active-card path.
     */
    private fun handleApiConfig(
        apiConfigResponse: ApiConfigResponse,
        saveApiConfigOnCache: Boolean = false,
        skipTransactionsApi: Boolean = false,
        skipGetCardApi: Boolean = false
    ): Single<ApiResponse2<ValneRexAccountState, ApiError>> {
        // The cache is written before the eligibility check, so a later loadAccountState reuses
        // this config even when the result was NotEligible.
        if (saveApiConfigOnCache) accountManager.apiConfig = apiConfigResponse

        if (!accountManager.isEnabled) {
            return Single.just(ResultSuccess(ValneRexAccountState.NotEligible))
        }

        return if (accountManager.isVersion2) {
            // The reference date comes from the server time in the config, so the day-of-month
            // rules in buildBuilder2Model follow the server and not the device.
            val refDate = apiConfigResponse.config.serverTime.toLocalDate()
            callBuilder2APIs(refDate, skipGetCardApi)
        } else if (!isPreFunded() && !isFundingLocked()) {
            reduceToAccountStateFromNetwork(
                apiConfigResponse.config.serverTime,
                skipTransactionsApi
            )
        } else {
            Single.just(ResultSuccess(ValneRexAccountState.PreFundedState))
        }
    }

    /**
     * Public entry to the active-card path. With skipTransactionsApi the Active state carries an
     * empty transaction list; otherwise the first transactions page is awaited before the card,
     * statement and settings calls start.
     */
    fun reduceToAccountStateFromNetwork(
        serverTime: OffsetDateTime,
        skipTransactionsApi: Boolean
    ): Single<ApiResponse2<ValneRexAccountState, ApiError>> = if (skipTransactionsApi) {
        fetchAccountState(serverTime, emptyList())
    } else {
        valneRexTransactionsInteractor.getFirstPageTransactions()
            .flatMapSingle { transactions ->    fetchAccountState(serverTime, transactions) }
    }

    /**
     * Always fetches a fresh config and, by default, caches it through handleApiConfig.
     */
    fun reduceToSummaryStateFromNetwork(
        saveApiConfigOnCache: Boolean = true,
        skipTransactionsApi: Boolean = false,
        skipGetCardApi: Boolean = false
    ): Single<ApiResponse2<ValneRexAccountState, ApiError>> = networkInteractor.getConfig()
        .flatMapSingle { apiConfigResponse ->
            handleApiConfig(
                apiConfigResponse,
                saveApiConfigOnCache,
                skipTransactionsApi = skipTransactionsApi,
                skipGetCardApi = skipGetCardApi
            )
        }


    /**
     * When a cached config exists, handleApiConfig runs with its defaults: the config is not
     * re-saved, transactions are loaded and the card call is not skipped. A cold start uses the
     * same flags but fetches the config first.
     */
    fun loadAccountState(): Single<ApiResponse2<ValneRexAccountState, ApiError>> {
        // Use the cached API config if present, otherwise fetch it and cache it
        val apiConfig = accountManager.apiConfig
        return if (apiConfig != null) {
            handleApiConfig(apiConfig)
        } else
            reduceToSummaryStateFromNetwork(
                saveApiConfigOnCache = true,
                skipTransactionsApi = false,
                skipGetCardApi = false
            )
    }

    /**
     * Only the ACTIVE status qualifies; every other status sends fetchAccountState to its Error
     * branch.
     */
    private fun isCardActive(card: CBCard) = card.status == ManageCardsResponseCard.StatusEnum.ACTIVE

    /**
     * Pre-funded and funding-locked come straight from accountManager flags, and either one routes
     * a non-version-2 user to PreFundedState.
     */
    private fun isPreFunded() = accountManager.isEnabledNotOptedIn

    private fun isFundingLocked() = accountManager.isOptedInWithoutCard


    /**
     * Overwrites the card response held in accountManager with the latest one.
     */
    fun saveCardResponse(response: ManageCardsResponse) {
        accountManager.manageCardsResponse = response
    }


    /**
     * Every non-hidden branch requires a non-null banner content and throws otherwise.
     */
    fun toDashboardItem(
        accountStatus: ValneRexAccountState.Active,
        isEligible: Boolean
    ): DashboardItem = when (val state = accountStatus.enrolledCalneLinState) {
        is BalanceBuildingState.CompletedCycle -> {
            // Each banner-bearing state maps to the same shape: the snapshot balance as
            // amountInUse, the credit limit as totalLimit, and that state's own utilization limit
            // and banner. isEligible passes straight through as isOnDashboard.
            DashboardValneRexBalance(
                builderBalanceData = BuilderBalanceData(
                    amountInUse = accountStatus.balance,
                    totalLimit = accountStatus.limit,
                    utilizationLimit = state.utilizationLimit,
                    balanceBanner = state.content!!
                ),
                isOnDashboard = isEligible
            )
        }
        is BalanceBuildingState.PendingAutomaticPayment -> {
            DashboardValneRexBalance(
                builderBalanceData = BuilderBalanceData(
                    amountInUse = accountStatus.balance,
                    totalLimit = accountStatus.limit,
                    utilizationLimit = state.utilizationLimit,
                    balanceBanner = state.content!!
                ),
                isOnDashboard = isEligible
            )
        }
        is BalanceBuildingState.BalanceBuildingNoTransactions -> {
            DashboardValneRexBalance(
                BuilderBalanceData(
                    amountInUse = accountStatus.balance,
                    totalLimit = accountStatus.limit,
                    utilizationLimit = state.utilizationLimit,
                    balanceBanner = state.content!!
                ),
                isOnDashboard = isEligible
            )
        }
        is BalanceBuildingState.BalanceBuildingWithTransactions -> {
            DashboardValneRexBalance(
                BuilderBalanceData(
                    amountInUse = accountStatus.balance,
                    totalLimit = accountStatus.limit,
                    utilizationLimit = state.utilizationLimit,
                    balanceBanner = state.content!!
                ),
                isOnDashboard = isEligible
            )
        }
        is BalanceBuildingState.BalanceBuildingZeroUtilization -> {
            DashboardValneRexBalance(
                BuilderBalanceData(
                    amountInUse = accountStatus.balance,
                    totalLimit = accountStatus.limit,
                    utilizationLimit = state.utilizationLimit,
                    balanceBanner = state.content!!
                ),
                isOnDashboard = isEligible
            )
        }
        is BalanceBuildingState.ManualPaymentDue -> {
            DashboardValneRexBalance(
                BuilderBalanceData(
                    amountInUse = accountStatus.balance,
                    totalLimit = accountStatus.limit,
                    utilizationLimit = state.utilizationLimit,
                    balanceBanner = state.content!!
                ),
                isOnDashboard = isEligible
            )
        }
        is BalanceBuildingState.Delinquent -> {
            DashboardValneRexBalance(
                BuilderBalanceData(
                    amountInUse = accountStatus.balance,
                    totalLimit = accountStatus.limit,
                    utilizationLimit = state.utilizationLimit,
                    balanceBanner = state.content!!
                ),
                isOnDashboard = isEligible
            )
        }
        is BalanceBuildingState.NoBalance -> {
            // A new state that carries a banner needs its own branch here, in the same shape as
            // the branches above.
            DashboardValneRexBalance(
                BuilderBalanceData(
                    amountInUse = accountStatus.balance,
                    totalLimit = accountStatus.limit,
                    utilizationLimit = state.utilizationLimit,
                    balanceBanner = state.content!!
                ),
                isOnDashboard = isEligible
            )
        }
        // Unavailable carries no banner, so only the limit is shown.
        BalanceBuildingState.Unavailable -> DashboardSimpleValneRexBalance(
            balance = accountStatus.limit,
            isOnDashboard = isEligible
        )
    }
}
