/*
 * Builds the cash dashboard's item list and its transaction section from several asynchronous
 * sources. requestDashboardData loads the cash profile and, unless the first fund is still
 * pending, the card list. It then picks one of three builders: an immediate unfunded layout, a zip
 * of transactions and account state, or a zip that also adds offers. Each builder places an
 * optional title and a balance item, then inserts shipment, account detail, offers, Builder 2,
 * enroll and reactivation rows at positions derived from the balance item's index, so the order of
 * insertions decides the final layout. Transaction request failures become reload rows instead of
 * errors.
 */
package com.calravex.cashbase.data.interactor

import android.content.Context

import androidx.annotation.VisibleForTesting

import network.error.ErrorResponse2 as ApiError

import builder2.CbBuilder2GAFeatureDelegate

import cashmodule.CashModuleStateInteractor

import com.calravex.R
import com.calravex.cashbase.data.api.request.dashboard.GetRecentTransactionsApiRequest
import com.calravex.cashbase.data.api.request.linkedbankaccount.GetLinkedBankAccountTransfersApiRequest
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.util.RxUtils
import com.calravex.cashbase.util.TransactionItemMapper
import com.calravex.sdk.model.Builder2ModuleModel
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.CashReactivationModuleType
import com.calravex.sdk.model.ValneRexCard
import com.calravex.sdk.model.DashboardActiveOffersItem
import com.calravex.sdk.model.DashboardBalanceRedesignItem
import com.calravex.sdk.model.DashboardBalanceV2Item
import com.calravex.sdk.model.DashboardBuilder2EnrollItem
import com.calravex.sdk.model.DashboardBuilder2ModuleItem
import com.calravex.sdk.model.DashboardCardReactivationItem
import com.calravex.sdk.model.DashboardEmptyOffersItem
import com.calravex.sdk.model.DashboardFeaturedOffersItem
import com.calravex.sdk.model.DashboardItem
import com.calravex.sdk.model.DashboardOffersItem
import com.calravex.sdk.model.DashboardRedesignCardShipmentAddressItem
import com.calravex.sdk.model.DashboardRedesignRecentTransactionsItem
import com.calravex.sdk.model.DashboardSetCardPinItem
import com.calravex.sdk.model.DashboardTitleItem
import com.calravex.sdk.model.TransactionDateHeaderItem
import com.calravex.sdk.model.TransactionFooterItem
import com.calravex.sdk.model.TransactionPendingReloadItem
import com.calravex.sdk.model.TransactionRecentReloadItem
import com.calravex.sdk.model.TransactionShimmeringItem
import com.calravex.sdk.model.TransactionableItem
import com.calravex.sdk.model.UnEnrolledDashboardOffersItem
import com.calravex.sdk.util.RestClient
import app.valnerex.model.ValneRexStateHolder as ValneRexAccountManager
import com.calravex.ui.cash.valnerex.account.ValneRexAccountState
import com.calravex.ui.cash.valnerex.account.ValneRexAccountStateInteractor
import com.calravex.ui.cash.valnerex.accountdetails.ValneRexAccountDetailsInteractor
import com.calravex.ui.cash.dashboard.balance.BalanceStateMapper as BalanceInteractor
import com.calravex.util.DateFormat
import com.calravex.util.canShowBuilder2Module
import com.calravex.util.extensions.canShowCardShipmentModule
import com.calravex.util.hasNoGarvoRo
import com.calravex.util.isCBVersion2
import com.calravex.util.toBalanceInfo
import com.stack.api.swagger.models.LinkedBankAccountTransfers
import com.stack.api.swagger.models.ManageCardsResponseCard
import com.stack.api.swagger.models.YouStory

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

import java.util.Locale

import app.offers3.toOfferInfo

import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

import prefs.SharedPreferencesManager

import providers.LocalUserProvider
import providers.StringProvider

import app.network.client.StackApiClient as ApiRequestCreator

import response.CardInfo
import response.ErrorResponse
import response.Response
import response.SuccessResponse
import response.toCardInfo

import state.UserState as SessionManager

import usecase.BalanceBreakdownUseCase

/**
 * Interactor that retrieves and aggregates all required data
 * for the cash dashboard.
 */
