/*
 * Drives a screen for moving money from a linked bank account: it loads the linked accounts, picks
 * one, checks its status, fetches the current balance and asks the view to show a transfer dialog.
 * The account list arrives through onAttach when the view is updated, or through loadAccounts.
 * Each route ends in checkAccountStatus, which either prompts the user to re-link an inactive
 * account or passes the account on to onAccountReady. The shared fields linkedBankInfo, errorType,
 * balanceChecked and hasMultipleAccounts carry state between these asynchronous callbacks. Every
 * balance result is routed to showTransferDialog, which reads whatever errorType holds at that
 * moment.
 */
package com.calravex.ui.cash.plaidfunnel.transfer

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.CompleteLinkedBankInfo
import com.calravex.ui.cash.plaidfunnel.NorveRexDialogAction
import com.calravex.ui.cash.plaidfunnel.transfer.FunnelTransferFundsPresenter.FinicityFunnelErrorType.BALANCE_ERROR
import com.calravex.ui.cash.plaidfunnel.transfer.FunnelTransferFundsPresenter.FinicityFunnelErrorType.LOGIN_ERROR
import com.calravex.ui.cash.plaidfunnel.transfer.FunnelTransferFundsPresenter.FinicityFunnelErrorType.NO_ERROR
import com.calravex.util.CSPreferences
import com.calravex.util.Consumable
import com.calravex.util.RemoteConfigManager
import com.calravex.util.isNotNullOrEmpty
import com.stack.api.swagger.models.InlineResponse2003
import com.stack.api.swagger.models.LinkedBankAccount
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import app.analytics.events.ViewPopUpEvent
import app.bankdata.AccountBalance
import app.bankdata.CashProfileRepository
import app.bankdata.LinkedBankRepository
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import providers.StringProvider
import app.cashback.subscribeSingleQueued
import app.cashback.subscribeWithRetry
import app.cashback.subscribeWithRetryHandler
import network.error.ErrorDetails
import javax.inject.Inject

/**
 * Repository, analytics and string dependencies are injected. View work runs through the
 * BasePresenter helpers execute and executeWhen.
 */
