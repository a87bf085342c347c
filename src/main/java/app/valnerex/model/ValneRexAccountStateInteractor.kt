/*
 * Builds the account state for a secured credit-building card from server config, card details,
 * statements, card settings and transactions, delivered as Rx Singles wrapped in CashCardState.
 * loadDefaultState and fetchConfigState obtain an ApiConfigResponse, either the copy held on
 * accountManager or a freshly fetched one, and pass it to refreshAccountState. That method chooses
 * a path. When accountManager.isVersion2 is true, card details are zipped with twelve statements
 * and reduced to a Builder2ModuleState message. Otherwise card details, three statements and card
 * settings are zipped, optionally after loading transactions, into a FundedState. Shared flags and
 * cached responses live in accountManager, and toDashboardItem turns a FundedState into a
 * dashboard row.
 */
package app.valnerex.model

import app.wrapper.CashCardState
import app.autopay.CashCardRepository
import app.cashback.flatMapSuccess
import app.cashback.mapPairResponse
import app.cashback.mapTriple
import app.valnerex.balance.BuilderBalanceData
import app.wrapper.ValueWrapper
import calnelin.factories.ValneRexStateRepository
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.sdk.model.Builder2MessageCenterStatus
import com.calravex.sdk.model.Builder2MessageCenterStatus.AUTO_SUCCESS
import com.calravex.sdk.model.Builder2MessageCenterStatus.DELINQUENT
import com.calravex.sdk.model.Builder2MessageCenterStatus.HAS_TRANSACTIONS
import com.calravex.sdk.model.Builder2MessageCenterStatus.LATE_STATEMENT
import com.calravex.sdk.model.Builder2MessageCenterStatus.MANUAL_PAYMENT_DUE
import com.calravex.sdk.model.Builder2MessageCenterStatus.NO_TRANSACTIONS
import com.calravex.sdk.model.Builder2ModuleModel
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.DashboardValneRexBalance
import com.calravex.sdk.model.DashboardItem
import com.calravex.sdk.model.DashboardSimpleValneRexBalance
import com.calravex.ui.cash.valnerex.calnelin.BalanceBuildingState
import com.calravex.ui.cash.valnerex.statements.SecuredCardStatements
import com.calravex.ui.cash.valnerex.transactions.ValneRexTransactionsProvider
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.stack.api.swagger.models.ApiConfigResponse
import com.stack.api.swagger.models.CreditCardStatement
import com.stack.api.swagger.models.ManageCardsResponse
import com.stack.api.swagger.models.ManageCardsResponseCard
import com.stack.api.swagger.models.SecuredCardSettings
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.TextStyle
import network.error.ErrorDetails
import javax.inject.Inject

/**
 * Keeps no state of its own; every value that outlives a call is read from or written to
 * accountManager.
 */