class CashDashboardInteractor(
    private val apiRequestCreator: ApiRequestCreator,
    val context: Context,
    private val balanceInteractor: BalanceInteractor,
    private val offersInteractor: CashOffersInteractor,
    private val onboardingInteractor: OnboardingInteractor,
    val sessionManager: SessionManager,
    private val valneRexAccountStateInteractor: ValneRexAccountStateInteractor,
    private val cashNetworkInteractor: CashNetworkInteractor,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val cashModuleStateInteractor: CashModuleStateInteractor,
    private val stringProvider: StringProvider,
    private val localUserProvider: LocalUserProvider,
    private val restClient: RestClient,
    private val accountManager: ValneRexAccountManager,
    private val balanceBreakdownUseCase: BalanceBreakdownUseCase,
    private val sharedPrefDelegate: ProfileSettings,
    private val experimentManager: ExperimentsManager,
    private val accountDetailsInteractor: ValneRexAccountDetailsInteractor,
    private val cbBuilder2GAFeatureDelegate: CbBuilder2GAFeatureDelegate
) : ApiRequestProvider {

    /**
     * Supplies the request creator that ApiRequestProvider requires; requestLinkedBankTransfers
     * and requestRecentTransactions hand their requests to executeRequest, which is not defined in
     * this class.
     */
    override fun getApiRequestCreator() = apiRequestCreator

    // True while the user has not changed the first PIN yet
    private fun isFirstPinPending(cashProfileInfo: CashProfileInfo): Boolean =
        !cashProfileInfo.changedFirstPin

    // True while the user has not received the first fund yet
    private fun isFirstFundPending(cashProfileInfo: CashProfileInfo): Boolean =
        !cashProfileInfo.receivedFirstFund

    /**
     * Reads the profile cached in the session, not the network; with no cached profile it returns
     * false, so an unknown profile counts as not pending.
     */
    fun isFirstFundPendingForSession(): Boolean {
        val info = sessionManager.getCashProfileInfo()
        return if (info == null) {
            false
        } else isFirstFundPending(info)
    }

    /**
     * Overwrites the session's cached profile with the value the onboarding interactor returns, so
     * later reads in isFirstFundPendingForSession and createTitleItem see the new value.
     */
    fun refreshSessionCashProfileInfo() {
        sessionManager.setCashProfileInfo(onboardingInteractor.getCashProfileInfo())
    }

    /**
     * Requests the offers item matching the user's offer state
     */
    @VisibleForTesting
    fun requestAllActiveOffersData(): Single<Response<DashboardOffersItem, ApiError>> =
        offersInteractor.requestOfferState().flatMap { offerState: Response<CashOffersInteractor.OfferState, ApiError> -> mapActiveOffers(offerState) }

    @VisibleForTesting
    fun requestButtonOnlineOffersData(): Single<Response<List<ButtonOnlineOfferInfo>, ApiError>> {
        // Wraps each online offer with its converted offer info, merchant id, best offer id,
        // offers and merchant, in input order; only the success branch is transformed by
        // RxUtils.mapSuccess.
        return RxUtils.mapSuccess(
            offersInteractor.requestButtonOnlineOffers()
        ) { buttonOnlineOffersList ->
            buttonOnlineOffersList.map { buttonOnlineOffer ->
                ButtonOnlineOfferInfo(
                    buttonOnlineOffer.toOfferInfo(),
                    buttonOnlineOffer.merchantId,
                    buttonOnlineOffer.bestOfferId,
                    buttonOnlineOffer.offers,
                    buttonOnlineOffer.merchant
                )
            }
        }
    }

    /*
        Requests pending and recent transactions data
    */
    fun requestTransactionsData(): Single<Response<List<TransactionableItem>, ApiError>> {
        // Flattens the TransactionsData state into display rows through buildTransactionItems;
        // because requestRecentTransactionsData folds request failures into success states, a
        // failed request arrives here as reload rows.
        return RxUtils.mapSuccess(
            requestRecentTransactionsData()
        ) { data -> buildTransactionItems(data) }
    }

    fun requestRecentTransactionsData(): Single<Response<TransactionsData, ApiError>> {
        // Waits for both requests and always emits a SuccessResponse. A recent failure wins: if
        // both fail, or only recent fails, the result is RecentTransactionsFailed and any pending
        // data is dropped. If only pending fails, the recent list is kept inside
        // PendingTransactionsFailed. Only when both succeed is TransactionsLoaded built, holding
        // the pending rows and the recent rows.
        return Singles.zip(
            requestPendingTransactionsData(),
            requestCompletedRecentTransactionsData()
        ) { pendingResponse, recentResponse ->
            when (recentResponse) {
                is ErrorResponse -> SuccessResponse(RecentTransactionsFailed)
                is SuccessResponse -> when (pendingResponse) {
                    is ErrorResponse -> SuccessResponse(PendingTransactionsFailed(recentResponse.data))
                    is SuccessResponse -> SuccessResponse(TransactionsLoaded(pendingResponse.data, recentResponse.data))
                }
            }
        }
    }

    private fun requestPendingTransactionsData(): Single<Response<List<TransactionableItem>, ApiError>> {
        // Turns linked bank transfers into pending rows through
        // TransactionInteractor.mapPendingTransfers, which needs the context.
        return RxUtils.mapSuccess(
            requestLinkedBankTransfers()
        )
        { linkedbankAccountTransfers ->
            TransactionInteractor.mapPendingTransfers(
                context,
                linkedbankAccountTransfers
            )
        }
    }

    /**
     * Adds count references to the same placeholder object; a count of zero or less gives an empty
     * list, and the default of 3 gives three identical rows.
     */
    fun createShimmeringItems(count: Int = 3): List<TransactionableItem> {
        val items: MutableList<TransactionableItem> = ArrayList()
        for (i in 0 until count) {
            items.add(TransactionShimmeringItem)
        }
        return items.toList()
    }

    /**
     * Order matters to the list. In the loaded case, pending rows come before recent rows. When
     * pending failed, a pending section header and a reload row lead, followed by the list that
     * the state carries. When recent failed, a single reload row is the whole result. Any other
     * subtype gives an empty list.
     */
    private fun buildTransactionItems(data: TransactionsData): List<TransactionableItem> {
        val transactionItems: MutableList<TransactionableItem> = mutableListOf()
        if (data is TransactionsLoaded) {
            transactionItems.addAll(data.pending)
            transactionItems.addAll(data.recent)
        } else if (data is PendingTransactionsFailed) {
            val pendingTitle = context.getString(R.string.pending_transfer_dashboard_section_header)
            transactionItems.add(TransactionDateHeaderItem(pendingTitle))
            transactionItems.add(TransactionPendingReloadItem)
            transactionItems.addAll(data.pending)
        } else if (data is RecentTransactionsFailed) {
            transactionItems.add(TransactionRecentReloadItem)
        }
        return transactionItems
    }

    private fun requestCompletedRecentTransactionsData(): Single<Response<List<TransactionableItem>, ApiError>> {
        return RxUtils.mapSuccess(
            requestRecentTransactions()
        ) { recentTransactions ->
            val items = TransactionItemMapper.mapRecentTransactions(
                recentTransactions
            )
            // A footer row is appended after every successful mapping, so even an empty history
            // yields one row.
            items.add(TransactionFooterItem)
            items
        }
    }

    private fun requestValneRexState(): Single<Response<ValneRexAccountState, ApiError>> {
        // Passes true for both refresh flags on every call, so each dashboard build asks for the
        // account and its cards to be refreshed.
        return valneRexAccountStateInteractor.requestAccountState(
            refreshAccount = true,
            refreshCards = true
        )
    }

    /**
     * Both raw requests go through executeRequest; the results feed the pending and recent
     * transaction mappings above.
     */
    private fun requestLinkedBankTransfers(): Single<Response<LinkedBankAccountTransfers, ApiError>> {
        return executeRequest(
            GetLinkedBankAccountTransfersApiRequest()
        )
    }

    private fun requestRecentTransactions(): Single<Response<List<YouStory>, ApiError>> {
        return executeRequest(
            GetRecentTransactionsApiRequest()
        )
    }

    /**
     * A profile failure ends the chain through flatMapSuccess. A user still waiting for a first
     * fund skips the card request and is built with null cards and null card info. Otherwise the
     * card response is handed to the account state interactor, unless hasNoGarvoRo holds for the
     * profile. The items are then built from the card list and the converted card info.
     */
    fun requestDashboardData(): Single<Response<List<DashboardItem>, ApiError>> =
        RxUtils.flatMapSuccess(cashNetworkInteractor.requestCashProfileInfo()) { profileInfo ->
            if (isFirstFundPending(profileInfo)) {
                buildDashboardData(profileInfo, null, null)
            } else {
                RxUtils.flatMapSuccess(
                    cashNetworkInteractor.requestManageCards()
                ) { manageCardsResponse ->
                    if (!profileInfo.hasNoGarvoRo()) {
                        valneRexAccountStateInteractor.updateManageCardsResponse(manageCardsResponse)
                    }

                    buildDashboardData(profileInfo, manageCardsResponse.cards, toCardInfo(manageCardsResponse))
                }
            }
        }

    /**
     * A pending first fund outranks a pending first PIN, so a user missing both gets the simple
     * layout. A user with only a pending PIN gets transactions and account state without offers,
     * and every other user also gets offers.
     */
    private fun buildDashboardData(profileInfo: CashProfileInfo, cards: List<ManageCardsResponseCard>?, manageCardsResponse: CardInfo?): Single<Response<List<DashboardItem>, ApiError>> {
        return if (isFirstFundPending(profileInfo)) {
            buildSimpleDashboard(profileInfo, manageCardsResponse, cards)
        } else if (isFirstPinPending(profileInfo)) {
            zipBalanceAndBoosterState(profileInfo, manageCardsResponse, cards)
        } else {
            zipThreeSources(profileInfo, manageCardsResponse, cards)
        }
    }

    /**
     * Emits at once without any network request. The transaction rows come from an empty
     * TransactionsLoaded, which yields an empty list, and the account state is fixed to Unfunded.
     */
    private fun buildSimpleDashboard(cashProfileInfo: CashProfileInfo, manageCardsResponse: CardInfo?, cards: List<ManageCardsResponseCard>?): Single<Response<List<DashboardItem>, ApiError>> {
        val dashboardItems: MutableList<DashboardItem> = mutableListOf()

        createTitleItem(manageCardsResponse)?.let { titleItem ->
            dashboardItems.add(titleItem)
        }

        dashboardItems.addAll(buildCashItems(cashProfileInfo, manageCardsResponse, ValneRexAccountState.Unfunded, buildTransactionItems(TransactionsLoaded(listOf(), listOf())), cards))

        return Single.just(SuccessResponse(dashboardItems))
    }

    private fun zipBalanceAndBoosterState(cashProfileInfo: CashProfileInfo, manageCardsResponse: CardInfo?, cards: List<ManageCardsResponseCard>?): Single<Response<List<DashboardItem>, ApiError>> {
        // The zip waits for both Singles; their Response values, including ErrorResponse, are
        // resolved in combineTwoStates.
        return Singles.zip(
                requestRecentTransactionsData(),
                requestValneRexState()
            )
                .map { pair ->
                    combineTwoStates(cashProfileInfo, manageCardsResponse, cards, pair)
                }
    }

    private fun zipThreeSources(cashProfileInfo: CashProfileInfo, manageCardsResponse: CardInfo?, cards: List<ManageCardsResponseCard>?): Single<Response<List<DashboardItem>, ApiError>> {
        // Same as zipBalanceAndBoosterState, with the offers request added as the middle element
        // of the Triple.
        return Singles.zip(
                requestRecentTransactionsData(),
                requestAllActiveOffersData(),
                requestValneRexState()
            )
                .map { triple -> combineTripleStates(cashProfileInfo, manageCardsResponse, cards, triple) }
    }

    /**
     * An account-state failure returns that error, while a transaction failure returns a success
     * holding only the title. When both succeed, buildBalanceItems supplies the balance, set-PIN
     * and optional shipment rows. Example for an Active account with a title: title, balance v2,
     * account detail rows, set-PIN, shipment; there is no recent-transactions or enroll row,
     * because the detail container is shown.
     */
    private fun combineTwoStates(cashProfileInfo: CashProfileInfo, manageCardsResponse: CardInfo?, cards: List<ManageCardsResponseCard>?, pair: Pair<Response<TransactionsData, ApiError>, Response<ValneRexAccountState, ApiError>>): Response<List<DashboardItem>, ApiError> {
        val (transactionState, valneRexState) = pair
        val dashboardItems: MutableList<DashboardItem> = mutableListOf()

        createTitleItem(manageCardsResponse)?.let { titleItem ->
            dashboardItems.add(titleItem)
        }

        if (transactionState is SuccessResponse) {
            var isCTContainerShown = false
            var showBuilder2Enroll = false
            when (valneRexState) {
                is SuccessResponse -> {
                    // Build transaction items
                    val transactionItems = buildTransactionItems(transactionState.data)

                    dashboardItems.addAll(
                        buildBalanceItems(
                            cashProfileInfo,
                            manageCardsResponse,
                            transactionItems,
                            cards,
                            valneRexState.data
                        )
                    )

                    // Account detail items go right after the balance item
                    val balanceItemIndex = dashboardItems.indexOfFirst {
                        it is DashboardBalanceV2Item || it is DashboardBalanceRedesignItem
                    }
                    val insertPosition = if (balanceItemIndex != -1) balanceItemIndex else 0

                    val state = valneRexState.data
                    // When Builder 2 applies, the module is appended after the balance rows and
                    // the detail and enroll steps are skipped; the recent-transactions row still
                    // follows, because the container flag stays false.
                    if (state is ValneRexAccountState.Builder2 && cashProfileInfo.canShowBuilder2Module()) {
                        dashboardItems.add(
                            DashboardBuilder2ModuleItem(state.model)
                        )
                    } else {
                        // Only an Active account shows the detail container; its rows go right
                        // after the balance item, ahead of the set-PIN row.
                        isCTContainerShown = state is ValneRexAccountState.Active
                        if (isCTContainerShown) {
                            dashboardItems.addAll(
                                insertPosition + 1,
                                accountDetailsInteractor.createDashboardItems(state, true)
                            )
                        }
                        // The enroll row is offered exactly when the detail container is not
                        // shown.
                        showBuilder2Enroll = !isCTContainerShown
                        dashboardItems.addAll(2, createValneRexItems(valneRexState))
                    }
                }
                is ErrorResponse ->
                    return ErrorResponse(valneRexState.error)
            }

            // Recent transactions module, unless the account container is shown
            if (!isCTContainerShown) {
                // Appended last at this point, so it follows the set-PIN, shipment and any Builder
                // 2 module rows.
                dashboardItems.add(createRecentTransactionsItem(transactionState.data))
            }

            // Add Builder 2 Enroll item if eligible
            if (showBuilder2Enroll) {
                // Inserted after the recent-transactions row was appended, so a high score puts
                // the enroll row below that module.
                val insertIndex = findBuilder2EnrollIndex(dashboardItems)
                dashboardItems.add(insertIndex, DashboardBuilder2EnrollItem(cbBuilder2GAFeatureDelegate.isFeatureEnabled()))
            }

            return SuccessResponse(dashboardItems)
        }

        // Reached only when the transaction state failed; the success holds at most the title
        // item.
        return SuccessResponse(dashboardItems)

    }

    /**
     * Unlike combineTwoStates, a failure of either transactions or account state returns an
     * ErrorResponse, while a failed offers request only leaves offers out. Example with a title,
     * an Active account and active offers: title, balance, shipment, offers; the detail rows then
     * go in at index 2, ahead of the shipment row, and a reactivation row later also lands at
     * index 2.
     */
    private fun combineTripleStates(cashProfileInfo: CashProfileInfo, manageCardsResponse: CardInfo?, cards: List<ManageCardsResponseCard>?, triple: Triple<Response<TransactionsData, ApiError>, Response<DashboardOffersItem, ApiError>, Response<ValneRexAccountState, ApiError>>): Response<List<DashboardItem>, ApiError> {
        val (transactionState, offersState, valneRexState) = triple
        val dashboardItems: MutableList<DashboardItem> = mutableListOf()
        // Slot directly after the balance item: 1 without a title, and bumped to 2 once a title
        // takes index 0.
        var offersInsertPosition = 1
        var showBuilder2Enroll = false
        var isCTContainerShown = false

        createTitleItem(manageCardsResponse)?.let { titleItem ->
            dashboardItems.add(titleItem)
            offersInsertPosition = 2
        }

        when (transactionState) {
            is SuccessResponse -> {
                when (valneRexState) {
                    is SuccessResponse -> {
                        // Only Active counts as showing the container; this picks balance v2 and
                        // later suppresses the recent-transactions and enroll rows.
                        isCTContainerShown = valneRexState.data is ValneRexAccountState.Active
                    }

                    is ErrorResponse -> return ErrorResponse(valneRexState.error)
                }

                dashboardItems.add(
                    createBalanceItemForState(
                        cashProfileInfo,
                        buildTransactionItems(transactionState.data),
                        cards,
                        isCTContainerShown
                    )
                )
            }

            is ErrorResponse -> return ErrorResponse(transactionState.error)
        }

        // Non-enrolled users get the enroll prompt. Enrolled users get at most the first 10 online
        // offers, and no row if that list is null or empty. DashboardEmptyOffersItem and failures
        // add nothing.
        if (offersState is SuccessResponse) {
            val offersData = offersState.data
            if (offersData is UnEnrolledDashboardOffersItem) {
                dashboardItems.add(
                    offersInsertPosition,
                    offersData
                )
            } else if (offersData is DashboardActiveOffersItem) {
                val activeOnlineOffers = offersData.activeOnlineOffers
                if (!activeOnlineOffers.isNullOrEmpty()) {
                    dashboardItems.add(
                        offersInsertPosition,
                        DashboardFeaturedOffersItem(activeOnlineOffers.take(10))
                    )
                }
            }
        }


        // Computed once here. Each later insertion at insertPosition + 1 lands directly after the
        // balance item and pushes earlier insertions down, so the last one inserted ends up first.
        val balanceItemIndex = dashboardItems.indexOfFirst {
            it is DashboardBalanceV2Item || it is DashboardBalanceRedesignItem
        }
        val insertPosition = if (balanceItemIndex != -1) balanceItemIndex else 0
        // Add the card shipment item if applicable
        createCardShipmentItem()?.let { cardShipmentItem ->
            dashboardItems.add(insertPosition + 1, cardShipmentItem)
        }

        // This point is reached only after both transactionState and valneRexState succeeded,
        // because either failure returned earlier, so the cast always holds.
        val state = (valneRexState as SuccessResponse).data
        // The module takes the offers slot, which at this point equals insertPosition + 1, so it
        // sits above the shipment row and the offers. The detail and enroll branches are skipped.
        if (cashProfileInfo.canShowBuilder2Module() && state is ValneRexAccountState.Builder2) {
            dashboardItems.add(
                offersInsertPosition,
                DashboardBuilder2ModuleItem(state.model)
            )
        } else {
            if (state is ValneRexAccountState.Active) {
                dashboardItems.addAll(
                    insertPosition + 1,
                    accountDetailsInteractor.createDashboardItems(state, true)
                )
            }

            // isCTContainerShown is true only for Active, so this matches the detail-row condition
            // above.
            showBuilder2Enroll = !isCTContainerShown
            dashboardItems.addAll(offersInsertPosition, createValneRexItems(valneRexState))
        }

        if (!isCTContainerShown) {
            // Appended at the very end, after offers and any module rows.
            dashboardItems.add(createRecentTransactionsItem((transactionState as SuccessResponse).data))
        }

        // Add Builder 2 Enroll item if eligible
        if (showBuilder2Enroll) {
            // With a high score this lands after the recent-transactions row; otherwise it lands
            // right after the balance item.
            val insertIndex = findBuilder2EnrollIndex(dashboardItems)
            dashboardItems.add(insertIndex, DashboardBuilder2EnrollItem(cbBuilder2GAFeatureDelegate.isFeatureEnabled()))
        }

        // Inserted last at insertPosition + 1, so a reactivation row ends up directly below the
        // balance item, above the detail, enroll and shipment rows.
        createCardReactivationItem(manageCardsResponse)?.let { cardReactivationItem ->
            dashboardItems.add(insertPosition + 1, cardReactivationItem)
        }

        return SuccessResponse(dashboardItems)
    }

    /**
     * A session profile marked as CB version 2 gets no title, which shifts every later index by
     * one. Otherwise the title embeds the card's last four digits when exactly four characters are
     * present; null card info or any other length falls back to the generic title.
     */
    private fun createTitleItem(manageCardsResponse: CardInfo?): DashboardItem? {
        sessionManager.getCashProfileInfo()?.let { cashProfile ->
            if (cashProfile.isCBVersion2()) {
                return null
            }
        }

        return if (manageCardsResponse?.lastFourDigits?.length == 4) DashboardTitleItem(stringProvider.getString(R.string.sesame_cash_dashboard_title).format(
                manageCardsResponse.lastFourDigits
            )
        ) else DashboardTitleItem(stringProvider.getString(R.string.common_sesame_debit_card))
    }

    /**
     * Active accounts get the v2 balance with its breakdown and transaction rows; any other state
     * gets the redesign balance from the account manager. The set-PIN row always follows, then the
     * shipment row when createCardShipmentItem allows it.
     */
    private fun buildBalanceItems(cashProfileInfo: CashProfileInfo, manageCardsResponse: CardInfo?, transactionItems: List<TransactionableItem>, cards: List<ManageCardsResponseCard>?, valneRexAccountState: ValneRexAccountState): List<DashboardItem> {

        var items: List<DashboardItem> = emptyList()
        // Balance v2 for an active account, balance redesign otherwise
        when (valneRexAccountState) {
            is ValneRexAccountState.Active -> {
                items += DashboardBalanceV2Item(
                    balanceInteractor.createBalanceModel(cashProfileInfo.toBalanceInfo()).apply {
                        setCbVersion2(cashProfileInfo.isCBVersion2())
                    },
                    transactionItems,
                    balanceBreakdownUseCase.getBalanceBreakdown(cards, accountManager.getValneRexAccount())
                )
            }
            else -> {
                items += DashboardBalanceRedesignItem(
                    cashProfileInfo.balance,
                    accountManager.getBalanceInfo()
                )
            }
        }

        // Add Activate Cash item
        items += DashboardSetCardPinItem

        // Add the card shipment item if applicable
        createCardShipmentItem()?.let { cardShipmentItem ->
            items += cardShipmentItem
        }

        return items
    }

    /**
     * Used only by the unfunded layout. The order is: redesign balance, optional shipment,
     * optional Builder 2 module, an empty recent-transactions placeholder, then the enroll row
     * only when the module was not added.
     */
    private fun buildCashItems(cashProfileInfo: CashProfileInfo, manageCardsResponse: CardInfo?, valneRexAccountState: ValneRexAccountState, transactionItems: List<TransactionableItem>, cards: List<ManageCardsResponseCard>?): List<DashboardItem> {
        var showBuilder2Enroll = true
        val items: MutableList<DashboardItem> = mutableListOf(
            createBalanceRedesignItem(cashProfileInfo, valneRexAccountState, transactionItems, cards)
        )

        // Add the card shipment item if applicable
        createCardShipmentItem()?.let { cardShipmentItem ->
            items.add(cardShipmentItem)
        }

        // The unfunded module model treats a missing secured card as auto-pay disabled and
        // restores the saved expanded state of the section.
        if (cashProfileInfo.canShowBuilder2Module()) {
            items.add(
                DashboardBuilder2ModuleItem(
                    Builder2ModuleModel.getUnfundedModel(
                        cashProfileInfo.securedCard?.autoPayEnabled ?: false,
                        sharedPrefDelegate.isBuilder2ModuleSectionExpanded
                    )
                )
            )
            showBuilder2Enroll = false
        }

        items.add(DashboardRedesignRecentTransactionsItem(false, listOf()))

        if (showBuilder2Enroll) {
            items.add(findBuilder2EnrollIndex(items), DashboardBuilder2EnrollItem(cbBuilder2GAFeatureDelegate.isFeatureEnabled()))
        }

        return items
    }

    /**
     * A score above 650 places the row at the end. Otherwise it goes right after the first balance
     * item, or at the end if there is none, and a missing score counts as 0. Example: a score of
     * 700 with 5 items gives index 5; a score of 650 with the balance at index 1 gives 2.
     */
    private fun findBuilder2EnrollIndex(items: MutableList<DashboardItem>): Int {
        val creditScore = restClient.getDorbeRa()?.creditScore ?: 0
        
        return if (creditScore > 650) {
            items.size
        } else {
            val balanceItemIndex = items.indexOfFirst { 
                it is DashboardBalanceRedesignItem || it is DashboardBalanceV2Item 
            }
            if (balanceItemIndex != -1) balanceItemIndex + 1 else items.size
        }
    }

    private fun createCardReactivationItem(manageCardsResponse: CardInfo?): DashboardCardReactivationItem? {
        // Null card info or a missing expiration date gives no item. Otherwise the item carries
        // the type from getReactivationModuleType and the user's primary address, which may be
        // null.
        manageCardsResponse?.expirationDate?.let { expiration ->
            return getReactivationModuleType(expiration, manageCardsResponse.isActive, manageCardsResponse.availableBalance, sharedPrefDelegate)?.let {
                DashboardCardReactivationItem(it, localUserProvider.currentUser?.primaryAddress)
            } ?: return null
        }

        return null
    }

    /**
     * The card counts as expiring on the first day of the month after its expiration month. An
     * active card past that day is EXPIRED and any other active card is ACTIVATE. UPDATE_ADDRESS
     * therefore needs an inactive card, a positive balance, an unclosed shipment module and 31 to
     * 89 days between today and that day. Because the distance is absolute, days after that day
     * count too. Example: 45 days with a balance above 0 gives UPDATE_ADDRESS; 30 or 90 days gives
     * null.
     */
    private fun getReactivationModuleType(expirationDate: String, isActive: Boolean, availableBalanceAmountDouble: Double, prefDelegate: ProfileSettings): CashReactivationModuleType? {
        // A string that does not match the pattern makes Joda throw IllegalArgumentException,
        // which surfaces from the enclosing map as an Rx error.
        val expiryDate = LocalDate.parse(expirationDate, DateTimeFormat.forPattern(DateFormat.MM_YYYY.getValue()).withLocale(Locale.US)).plusMonths(1).withDayOfMonth(1)
        val now = LocalDate.now().toDateTimeAtStartOfDay()
        val daysToExpire = Math.abs(Days.daysBetween(LocalDate.now(), expiryDate).days)

        return when {
            // Expired card
            now.isAfter(expiryDate.toDateTimeAtStartOfDay()) && isActive -> CashReactivationModuleType.EXPIRED
            // Activate card
            isActive -> CashReactivationModuleType.ACTIVATE
            // Update address
            daysToExpire in 31..89 && availableBalanceAmountDouble > 0.0 && !prefDelegate.hasClosedCardShipmentModule -> CashReactivationModuleType.UPDATE_ADDRESS

            else -> null
        }
    }

    /**
     * Marks the card as pending only for the Unfunded state and clears it otherwise, then records
     * relaunch-module eligibility on the balance info before wrapping it.
     */
    private fun createBalanceRedesignItem(cashProfileInfo: CashProfileInfo, valneRexAccountState: ValneRexAccountState, transactionItems: List<TransactionableItem>, cards: List<ManageCardsResponseCard>?): DashboardItem {
        val balanceInfo = cashProfileInfo.toBalanceInfo().apply {
            this.valneRexCard = when (valneRexAccountState) {
                is ValneRexAccountState.Unfunded -> {
                    ValneRexCard(false, isPending = true)
                }
                else -> {
                    null
                }
            }
            this.isUserEligibleForGarvoRoRelaunchModules = isRelaunchEligible()
        }

        return DashboardBalanceRedesignItem(
            cashProfileInfo.balance,
            balanceInfo
        )
    }

    /**
     * Picks balance v2 only when the detail container is shown, that is for Active accounts.
     * Otherwise the redesign balance uses the account manager's balance info instead of the one
     * derived from the profile.
     */
    private fun createBalanceItemForState(cashProfileInfo: CashProfileInfo, transactionItems: List<TransactionableItem>, cards: List<ManageCardsResponseCard>?, isCTContainerShown: Boolean): DashboardItem {
        val balanceInfo = cashProfileInfo.toBalanceInfo()
        val balanceBreakdown = balanceBreakdownUseCase.getBalanceBreakdown(cards, accountManager.getValneRexAccount())

        return if (!isCTContainerShown) {
            DashboardBalanceRedesignItem(
                cashProfileInfo.balance,
                accountManager.getBalanceInfo()
            )
        } else {
            DashboardBalanceV2Item(
                balanceInteractor.createBalanceModel(balanceInfo).apply {
                    setCbVersion2(cashProfileInfo.isCBVersion2())
                },
                transactionItems,
                balanceBreakdown
            )
        }
    }

    private fun isRelaunchEligible(): Boolean {
        return cashModuleStateInteractor.isEligibleForRelaunchModules()
    }

    /**
     * Returns no item when there is no current user, when the user cannot see the module, or when
     * it was closed earlier. Otherwise the item carries the primary address as a single line.
     */
    private fun createCardShipmentItem(): DashboardItem? {
        localUserProvider.currentUser?.let { user ->
            if (!user.canShowCardShipmentModule() || sharedPrefDelegate.hasClosedCardShipmentModule) {
                return null
            }

            return DashboardRedesignCardShipmentAddressItem(localUserProvider.currentUser?.primaryAddress?.formattedAddressSingleLine ?: "")
        }

        return null
    }

    /**
     * A failed offer-state request becomes a success holding DashboardEmptyOffersItem rather than
     * an error. Any state other than ENROLLED yields the enroll prompt without a further request.
     * Enrolled users trigger the online offers request, and its list and list size form
     * DashboardActiveOffersItem.
     */
    private fun mapActiveOffers(response: Response<CashOffersInteractor.OfferState, ApiError>): Single<Response<DashboardOffersItem, ApiError>> {
        if (response is SuccessResponse) {
            val offerState = response.data

            return if (offerState != CashOffersInteractor.OfferState.ENROLLED) {
                Single.just(SuccessResponse(UnEnrolledDashboardOffersItem))
            } else {
                RxUtils.mapSuccess(requestButtonOnlineOffersData()) { buttonOffersResponse ->
                    DashboardActiveOffersItem(buttonOffersResponse, buttonOffersResponse.size)
                }
            }
        }

        return Single.just(SuccessResponse(DashboardEmptyOffersItem))
    }

    private fun createValneRexItems(
        valneRexAccountState: SuccessResponse<out ValneRexAccountState, out ApiError>
    ): List<DashboardItem> {
        val items: MutableList<DashboardItem> = mutableListOf()

        return items
    }

    companion object {
    }
}