class FunnelTransferFundsPresenter @Inject constructor(
    private val transferFundsInteractor: CashProfileRepository,
    private val linkedBankAccountInteractor: LinkedBankRepository,
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
) : BasePresenter<FunnelTransferView>() {

    enum class LinkedLoginState {
        INITIAL,
        RE_LOGIN,
    }

    /**
     * Both lateinit fields are only set once an account list has loaded. Members that read
     * allAccounts, such as selectAccountById and checkEmptyAccounts, throw if they are called
     * before then.
     */
    lateinit var allAccounts: List<CompleteLinkedBankInfo>
    lateinit var linkedBankInfo: CompleteLinkedBankInfo

    /**
     * Set to true only when loadBalances gets a response that is not a ValueWrapper. From then on
     * shouldRefreshAccount returns false for every account.
     */
    private var balanceChecked: Boolean = false
    /**
     * Derived from the size of the latest account list. It decides whether removing an account
     * asks for a choice or deletes at once.
     */
    private var hasMultipleAccounts: Boolean = false

    val minimumTransferAmount: Double
        get() = 0.01

    /**
     * The interactor's loaded flag picks between two remote limits. When loaded is true the c2B
     * limit applies, and when it is false the b2C limit applies. handleTransferQuote toggles
     * loaded, so this value can change between calls.
     */
    val transferLimit: Double
        get() = if (transferFundsInteractor.loaded) {
            RemoteConfigManager.c2BTransferLimit.toDouble()
        } else {
            RemoteConfigManager.b2CTransferLimit.toDouble()
        }

    /**
     * Null until an account has been selected. This avoids the exception that reading an
     * uninitialized lateinit would throw.
     */
    val selectedAccountId: String?
        get() = if (::linkedBankInfo.isInitialized) linkedBankInfo.accountId else null

    private var consumable: Consumable<Unit> = Consumable.empty()

    /**
     * Set by the status checks, balance loading and markLoginError. It is handed to the view with
     * every dialog, so the order of these writes decides which error the dialog shows.
     */
    private var errorType = FinicityFunnelErrorType.NO_ERROR

    var pendingReload = false

    enum class FinicityFunnelErrorType {
        NO_ERROR,
        BALANCE_ERROR,
        LOGIN_ERROR,
    }

    /**
     * An account that was already selected is kept when it is still in the new list; otherwise the
     * first account is used. For example, if account "B" was selected and the list is now [A, C],
     * then A becomes the selection. An empty list only hides the loader.
     */
    fun loadAccounts() {
        linkedBankAccountInteractor.fetchLinkedBankInfosForDashboard().subscribeWithRetry(this) { linkedBankAccounts, view: FunnelTransferView ->
            hasMultipleAccounts = linkedBankAccounts.size > 1
            allAccounts = linkedBankAccounts

            if (linkedBankAccounts.isEmpty()) {
                view.hideLoading()
            } else {
                val selected = if (::linkedBankInfo.isInitialized) {
                    linkedBankAccounts.firstOrNull { it.accountId == linkedBankInfo.accountId }
                        ?: linkedBankAccounts[0]
                } else linkedBankAccounts[0]

                linkedBankInfo = selected

                // Only ACTIVE clears the error. Any other status leaves the previous errorType in
                // place until checkAccountStatus runs.
                if (linkedBankInfo.status == LinkedBankAccount.StatusEnum.ACTIVE) {
                    errorType = NO_ERROR
                }
                view.onTransferStart()
                requestTransferQuote(true, linkedBankInfo)
                checkAccountStatus(linkedBankInfo, false, view)
            }
        }
    }

    /**
     * Unknown ids are ignored. A matching account goes through the same quote and status-check
     * sequence as loadAccounts.
     */
    fun selectAccountById(accountId: String) {
        executeWhen { view ->
            val account = allAccounts.firstOrNull { it.accountId == accountId }
            if (account != null) {
                linkedBankInfo = account

                if (linkedBankInfo.status == LinkedBankAccount.StatusEnum.ACTIVE) {
                    errorType = NO_ERROR
                }
                view.onTransferStart()
                requestTransferQuote(true, linkedBankInfo)
                checkAccountStatus(linkedBankInfo, false, view)
            }
        }
    }

    /**
     * maybeShowBankReminder reads the saved transfer date before the next line overwrites it with
     * now. In the other order the difference would always be near zero, and the reminder would
     * always show.
     */
    private fun onAccountReady(account: CompleteLinkedBankInfo, initialStart: Boolean) {
        linkedBankInfo = account
        requestTransferQuote(initialStart, account)
        if (shouldRefreshAccount(account)) {
            loadBalances()
        }
        maybeShowBankReminder()
        CSPreferences.setTransferDate(Instant.now().toEpochMilli())
    }

    private fun selectAccount(account: CompleteLinkedBankInfo) {
        linkedBankInfo = account
        requestTransferQuote(true, account)
    }

    /**
     * An inactive account prompts for re-linking only once per expiry marker. The first time, the
     * view shows it and the marker is set. Later calls see the marker, skip the prompt and go to
     * onAccountReady. The marker is cleared after a successful delete.
     */
    private fun checkAccountStatus(
        account: CompleteLinkedBankInfo,
        initialStart: Boolean,
        view: FunnelTransferView,
    ) {
        if (account.status == LinkedBankAccount.StatusEnum.INACTIVE) {
            errorType = LOGIN_ERROR
        }

        if (account.status == LinkedBankAccount.StatusEnum.INACTIVE &&
            !linkedBankAccountInteractor.isCredentialsExpired(account.accountId)
        ) {
            view.showLinkedBank(account)
            linkedBankAccountInteractor.markCredentialsExpired(account.accountId)
        } else {
            onAccountReady(account, initialStart)
        }
    }

    /**
     * An account id is passed only for a re-login with an existing selection. In every other case
     * the link flow starts without an id.
     */
    fun startLinkFlow(shouldRelogin: Boolean = false) {
        val accountId = if (shouldRelogin && ::linkedBankInfo.isInitialized) {
            linkedBankInfo.accountId
        } else {
            null
        }
        startLinkForAccount(accountId)
    }

    /**
     * The response value is cast to a list of accounts. If the list is empty, the error becomes
     * BALANCE_ERROR. If the first account is ACTIVE, that account is selected. Otherwise each
     * account is checked in turn: inactive, unmarked accounts prompt for re-linking, and the rest
     * are selected. A non-value response marks balances as checked and records BALANCE_ERROR when
     * the current account has no balance.
     */
    private fun loadBalances() {
        linkedBankAccountInteractor.fetchAllLinkedBankInfos().subscribe { response ->
            if (response is ValueWrapper<*>) {
                val accounts = response.value as List<CompleteLinkedBankInfo>
                if (accounts.isEmpty()) {
                    errorType = BALANCE_ERROR
                    requestTransferQuote(true, linkedBankInfo)
                } else if (accounts[0].status == LinkedBankAccount.StatusEnum.ACTIVE) {
                    errorType = NO_ERROR
                    selectAccount(accounts[0])
                } else {
                    // Each iteration can call selectAccount, so the last account that is not
                    // prompted ends up as linkedBankInfo. For example, with [INACTIVE unmarked,
                    // ACTIVE], the first shows the re-link view and the second becomes selected,
                    // while errorType stays LOGIN_ERROR.
                    for (account in accounts) {
                        if (account.status == LinkedBankAccount.StatusEnum.INACTIVE) {
                            errorType = LOGIN_ERROR
                        }
                        if (account.status == LinkedBankAccount.StatusEnum.INACTIVE &&
                            !linkedBankAccountInteractor.isCredentialsExpired(account.accountId)
                        ) {
                            executeWhen { view -> view.showLinkedBank(account) }
                            linkedBankAccountInteractor.markCredentialsExpired(account.accountId)
                        } else {
                            selectAccount(account)
                        }
                    }
                }
            } else {
                if (linkedBankInfo.balance == null) {
                    errorType = BALANCE_ERROR
                }
                balanceChecked = true
                requestTransferQuote(true, linkedBankInfo)
            }
        }
    }

    /**
     * Shows the loader before the request. openFinicityUrl hides it again when the result arrives.
     */
    private fun loadSelectedAccount(view: FunnelTransferView) {
        view.loadingView?.setLoadingVisible(true)
        linkedBankAccountInteractor.fetchAccountsByInstitution(selectedAccountId)
            .subscribe { funicityUrl ->
                handleFinicityUrl(selectedAccountId, funicityUrl)
            }
    }

    /**
     * A URL is opened only for a ValueWrapper whose InlineResponse2003 has a non-empty url. That
     * case is tracked as a screen view. Any other result shows the generic error message.
     */
    private fun openFinicityUrl(
        data: CashCardState<*, ErrorDetails>,
        accountId: String?,
        view: FunnelTransferView,
    ) {
        view.loadingView?.setLoadingVisible(false)

        if (data is ValueWrapper<*> && (data.value as InlineResponse2003).url.isNotNullOrEmpty()) {
            analyticsComposer.track(
                ScreenViewEvent(
                    FINICITY_FUNNEL_ADD_BANK_NAME,
                    mapOf(
                        "Vertical" to BANKING,
                    ),
                ),
            )
            view.showTransferDetails((data.value as InlineResponse2003).url, accountId)
        } else {
            view.showMessage(stringProvider.getString(R.string.transfer_delete_api_error_message))
        }
    }

    private fun handleFinicityUrl(accountId: String?, data: CashCardState<*, ErrorDetails>) {
        executeWhen { view: FunnelTransferView ->
            openFinicityUrl(data, accountId, view)
        }
    }

    /**
     * initialStart is passed through to handleQuoteResult. There it decides whether a zero balance
     * ends the flow or still opens the dialog.
     */
    private fun requestTransferQuote(
        initialStart: Boolean,
        account: CompleteLinkedBankInfo,
    ) {
        transferFundsInteractor.fetchAccountBalance().subscribeSingleQueued(this) { data, view: FunnelTransferView ->
            handleQuoteResult(initialStart, account, data, view)
        }
    }

    /**
     * Reads the balance again on demand. The outcome depends on disablePointsEarning instead of
     * initialStart.
     */
    fun loadTransferQuote(disablePointsEarning: Boolean) {
        transferFundsInteractor.fetchAccountBalance().subscribeSingleQueued(this) { data, view: FunnelTransferView ->
            handleTransferQuote(disablePointsEarning, data, view)
        }
    }

    private fun handleTransferQuote(
        disablePointsEarning: Boolean,
        data: AccountBalance,
        view: FunnelTransferView,
    ) {
        // A balance of exactly 0.0 with points earning enabled counts as success. Every other case
        // toggles loaded and shows the dialog with the currently selected account.
        if (data.balance == 0.0 && !disablePointsEarning) {
            view.showTransferSuccess()
        } else {
            // Flip the interactor's flag before the dialog is shown
            transferFundsInteractor.loaded = !transferFundsInteractor.loaded
            showTransferDialog(data.fourDigits, data.balance, linkedBankInfo, shouldRefreshAccount(linkedBankInfo))
        }
    }

    private fun handleQuoteResult(
        initialStart: Boolean,
        account: CompleteLinkedBankInfo,
        data: AccountBalance,
        view: FunnelTransferView,
    ) {
        // A zero balance ends in success only when this is not the initial start. With
        // initialStart true, a 0.0 balance still opens the dialog.
        if (data.balance == 0.0 && initialStart == false) {
            view.showTransferSuccess()
        } else {
            showTransferDialog(data.fourDigits, data.balance, account, shouldRefreshAccount(account))
        }
    }

    /**
     * The dialog always receives the current loaded flag and errorType, read when the view is
     * available, not when the quote was requested.
     */
    private fun showTransferDialog(
        fourDigits: String?,
        amount: Double,
        account: CompleteLinkedBankInfo,
        refreshAccount: Boolean,
    ) {
        executeWhen { view ->
            view.showFinicityError(
                transferFundsInteractor.loaded,
                fourDigits,
                amount,
                account,
                refreshAccount,
                errorType,
            )
        }
    }

    fun deleteAccount() {
        executeWhen { view ->
            requestDeleteAccount(view)
        }
    }

    /**
     * A ValueWrapper response counts as success. It clears the expiry marker for the account and
     * reloads the list. Both a non-value response and a thrown error show the same message.
     */
    private fun requestDeleteAccount(view: FunnelTransferView) {
        linkedBankAccountInteractor.fetchBankAccount(linkedBankInfo.accountId)
            .subscribe({ response ->
                if (response is ValueWrapper<*>) {
                    linkedBankAccountInteractor.clearCredentialsExpired(linkedBankInfo.accountId)
                    reloadAccounts()
                } else {
                    view.showMessage(stringProvider.getString(R.string.transfer_delete_api_error_message))
                }
            }, {
                view.showMessage(stringProvider.getString(R.string.transfer_delete_api_error_message))
            })
    }

    /**
     * The bounds are checked in order, maximum first. The maximum is exclusive and the minimum
     * inclusive. With a limit of 500 and a minimum of 0.01, an amount of 500 is valid, 500.01
     * shows the maximum error, and 0.005 shows the minimum error. Each failure returns false and
     * notifies the view.
     */
    fun validateAmount(
        amount: Double,
        minimumTransferAmount: Double,
        transferLimit: Double,
    ): Boolean {
        val valid: Boolean = if (amount > transferLimit) {
            executeWhen { view ->
                showMaxLimitError(view)
            }
            false
        } else if (amount < minimumTransferAmount) {
            executeWhen { view ->
                showMinLimitError(view)
            }
            false
        } else {
            true
        }
        return valid
    }

    private fun showMaxLimitError(view: FunnelTransferView) {
        view.showMessage(view.amountText)
    }

    private fun showMinLimitError(view: FunnelTransferView) {
        view.showMessage(view.selectedAccountId)
    }

    /**
     * Nothing happens unless the caller's own valid flag is true and the amount passes
     * validateAmount. Only then is the amount shown with the current loaded flag and account.
     */
    fun submitTransfer(
        valid: Boolean,
        amount: Double,
        minimumTransferAmount: Double,
        transferLimit: Double,
    ) {
        if (valid && validateAmount(amount, minimumTransferAmount, transferLimit)) {
            executeWhen { view ->
                showTransferLimit(amount, view)
            }
        }
    }

    private fun showTransferLimit(
        amount: Double,
        view: FunnelTransferView,
    ) {
        view.showTransferAmount(amount, transferFundsInteractor.loaded, linkedBankInfo)
    }

    /**
     * Forces LOGIN_ERROR and then requests a quote, so the dialog that follows shows that error
     * for the given account.
     */
    fun markLoginError(bankInfo: CompleteLinkedBankInfo) {
        errorType = LOGIN_ERROR
        requestTransferQuote(true, bankInfo)
    }

    /**
     * Transfer is enabled only when more than one account is linked.
     */
    fun onSettingsSelected() {
        execute { view, _ ->
            trackAnalytics("Manage External Accounts")
            view.setTransferEnabled(hasMultipleAccounts)
            analyticsComposer.track(
                ViewPopUpEvent(
                    stringProvider.getString(R.string.finicity_funnel_begin_transfer),
                    "Manage External Accounts",
                    "Banking",
                ),
            )
        }
    }

    fun checkEmptyAccounts() {
        executeWhen { view ->
            showEmptyState(view)
        }
    }

    private fun showEmptyState(view: FunnelTransferView) {
        if (allAccounts.isEmpty()) {
            view.hideLoading()
        }
    }

    /**
     * When an account id is given, it takes precedence over id. The fetched data is ignored, and a
     * successful fetch only triggers loadAccounts.
     */
    fun loadAccountsForRoute(id: String?, accountId: String?) {
        if (accountId != null) {
            linkedBankAccountInteractor.fetchAccount(accountId).subscribeWithRetry(
                this,
            ) { _, _: FunnelTransferView ->
                loadAccounts()
            }
        } else {
            linkedBankAccountInteractor.fetchCustomerBankAccounts(id.orEmpty()).subscribeWithRetry(
                this,
            ) { _, _: FunnelTransferView ->
                loadAccounts()
            }
        }
    }

    /**
     * The account list is fetched only when updateView is true, and a failure shows the transfer
     * error message. The screen view is tracked on every attach.
     */
    override fun onAttach(
        view: FunnelTransferView,
        updateView: Boolean,
        _init: Boolean,
    ) {
        super.onAttach(view, updateView, _init)

        if (updateView) {
            linkedBankAccountInteractor.fetchLinkedBankInfosForDashboard().subscribeWithRetryHandler(
                this,
                { bankAccountListData, _: FunnelTransferView ->
                    handleAccountList(view, updateView, bankAccountListData)
                },
            ) { errorView: FunnelTransferView, _ ->
                errorView.showMessage(stringProvider.getString(R.string.transfer_api_error_message))
            }
        }

        analyticsComposer.track(
            ScreenViewEvent(
                stringProvider.getString(
                    R.string.finicity_funnel_begin_transfer,
                ),
            ),
        )

        // pendingReload is cleared right after loadAccounts starts, so the reload runs on one
        // attach only.
        if (pendingReload) {
            loadAccounts()
            pendingReload = false
        }
    }

    /**
     * An empty list starts the link flow. With an existing selection, that account is kept when it
     * is still present, or the first account is used, and its status is checked. Without a
     * selection, an ACTIVE first account is made ready and the method returns. Otherwise every
     * account goes through checkAccountStatus, and an INACTIVE first account is selected with
     * LOGIN_ERROR beforehand.
     */
    private fun handleAccountList(
        view: FunnelTransferView,
        updateView: Boolean,
        bankAccountListData: List<CompleteLinkedBankInfo>,
    ) {
        hasMultipleAccounts = bankAccountListData.size > 1

        allAccounts = bankAccountListData

        if (bankAccountListData.isEmpty()) {
            startLinkFlow()
        } else {
            view.onTransferStart()
            if (::linkedBankInfo.isInitialized) {
                val selected = bankAccountListData.firstOrNull { it.accountId == linkedBankInfo.accountId }
                linkedBankInfo = selected ?: bankAccountListData[0]
                requestTransferQuote(true, linkedBankInfo)
                checkAccountStatus(linkedBankInfo, updateView, view)
            } else {
                if (bankAccountListData[0].status == LinkedBankAccount.StatusEnum.ACTIVE) {
                    errorType = NO_ERROR
                    onAccountReady(bankAccountListData[0], updateView)
                    return
                } else if (bankAccountListData[0].status == LinkedBankAccount.StatusEnum.INACTIVE) {
                    errorType = LOGIN_ERROR
                    linkedBankInfo = bankAccountListData[0]
                    requestTransferQuote(true, linkedBankInfo)
                }

                // Every account that is not prompted passes through onAccountReady, which
                // overwrites linkedBankInfo. The last such account in the list therefore ends up
                // selected.
                for (bankInfo in bankAccountListData) {
                    checkAccountStatus(bankInfo, updateView, view)
                }
            }
        }
    }

    fun onBackClicked() {
        analyticsComposer.track(
            ClickEvent2(
                "Back",
                stringProvider.getString(R.string.finicity_funnel_begin_transfer),
                BANKING,
            ),
        )
        execute { view, _ -> view.hideLoading() }
    }

    private fun reloadAccounts() {
        loadAccounts()
    }

    /**
     * Determines if we should refresh an account: never once a balance load has failed,
     * otherwise depending on the account's last update time.
     */
    private fun shouldRefreshAccount(bankInfo: CompleteLinkedBankInfo): Boolean {
        // An account whose lastUpdated is 30 hours ago is not after the time one day ago, so it is
        // refreshed. One updated 2 hours ago is not.
        return (balanceChecked == false) && !bankInfo.lastUpdated.isAfter(OffsetDateTime.now().minusDays(1))
    }

    private fun maybeShowBankReminder() {
        val transferDate = CSPreferences.getTransferDate().let { Instant.ofEpochMilli(it) }
        // toHours truncates, so a gap of 23 hours 59 minutes gives 23, and the reminder still
        // shows.
        val difference = Duration.between(transferDate, Instant.now()).toHours()

        // Show the reminder when the last saved transfer date is recent
        if (difference < 24) {
            executeWhen { view ->
                view.showTransferFailure(linkedBankInfo.bankName)
            }
        }
    }

    fun refreshSelectedAccount() {
        executeWhen { view ->
            loadSelectedAccount(view)
        }
    }

    /**
     * Shows the loader, then requests the link URL with the optional account id. The result goes
     * to handleFinicityUrl, which hides the loader again.
     */
    fun startLinkForAccount(accountId: String? = null) {
        executeWhen { view ->
            view.loadingView?.setLoadingVisible(true)
            linkedBankAccountInteractor.fetchAccountsByOptionalId(accountId)
                .subscribe { funicityUrl ->
                    handleFinicityUrl(accountId, funicityUrl)
                }
        }
    }

    /**
     * Each action is tracked by name. When several accounts exist, removing an account only sets
     * the loading state. When there is a single account, it is deleted at once.
     */
    fun onNorveRexDialogAction(dialogAction: NorveRexDialogAction) {
        execute { view, _ ->
            when (dialogAction) {
                NorveRexDialogAction.CHOOSE_ACCOUNT -> {
                    trackAnalytics("Choose Different Account")
                    view.setLoading(false)
                }
                NorveRexDialogAction.ADD_ACCOUNT -> {
                    trackAnalytics("Add New Account")
                    startLinkForAccount()
                }
                NorveRexDialogAction.REMOVE_ACCOUNT -> {
                    trackAnalytics("Remove Accounts")
                    if (hasMultipleAccounts) {
                        view.setLoading(true)
                    } else {
                        deleteAccount()
                    }
                }
                NorveRexDialogAction.CANCEL -> {
                    trackAnalytics("Cancel")
                }
            }
        }
    }

    private fun trackAnalytics(value: String) {
        analyticsComposer.track(
            ClickEvent2(
                value,
                stringProvider.getString(R.string.finicity_funnel_begin_transfer),
                BANKING,
            ),
        )
    }

    /**
     * FINICITY_FUNNEL_ADD_BANK_NAME is a string resource id passed directly to ScreenViewEvent as
     * the screen name.
     */
    companion object {
        private const val FINICITY_FUNNEL_ADD_BANK_NAME: Int = R.string.add_bank_account_screen_name
        private const val BANKING: String = "Banking"
    }
}