class ValneRexAccountStateInteractor @Inject constructor(
        private val accountManager: ValneRexStateHolder,
        private val networkInteractor: CashCardRepository,
        private val autoBuilderRepository: ValneRexStateRepository,
        private val valneRexTransactionsInteractor: ValneRexTransactionsProvider,
        private val sharedPrefDelegate: ProfileSettings
) {
    companion object

    /**
     * Both requests run concurrently through Singles.zip, so the result waits for the card details
     * and the statements together.
     */
    private fun loadAccountStateForDate(now: LocalDate, skipCache: Boolean): Single<CashCardState<AutoBuilderState, ErrorDetails>> {
        // The cache flag is inverted before it reaches loadCardDetails, so skipCache = true passes
        // false.
        val source = Singles.zip(networkInteractor.loadCardDetails(!skipCache), networkInteractor.fetchStatements(12, true, true));
        return source.mapPairResponse { response, statements ->
            resolveAccountState(now, response, statements)
        }
    }

    private fun resolveAccountState(
        now: LocalDate,
        cardDetailsResponse: ManageCardsResponse,
        statementsResponse: SecuredCardStatements
    ): AutoBuilderState {
        // A missing profile becomes an Error state value rather than an exception, so the Single
        // still emits a normal result.
        val cashProfileInfo = accountManager.cashProfileInfo ?: return AutoBuilderState.Error("ValneRexAccountStateInteractor: credit booster card is missing")
        return buildAccountState(cashProfileInfo, cardDetailsResponse, statementsResponse, now)
    }

    /**
     * Combines the card's absolute balance and limit with eligibility and two states from
     * autoBuilderRepository; transactions are passed through unchanged into the FundedState.
     */
    private fun buildAccountStatus(
        card: CBCard,
        statements: SecuredCardStatements,
        settings: SecuredCardSettings,
        now: OffsetDateTime,
        transactions: List<DashboardItem>
    ): AutoBuilderState {
        val balance = card.absoluteBalance
        val limit = card.creditLimit
        val isEligible = this.autoBuilderRepository.getEligibility(card, statements)
        // Only the calendar date of the server time reaches the repository; the time of day and
        // the offset are dropped.
        val date = now.toLocalDate()
        val autoGlobalState = autoBuilderRepository.buildAndSaveBuilder(card, statements, settings, date)
        val autoBuilderBalanceState = autoBuilderRepository.buildAndSaveAutoBuilder(card, statements, settings, date)

        return AutoBuilderState.FundedState(balance, limit, isEligible, autoGlobalState, autoBuilderBalanceState, transactions)
    }

    private fun fetchAccountStatus(now: OffsetDateTime, transactions: List<DashboardItem>): Single<CashCardState<AutoBuilderState, ErrorDetails>> {
        // Card details are always requested with true here, so this path does not honour the
        // skipCache option of refreshAccountState.
        val source = Singles.zip(networkInteractor.loadCardDetails(true), networkInteractor.fetchStatements(3, true, true), networkInteractor.fetchSecuredCardSettings())
        return source.mapTriple { cards, statements, settings ->
            buildStatusFromCards(now, transactions, cards, statements, settings)
        }
    }

    private fun buildStatusFromCards(
        now: OffsetDateTime,
        transactions: List<DashboardItem>,
        cardDetailsResponse: ManageCardsResponse,
        statementsResponse: SecuredCardStatements,
        cardSettingsResponse: SecuredCardSettings
    ): AutoBuilderState {
        // This checks the card converted from cardDetailsResponse, which is also the card used
        // below.
        val card = cardDetailsResponse.toCreditCard()
        // A null conversion and a card whose status is not ACTIVE both give the same Error message
        // used for a missing profile, so callers cannot tell the three cases apart.
        if (card == null || !isCardActive(card)) {
            return AutoBuilderState.Error("ValneRexAccountStateInteractor: credit booster card is missing")
        }
        return buildAccountStatus(card, statementsResponse, cardSettingsResponse, now, transactions)
    }

    /**
     * Derives several boolean flags from the profile, the accountManager flags and the statements,
     * then picks one message status by a fixed priority.
     */
    private fun buildAccountState(cashProfileInfo: CashProfileInfo, manageCardsResponse: ManageCardsResponse, statementsResponse: SecuredCardStatements, today: LocalDate): AutoBuilderState {
        val isOptedIn = cashProfileInfo.receivedFirstFund
        val isAutoPay = accountManager.isAutoPayEnabled
        val isDelinquent = accountManager.hasDueAmount

        val currentStatement = statementsResponse.getCurrentStatement()
        // The next-month completed-statement check is only consulted for autopay accounts; manual
        // payers always get false.
        val isCompletedStatementInNextMonth = when {
            isAutoPay -> statementsResponse.hasCompletedStatementInNextMonth(today)
            else -> false
        }

        val isPaymentDue = when {
            // A statement counts as due only while it is PENDING and its remaining balance is not
            // exactly 0.0; with no current statement nothing is due.
            currentStatement != null -> currentStatement.paymentStatus == CreditCardStatement.PaymentStatusEnum.PENDING && currentStatement.remainingStatementBalance != 0.0
            else -> false
        }

        // The cutoff includes the 25th: on the 25th of a month a due payment is still manual-due,
        // and on the 26th it is not.
        val isManualPaymentDue = isPaymentDue && today.dayOfMonth <= 25

        // The due date must be strictly before today, so a payment due today is not yet overdue; a
        // missing due date gives false.
        val isRepaymentDueDateComplete = isPaymentDue && (currentStatement?.paymentDueDate?.isBefore(today) ?: false)

        // A response without a purse is treated as a zero balance.
        val remainingBalance = manageCardsResponse.toCreditPurse()?.balance ?: 0.0
        // Only checked on the 1st of a month, for manual payers with a positive balance. It is
        // true when the current statement is pending, or, when exactly one statement exists, when
        // the upcoming one is pending.
        val isLateStatement = when {
            !isAutoPay && remainingBalance > 0 && today.dayOfMonth == 1 ->
                when {
                    currentStatement?.paymentStatus == CreditCardStatement.PaymentStatusEnum.PENDING -> true
                    statementsResponse.statementCount == 1 -> statementsResponse.getUpcomingStatement()?.paymentStatus == CreditCardStatement.PaymentStatusEnum.PENDING
                    else -> false
                }
            else -> false
        }

        // Accounts that have not received their first funding get the unfunded model, and all
        // flags computed above are ignored.
        if (!isOptedIn) {
            return AutoBuilderState.Builder2ModuleState(Builder2ModuleModel.getUnfundedModel(isAutoPay, sharedPrefDelegate.isBuilder2ModuleSectionExpanded))
        } else {
            // The month name is always US English, for example "March", whatever the device
            // locale.
            val monthName = today.month.getDisplayName(TextStyle.FULL, Locale.US)
            // A delinquent account shows the amount due from accountManager instead of the purse
            // balance; either value above zero counts as having transactions.
            val payableAmount = if (isDelinquent) accountManager.dueAmount else remainingBalance
            val hasTransactions = payableAmount > 0
            val dueDateText: String
            val paymentStatus: Builder2MessageCenterStatus

            // The branch order sets the priority: delinquency beats autopay, autopay beats the
            // late, manual-due and overdue cases, and everything else falls to the default. A
            // delinquent autopay account is therefore reported as DELINQUENT.
            when {
                isDelinquent -> {
                    dueDateText = statementsResponse.getPaymentDueDateText(today)
                    paymentStatus = DELINQUENT
                }
                isAutoPay -> {
                    // Autopay always shows the 1st of the following month; on the 10th of a month
                    // the text names the 1st of the next one, and plusMonths carries December into
                    // January.
                    dueDateText = DateUtils.stringFromLocalDate(today.plusMonths(1).withDayOfMonth(1), DateFormat.MMM_DD_YYYY)
                    paymentStatus = when {
                        // AUTO_SUCCESS can only appear on the 1st or 2nd of a month, and only when
                        // a completed statement exists for the next month.
                        today.dayOfMonth < 3 && isCompletedStatementInNextMonth ->
                            AUTO_SUCCESS
                        hasTransactions ->
                            HAS_TRANSACTIONS
                        else ->
                            NO_TRANSACTIONS
                    }
                }
                // An overdue payment alone can enter this branch after the 25th, and it then falls
                // through to HAS_TRANSACTIONS or NO_TRANSACTIONS while isWarning below still
                // becomes true.
                isLateStatement || isManualPaymentDue || isRepaymentDueDateComplete -> {
                    // These cases all show the 25th of the current month as the due date.
                    dueDateText = DateUtils.stringFromLocalDate(today.withDayOfMonth(25), DateFormat.MMM_DD_YYYY)
                    paymentStatus = when {
                        isLateStatement ->
                            LATE_STATEMENT
                        isManualPaymentDue ->
                            MANUAL_PAYMENT_DUE
                        hasTransactions ->
                            HAS_TRANSACTIONS
                        else ->
                            NO_TRANSACTIONS
                    }
                }
                else -> {
                    // The default shows the 25th of the next month: on the 27th of a month the
                    // text names the 25th of the following one. Every month has a 25th, so
                    // withDayOfMonth cannot fail here.
                    dueDateText = DateUtils.stringFromLocalDate(today.plusMonths(1).withDayOfMonth(25), DateFormat.MMM_DD_YYYY)
                    paymentStatus = when {
                        hasTransactions ->
                            HAS_TRANSACTIONS
                        else ->
                            NO_TRANSACTIONS
                    }
                }
            }

            val paymentModels = statementsResponse.getPaymentModels()
            val builder2ModulePreference = sharedPrefDelegate.isBuilder2ModuleSectionExpanded
            // Warns for delinquency, or for a manual payer whose due date has passed; autopay
            // accounts past their due date are not flagged unless delinquent.
            val isWarning = (!isAutoPay && isRepaymentDueDateComplete) || paymentStatus == DELINQUENT

            return AutoBuilderState.Builder2ModuleState(Builder2ModuleModel(isOptedIn, isDelinquent, payableAmount, dueDateText, isAutoPay, paymentStatus, paymentModels, builder2ModulePreference, monthName, isWarning))
        }
    }

    /**
     * The config is stored on accountManager before any of its flags are read, so the isEnabled
     * and path checks below run after the new config is in place.
     */
    private fun refreshAccountState(config: ApiConfigResponse, updateConfig: Boolean = false, skipTransactions: Boolean = false, skipCache: Boolean = false): Single<CashCardState<AutoBuilderState, ErrorDetails>> {
        if (updateConfig) {
            accountManager.apiConfig = config
        }

        if (!accountManager.isEnabled) {
            // A disabled account gets Idle at once, with no network request.
            return Single.just(ValueWrapper(AutoBuilderState.Idle))
        }

        return when {
            // The version-2 path dates its logic by the server's clock, not the device's.
            accountManager.isVersion2 -> {
                val now = config.config.serverTime.toLocalDate()
                loadAccountStateForDate(now, skipCache)
            }
            // Paused or locked accounts are left in Loading and no card request is made.
            !isAccountPaused() && !isAccountLocked() -> {
                val serverTime = config.config.serverTime
                loadAccountStatus(serverTime, skipTransactions)
            }
            else -> {
                Single.just(ValueWrapper(AutoBuilderState.Loading))
            }
        }
    }

    private fun isCardActive(card: CBCard): Boolean {
        return card.status == ManageCardsResponseCard.StatusEnum.ACTIVE
    }

    private fun isAccountPaused(): Boolean {
        return accountManager.isEnabledNotOptedIn
    }

    private fun isAccountLocked(): Boolean {
        return accountManager.isOptedInWithoutCard
    }

    private fun loadAccountStatusForTransactions(now: OffsetDateTime, transactions: List<DashboardItem>): Single<CashCardState<AutoBuilderState, ErrorDetails>> {
        return fetchAccountStatus(now, transactions)
    }

    /**
     * With skipTransactions an empty list is used; otherwise transactions are loaded first and the
     * funded-state requests start only after that succeeds. The unchecked cast does not check
     * element types.
     */
    fun loadAccountStatus(now: OffsetDateTime, skipTransactions: Boolean): Single<CashCardState<AutoBuilderState, ErrorDetails>> {
        return if (skipTransactions) {
            fetchAccountStatus(now, emptyList())
        } else {
            valneRexTransactionsInteractor.loadTransactions().flatMapSuccess { transactions ->
                @Suppress("UNCHECKED_CAST")
                loadAccountStatusForTransactions(now, transactions as List<DashboardItem>)
            }
        }
    }

    /**
     * Every BalanceBuildingState variant that carries content maps to the same
     * DashboardValneRexBalance shape. These states must hold non-null content, because the !!
     * operator throws otherwise.
     */
    fun toDashboardItem(accountStatus: AutoBuilderState.FundedState, highlighted: Boolean): DashboardItem {
        return when (val state = accountStatus.autoBuilderBalanceState) {
            is BalanceBuildingState.BalanceBuildingZeroUtilization -> DashboardValneRexBalance(
                builderBalanceData = BuilderBalanceData(
                    accountStatus.balance,
                    accountStatus.limit,
                    state.utilizationLimit,
                    state.content!!
                ), isOnDashboard = highlighted
            )
            is BalanceBuildingState.BalanceBuildingNoTransactions -> DashboardValneRexBalance(
                builderBalanceData = BuilderBalanceData(
                    accountStatus.balance,
                    accountStatus.limit,
                    state.utilizationLimit,
                    state.content!!
                ), isOnDashboard = highlighted
            )
            is BalanceBuildingState.BalanceBuildingWithTransactions -> DashboardValneRexBalance(
                builderBalanceData = BuilderBalanceData(
                    accountStatus.balance,
                    accountStatus.limit,
                    state.utilizationLimit,
                    state.content!!
                ), isOnDashboard = highlighted
            )
            is BalanceBuildingState.PendingAutomaticPayment -> DashboardValneRexBalance(
                builderBalanceData = BuilderBalanceData(
                    accountStatus.balance,
                    accountStatus.limit,
                    state.utilizationLimit,
                    state.content!!
                ), isOnDashboard = highlighted
            )
            is BalanceBuildingState.ManualPaymentDue -> DashboardValneRexBalance(
                builderBalanceData = BuilderBalanceData(
                    accountStatus.balance,
                    accountStatus.limit,
                    state.utilizationLimit,
                    state.content!!
                ), isOnDashboard = highlighted
            )
            is BalanceBuildingState.Delinquent -> DashboardValneRexBalance(
                builderBalanceData = BuilderBalanceData(
                    accountStatus.balance,
                    accountStatus.limit,
                    state.utilizationLimit,
                    state.content!!
                ), isOnDashboard = highlighted
            )
            is BalanceBuildingState.CompletedCycle -> DashboardValneRexBalance(
                builderBalanceData = BuilderBalanceData(
                    accountStatus.balance,
                    accountStatus.limit,
                    state.utilizationLimit,
                    state.content!!
                ), isOnDashboard = highlighted
            )
            is BalanceBuildingState.NoBalance -> DashboardValneRexBalance(
                builderBalanceData = BuilderBalanceData(
                    accountStatus.balance,
                    accountStatus.limit,
                    state.utilizationLimit,
                    state.content!!
                ), isOnDashboard = highlighted
            )
            // Unavailable is matched as a single object and yields the simple row, which carries
            // only the limit and the highlight flag.
            BalanceBuildingState.Unavailable -> DashboardSimpleValneRexBalance(accountStatus.limit, highlighted)
        }
    }

    /**
     * By default the fetched config is stored, so a later loadDefaultState can reuse it without a
     * request.
     */
    fun fetchConfigState(updateConfig: Boolean = true, skipTransactions: Boolean = false, skipCache: Boolean = false): Single<CashCardState<AutoBuilderState, ErrorDetails>> {
        return networkInteractor.fetchConfig().flatMapSuccess { response ->
            refreshFromConfig(updateConfig, skipTransactions, skipCache, response)
        }
    }

    private fun refreshFromConfig(updateConfig: Boolean, skipTransactions: Boolean, skipCache: Boolean, response: ApiConfigResponse): Single<CashCardState<AutoBuilderState, ErrorDetails>> {
        return refreshAccountState(response, updateConfig, skipTransactions, skipCache)
    }

    fun loadDefaultState(): Single<CashCardState<AutoBuilderState, ErrorDetails>> {
        // A stored config is reused without being rewritten, with transactions loaded and the
        // cache allowed; only when none is stored is the config fetched and saved.
        return accountManager.apiConfig?.let { config ->
            refreshAccountState(config)
        } ?: fetchConfigState(updateConfig = true)
    }

    fun updateCards(manageCardsResponse: ManageCardsResponse) {
        // Only replaces the stored card response; no state is rebuilt until one of the load
        // methods is called again.
        accountManager.manageCardsResponse = manageCardsResponse
    }

}
