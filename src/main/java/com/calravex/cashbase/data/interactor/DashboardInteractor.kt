/*
 * Builds the item lists for a cash account dashboard and its transaction list, delivered as RxJava
 * Singles of CashCardState. loadDashboard fetches the cash profile, and the cards once the first
 * fund has arrived, then picks one of three layouts: unfunded, funded but first PIN unchanged, or
 * full. The card and full layouts zip the transaction sources with the account state from
 * ValneRexAccountStateInteractor, and the full layout also zips in the offers state. Modules are
 * then inserted at positions counted from the balance item. The transaction sources merge linked
 * bank transfers with recent transactions and fall back to simpler states when either request
 * fails.
 */
package com.calravex.cashbase.data.interactor

import android.content.Context
import balance.BalanceCalculator
import app.bankdata.ApiRepository
import app.bankdata.CashProfileNetworkInteractor
import app.bankdata.EmptyTransactionsState
import app.bankdata.OnboardingChecklist
import app.bankdata.PendingAndRecentState
import app.bankdata.TransactionsState
import app.bankdata.ViewState
import app.bankdata.toRecentTransactionsItem
import app.cashback.flatMapSuccess
import app.cashback.mapResponse
import app.cashback.toTransactionListItems
import app.bellevio.WelvoNexEligibility
import app.valnerex.model.AutoBuilderState
import app.valnerex.model.ValneRexAccountStateInteractor
import app.valnerex.model.ValneRexStateHolder
import app.network.client.StackApiClient
import app.wrapper.CashCard
import app.wrapper.CashCardError
import com.calravex.cashbase.util.RxUtils
import response.ResultError
import response.ResultSuccess
import app.wrapper.CashCardMapper
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import cash.prefs.CashPreferences
import com.calravex.R
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.sdk.model.Builder2ModuleModel
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.CashReactivationModuleType
import com.calravex.sdk.model.ValneRexCard
import com.calravex.sdk.model.DashboardActiveOffersItem
import com.calravex.sdk.model.DashboardBalanceRedesignItem
import com.calravex.sdk.model.DashboardBalanceV2Item
import com.calravex.sdk.model.DashboardBuilder2ModuleItem
import com.calravex.sdk.model.DashboardCardReactivationItem
import com.calravex.sdk.model.DashboardEmptyOffersItem
import com.calravex.sdk.model.DashboardFeaturedOffersItem
import com.calravex.sdk.model.DashboardGreendotUnfundedItem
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
import com.calravex.sdk.model.UnEnrolledDashboardOffersItem
import com.calravex.sdk.util.RestClient
import com.calravex.ui.cash.valnerex.accountdetails.ValneRexAccountDetailsInteractor
import com.calravex.ui.cash.dashboard.balance.BalanceStateMapper
import com.calravex.util.DateFormat
import com.calravex.util.canShowBuilder2Module
import com.calravex.util.hasNoGarvoRo
import com.calravex.util.isCBVersion2
import com.calravex.util.toBalanceInfo
import com.calravex.util.extensions.canShowCardShipmentModule
import com.calravex.cashbase.data.api.request.linkedbankaccount.GetLinkedBankAccountTransfersApiRequest as LinkedTransfersRequest
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.util.Locale
import kotlin.math.abs
import app.offers3.toOfferInfo
import providers.LocalUserProvider
import providers.StringProvider
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import com.calravex.cashbase.data.api.request.dashboard.GetRecentTransactionsApiRequest
import com.calravex.sdk.model.TransactionItem
import com.calravex.sdk.model.TransactionableItem
import state.UserState
import network.error.ErrorDetails
import javax.inject.Inject

/**
 * Its own state is the recentTransactions cache. The session's onboarding items are written
 * through sessionManager, and every dashboard load re-fetches and builds a new list.
 */
class DashboardInteractor @Inject constructor(override val apiRequestCreator: StackApiClient,
                          private val context: Context,
                          private val balanceInteractor: BalanceStateMapper,
                          private val offersInteractor: CashOffersInteractor,
                          private val onboardingInteractor: OnboardingChecklist,
                          val sessionManager: UserState,
                          private val valneRexAccountStateInteractor: ValneRexAccountStateInteractor,
                          private val cashNetworkInteractor: CashProfileNetworkInteractor,
                          private val sharedPreferencesManager: CashPreferences,
                          private val cashModuleStateInteractor: WelvoNexEligibility,
                          private val stringProvider: StringProvider,
                          private val localUserProvider: LocalUserProvider,
                          private val restClient: RestClient,
                          private val accountManager: ValneRexStateHolder,
                          private val balanceBreakdownUseCase: BalanceCalculator,
                          private val sharedPrefDelegate: ProfileSettings,
                          private val experimentManager: ExperimentsManager,
                          private val accountDetailsInteractor: ValneRexAccountDetailsInteractor
                          ) : ApiRepository {

    fun refreshOnboardingState() {
        // ArrayList(...) copies the incomplete steps, so the session holds its own list rather
        // than the one the checklist returned.
        sessionManager.items = ArrayList(onboardingInteractor.getIncompleteSteps())
    }

    private fun isUserEligibleForRelaunch() = cashModuleStateInteractor.isEligibleForWelvoNex()

    /**
     * Flattens a transactions ViewState into rows. Pending rows come before recent ones, and the
     * recent list from getDashboardSources already ends with TransactionFooterItem.
     */
    private fun buildRecentTransactionItems(
        transactions: ViewState,
    ): List<Any> {
        val items = ArrayList<Any>()

        when (transactions) {
            is PendingAndRecentState -> {
                items.addAll(transactions.pendingTransactions)
                items.addAll(transactions.recentTransactions)
            }
            is TransactionsState -> {
                // TransactionsState only arises when the linked transfers request failed. The
                // pending section therefore gets its header and a reload item in place of transfer
                // rows, followed by the recent rows.
                items.add(
                    TransactionDateHeaderItem(
                        context.getString(R.string.pending_transfer_dashboard_section_header)
                    )
                )
                items.add(TransactionPendingReloadItem)
                // Add actual transactions
                items.addAll(transactions.transactions)
            }
            is EmptyTransactionsState -> {
                // Just show reload button when there are no transactions
                items.add(TransactionRecentReloadItem)
            }
        }

        return items
    }

    /**
     * buildDashboardItems tests needsFirstFund before needsFirstPinSetup, so an unfunded profile
     * gets the new-user layout whatever its PIN state.
     */
    private fun needsFirstPinSetup(info: CashProfileInfo) = !info.changedFirstPin
    private fun needsFirstFund(info: CashProfileInfo) = !info.receivedFirstFund

    /**
     * True while the session's cash profile has not received its first fund; false with no
     * profile in the session.
     */
    fun isGarvoRoUnfunded(): Boolean = sessionManager.getCashProfileInfo()?.let(::needsFirstFund) ?: false

    /**
     * Returns the balance item, then the PIN prompt, then the shipment item if one applies.
     * buildCardDashboard inserts after the balance and at index 2, and this list always provides
     * at least those two items.
     */
    private fun buildActiveDashboardItems(
        info: CashProfileInfo,
        card: CashCard?,
        recentTransactions: List<Any>,
        transactions: List<Any>?,
        autoBuilderState: AutoBuilderState
    ): List<DashboardItem> {
        // Only FundedState gets the V2 balance with transactions and breakdown. Any other account
        // state, including Builder2ModuleState, gets the redesign item with accountManager's
        // card-inactive flag.
        val balance =
            if (autoBuilderState !is AutoBuilderState.FundedState) {
                DashboardBalanceRedesignItem(info.balance, accountManager.isCardInactive)
            } else {
                val balanceState =
                     balanceInteractor.toBalanceState(info.toBalanceInfo())
                balanceState.cardInactive = info.isCBVersion2()
                DashboardBalanceV2Item(
                    balanceState,
                    recentTransactions as List<TransactionableItem>,
                    balanceBreakdownUseCase.calculate(
                        transactions,
                        accountManager.isPending
                    )
                )
            }
        // The PIN prompt is always present in this layout. listOfNotNull drops the shipment item
        // when buildCardShipmentItem returns null.
        return (listOf(balance)
                + DashboardSetCardPinItem
                + listOfNotNull(buildCardShipmentItem()))
    }

    /**
     * Reads the profile from restClient, not from the info the callers hold. Version 2 profiles
     * get no title. A card whose lastFourDigits has exactly four characters fills the title format
     * with them. Anything else, including the null card of the unfunded layout, gets the generic
     * debit card title.
     */
    private fun buildTitleItem(it: CashCard?): DashboardTitleItem? {
        val profileInfo = restClient.getCashProfileInfo()
        return if (profileInfo?.isCBVersion2() == true) {
            null
        } else if (it != null && it.lastFourDigits?.length == 4) {
            val title = String.format(
                stringProvider.getString(R.string.sesame_cash_dashboard_title),
                it.lastFourDigits
            )
            DashboardTitleItem(title)
        } else {
            val title = stringProvider.getString( R.string.common_sesame_debit_card)
            DashboardTitleItem(title)
        }
    }

    /**
     * Unfunded layout order: V2 balance, unfunded prompt, optional shipment item, optional
     * Builder2 module, then an empty recent transactions item.
     */
    private fun buildUnfundedDashboardItems(
        info: CashProfileInfo,
        card: CashCard?,
        autoBuilderState: AutoBuilderState,
        recentTransactions: List<Any>,
        transactions: List<Any>?
    ): List<DashboardItem> {
        val items = mutableListOf<DashboardItem>()

        items.add(
            buildValneRexBalanceItem(
                info,
                autoBuilderState,
                recentTransactions,
                transactions
            )
        )

        items.add(DashboardGreendotUnfundedItem)

        val item = buildCardShipmentItem()
        if (item != null) {
            items.add(item)
        }
        // The unfunded Builder2 model gets autopay false when the profile has no secured card. Its
        // expanded flag comes from saved profile settings.
        if (info.canShowBuilder2Module()) {
            items.add(
                DashboardBuilder2ModuleItem(
                Builder2ModuleModel.getUnfundedModel(
                    info.securedCard?.autoPayEnabled ?: false,
                    sharedPrefDelegate.isBuilder2ModuleSectionExpanded
                )))
        }
        // false with an empty list, so this layout lists no transactions.
        items.add(DashboardRedesignRecentTransactionsItem(false, mutableListOf()))

        return items
    }

    /**
     * Always yields the V2 balance item, even though the account state here is not funded.
     */
    private fun buildValneRexBalanceItem(
        info: CashProfileInfo,
        autoBuilderState: AutoBuilderState,
        recentTransactions: List<Any>,
        transactions: List<Any>?
    ): DashboardItem {
        val balanceInfo = info.toBalanceInfo().apply {

            // Only the Loading state attaches ValneRexCard(false). buildNewUserDashboard always
            // passes Loading, so on that path the card is always set.
            valneRexCard = if(autoBuilderState is AutoBuilderState.Loading) ValneRexCard(false) else null
            isUserEligibleForGarvoRoRelaunchModules = isUserEligibleForRelaunch()
        }
        val balanceState = balanceInteractor.toBalanceState(balanceInfo)
        // cardInactive follows the profile version, as in the other balance builders.
        balanceState.cardInactive = info.isCBVersion2()

        return DashboardBalanceV2Item(
            balanceState,
            recentTransactions as List<TransactionableItem>,
            balanceBreakdownUseCase.calculate(transactions, accountManager.isPending)
        )
    }

    /**
     * Balance for the full layout: the redesign item when not funded, the V2 item when funded.
     * calculate runs in both cases, but only the V2 item uses the breakdown.
     */
    private fun buildBalanceItem(
        info: CashProfileInfo,
        recentTransactions: List<Any>,
        transactions: List<Any>?,
        isFundedUser: Boolean
    ): DashboardItem {
        val balanceInfo = info.toBalanceInfo()
        val breakdown = balanceBreakdownUseCase.calculate(
            transactions,
            accountManager.isPending
        )

        return if (!isFundedUser) {
            DashboardBalanceRedesignItem(
                info.balance,
                accountManager.isCardInactive
            )
        } else {
            val balanceState =
                balanceInteractor.toBalanceState(balanceInfo)
            balanceState.cardInactive = info.isCBVersion2()
            DashboardBalanceV2Item(
                balanceState,
                recentTransactions as List<TransactionableItem>,
                breakdown
            )
        }
    }

    /**
     * Null when there is no current user, when the user does not qualify for the module, or once
     * the user has closed it (a flag in profile settings). The address is read again from the
     * provider.
     */
    private fun buildCardShipmentItem() : DashboardItem? {
       val user = localUserProvider.getCurrentUser()
        if (user != null) {
            return if (user.canShowCardShipmentModule() && !sharedPrefDelegate.hasClosedCardShipmentModule) {
                DashboardRedesignCardShipmentAddressItem(localUserProvider.getCurrentUser()?.primaryAddress?.formattedAddressSingleLine ?: "")
            }
            else {
                null
            }
        }
        return null
    }

    /**
     * Without an expiry date there is no module. Otherwise getReactivationModuleType decides, and
     * the item carries the user's primary address, which may be null.
     */
    private fun buildCardReactivationItem(card: CashCard?): DashboardCardReactivationItem? {
        val expirationDate = card?.expiryDate ?: return null

        getReactivationModuleType(expirationDate, card.inTransition, card.balance, sharedPrefDelegate)?.let {
            return DashboardCardReactivationItem(it, localUserProvider.getCurrentUser()?.primaryAddress)
        }

        return null
    }

    private fun createEmptyItemList(dashboard: ValueWrapper<*>): List<Any> = arrayListOf()

    /**
     * Example: a profile without a first fund goes to buildNewUserDashboard whatever its PIN. A
     * funded profile with the first PIN unchanged goes to buildCardDashboard, and one with both
     * done goes to buildFullDashboard.
     */
    private fun buildDashboardItems(
        info: CashProfileInfo,
        transactions: List<Any>?,
        card: CashCard?
    ): Single<CashCardState<*, ErrorDetails>> {
        return when {
            needsFirstFund(info) -> buildNewUserDashboard(info, card, transactions)
            needsFirstPinSetup(info) -> buildCardDashboard(info, card, transactions)
            else -> buildFullDashboard(info, card, transactions)
        }
    }

    private fun buildCardDashboard(
        info: CashProfileInfo,
        card: CashCard?,
        transactions: List<Any>?
    ): Single<CashCardState<*, ErrorDetails>> {
        // zip emits only when both Singles succeed. Failures of the account state arrive as
        // CashCardError values and are handled below, ending the result in an error state.
        return Singles.zip(
            getDashboardSources(),
            getValneRexAccountState()
        ).map<CashCardState<*, ErrorDetails>> { (dashboardStateManager, dashboard) ->
            val items = mutableListOf<Any>()

            buildTitleItem(card)?.let(items::add)

            // When the sources state is not a ValueWrapper, the lambda falls through and returns
            // only the title, if any.
            if (dashboardStateManager is ValueWrapper<*>) {
                when (dashboard) {
                    is ValueWrapper<*> -> {
                        val recentTransactions = buildRecentTransactionItems(dashboardStateManager.value as ViewState)
                        items.addAll(buildActiveDashboardItems(info, card, recentTransactions, transactions, dashboard.value as AutoBuilderState))
                        // The balance sits at 0 or 1 depending on the title. coerceAtLeast(0)
                        // turns a not-found -1 into 0.
                        val balanceIndex = items.indexOfFirst { it is DashboardBalanceV2Item || it is DashboardBalanceRedesignItem }.coerceAtLeast(0)
                        var isfundedUser = false
                        // The Builder2 module needs both Builder2ModuleState and
                        // canShowBuilder2Module, and it is appended at the end. Such a user counts
                        // as not funded, so the recent transactions item follows it.
                        if (dashboard.value is AutoBuilderState.Builder2ModuleState && info.canShowBuilder2Module()) {
                            items.add(DashboardBuilder2ModuleItem((dashboard.value as AutoBuilderState.Builder2ModuleState).model))
                        } else {
                            isfundedUser = dashboard.value is AutoBuilderState.FundedState
                            if (isfundedUser) {
                                // Account detail items land right after the balance and ahead of
                                // the PIN prompt, because the prompt was added directly after the
                                // balance.
                                items.addAll(balanceIndex + 1,accountDetailsInteractor.buildDashboardItems(dashboard.value as AutoBuilderState,true))
                            }
                            items.addAll(2, createEmptyItemList(dashboard))
                        }
                        // Funded users get their transactions inside DashboardBalanceV2Item. Only
                        // other users get a separate recent transactions item at the end.
                        if (!isfundedUser)
                         items.add((dashboardStateManager.value as ViewState).toRecentTransactionsItem())
                        return@map ValueWrapper(items)
                    }
                    is CashCardError -> return@map CashCardError(dashboard.error)
                }
            }
            ValueWrapper(items)
        }
    }

    /**
     * Built synchronously and wrapped in Single.just, with no transaction or account state
     * request. An empty PendingAndRecentState yields no rows, so the balance gets an empty recent
     * list. profileInfo here is the card.
     */
    private fun buildNewUserDashboard(
        info: CashProfileInfo,
        profileInfo: CashCard?,
        transactions: List<Any>?
    ): Single<CashCardState<*, ErrorDetails>> {
        val items = mutableListOf<Any>()
        val title = buildTitleItem(profileInfo)
        if(title != null ) {
            items.add(title)
        }

        items.addAll(
            buildUnfundedDashboardItems(
                info,
                profileInfo,
                AutoBuilderState.Loading,
                buildRecentTransactionItems(PendingAndRecentState(emptyList(), emptyList())),
                transactions,
            )
        )
        return Single.just<CashCardState<*, ErrorDetails>>(ValueWrapper(items))
    }

    /**
     * Example with a title, a funded user, offers, a shipment item and a reactivation item: the
     * final order is title, balance, reactivation, account details, shipment, offers. Each later
     * insert goes directly after the balance and pushes earlier inserts down.
     */
    private fun buildFullDashboard(
        info: CashProfileInfo,
        card: CashCard?,
        transactions: List<Any>?
    ): Single<CashCardState<*, ErrorDetails>> {
        return Singles.zip(
            getDashboardSources(),
            getOffersSingle(),
            getValneRexAccountState()
        ).map<CashCardState<*, ErrorDetails>> { (dashboardStateManager, dashboard, balanceState) ->
            val items = mutableListOf<Any>()

            // index ends up as the slot just after the balance, which is added next: 1 without a
            // title, 2 with one.
            var index = 1
            buildTitleItem(card)?.let{
                items.add(it)
                index++
            }

            // A sources error or an account state error makes the whole result a CashCardError. An
            // offers error does not.
            when (dashboardStateManager) {
                is ValueWrapper<*> -> {
                    when (balanceState) {
                        is ValueWrapper<*> -> {
                            val isfundedUser = balanceState.value is AutoBuilderState.FundedState
                            val recentTransactions =
                                buildRecentTransactionItems(dashboardStateManager.value as ViewState)
                            items.add(
                                buildBalanceItem(
                                    info,
                                    recentTransactions,
                                    transactions,
                                    isfundedUser
                                )
                            )

                            // Any offers state other than ValueWrapper, such as a failed button
                            // offers fetch, simply leaves offers out.
                            if (dashboard is ValueWrapper<*>) {
                                when (val response = dashboard.value as DashboardOffersItem) {
                                    is UnEnrolledDashboardOffersItem -> items.add(
                                        index,
                                        response
                                    )
                                    is DashboardEmptyOffersItem -> Unit
                                    is DashboardActiveOffersItem -> {
                                        val offersList = response.activeOnlineOffers
                                        // Only the first 10 offers are featured. A null or empty
                                        // list adds nothing, the same as DashboardEmptyOffersItem.
                                        if (offersList != null && offersList.isNotEmpty()) {
                                            items.add(
                                                index,
                                                DashboardFeaturedOffersItem(offersList.take(10).toMutableList())
                                            )
                                        }
                                    }
                                }
                            }

                            // Found after the offers insert, which went behind the balance, so it
                            // still points at the balance.
                            val balanceIndex = items.indexOfFirst { it is DashboardBalanceV2Item || it is DashboardBalanceRedesignItem }.coerceAtLeast(0)
                            //adding item next to balance
                            buildCardShipmentItem()?.let {
                                // The shipment item goes directly under the balance and ahead of
                                // any offers.
                                items.add(balanceIndex + 1, it)
                            }
                            // Builder2 goes at index, the slot right after the balance, so it sits
                            // above the shipment item and offers.
                            if (info.canShowBuilder2Module() && balanceState.value is AutoBuilderState.Builder2ModuleState) {
                                items.add(
                                    index,
                                    DashboardBuilder2ModuleItem((balanceState.value as AutoBuilderState.Builder2ModuleState).model)
                                )
                            } else {
                                if(balanceState.value is AutoBuilderState.FundedState) {
                                    // Funded users get account detail items directly below the
                                    // balance.
                                    items.addAll(balanceIndex + 1,accountDetailsInteractor.buildDashboardItems(balanceState.value as AutoBuilderState, true))
                                }
                                items.addAll(index,createEmptyItemList(balanceState))
                            }
                            if (!isfundedUser)
                                items.add((dashboardStateManager.value as ViewState).toRecentTransactionsItem())
                            // This is the last insert, so the reactivation item ends up
                            // immediately below the balance.
                            buildCardReactivationItem(card)?.let{
                                items.add(balanceIndex + 1, it)
                            }
                            ValueWrapper(items)
                        }
                        is CashCardError -> CashCardError(balanceState.error)
                    }
                }
                is CashCardError -> CashCardError(dashboardStateManager.error)
            }
        }
    }

    /**
     * A successful enrollment result other than ENROLLED gives UnEnrolledDashboardOffersItem, and
     * a non-success result gives DashboardEmptyOffersItem. Only enrolled users trigger
     * fetchCashOffers, whose failure becomes CashCardError.
     */
    fun getOffersSingle() : Single<CashCardState<*, ErrorDetails>> {
        return offersInteractor.enrollmentState
            .flatMap<CashCardState<*, ErrorDetails>> { response ->
                when (response) {
                    is ResultSuccess<*> -> {
                        if (response.value != CashOffersInteractor.OfferState.ENROLLED){
                            Single.just<CashCardState<*, ErrorDetails>>(ValueWrapper(UnEnrolledDashboardOffersItem))
                        }
                        else
                            getButtonOffers()
                                .map<CashCardState<*, ErrorDetails>> { buttonOffersResponse ->
                                    when (buttonOffersResponse) {
                                        is ResultSuccess -> ValueWrapper(toButtonOfferRedesignItem(buttonOffersResponse.value))
                                        is ResultError -> CashCardError(buttonOffersResponse.error)
                                    }
                                }
                    }
                    else -> Single.just<CashCardState<*, ErrorDetails>>(ValueWrapper(DashboardEmptyOffersItem))
                }
            }
    }

    /**
     * Maps the success value of fetchCashOffers. Each offer becomes ButtonOnlineOfferInfo with its
     * toOfferInfo conversion, merchant id, best offer id, offers and merchant.
     */
    fun getButtonOffers() =
        RxUtils.mapSuccess(offersInteractor.fetchCashOffers()) { buttonOnlineOffersList ->
            buttonOnlineOffersList.map { it ->
                ButtonOnlineOfferInfo(
                    offer = it.toOfferInfo(),
                    merchantId = it.merchantId,
                    bestOfferId = it.bestOfferId,
                    offers = it.offers,
                    merchant = it.merchant
                )
            }
        }

    /**
     * The count is the full list size, so it can exceed the 10 offers that buildFullDashboard
     * features.
     */
    @Suppress("UNCHECKED_CAST")
    private fun toButtonOfferRedesignItem(buttonOffersResponse: List<Any>): DashboardActiveOffersItem =
        DashboardActiveOffersItem(buttonOffersResponse as List<ButtonOnlineOfferInfo>, buttonOffersResponse.size)

    private fun getValneRexAccountState(): Single<CashCardState<AutoBuilderState, ErrorDetails>> =
        valneRexAccountStateInteractor.fetchConfigState()

    /**
     * Entry point for the dashboard list. Errors from the profile or cards requests pass through
     * flatMapSuccess and skip the builders.
     */
    fun loadDashboard(): Single<CashCardState<*, ErrorDetails>> {
        return cashNetworkInteractor.fetchCashProfile()
            .flatMapSuccess { profileInfo ->
                if (!needsFirstFund(profileInfo)){
                    // For funded profiles, the cards response feeds both the transactions argument
                    // (response.cards) and the CashCard built by CashCardMapper.
                    cashNetworkInteractor.fetchCards().flatMapSuccess { response ->
                        if (!profileInfo.hasNoGarvoRo()) {
                                // Cards are pushed to the account state interactor only when the
                                // profile has a GarvoRo.
                                valneRexAccountStateInteractor.updateCards(response)
                            }
                        buildDashboardItems(profileInfo, response.cards, CashCardMapper.toCashCard(response))
                    }
                } else {
                    // Unfunded profiles skip the cards request. The builder then gets a null card
                    // and null transactions and takes the new-user branch.
                    buildDashboardItems(profileInfo, null, null)
                }

            }
    }

    /**
     * The footer is appended after the converted rows, so every successful recent list ends with
     * it, even when it holds no transactions.
     */
    private fun getRecentTransactionsSingle() =
        fetchRecentTransactions().mapResponse { recentTransactions ->
            recentTransactions.toTransactionListItems().toMutableList().apply {
                add(TransactionFooterItem)
            }
        }

    /**
     * Emits the flattened rows of getDashboardSources, in the order buildRecentTransactionItems
     * produces.
     */
    fun loadTransactionsDashboard() =
        getDashboardSources().mapResponse { viewState ->
            buildRecentTransactionItems(viewState as ViewState)
        }

    /**
     * The recent transactions of the last loadRecentTransactions that succeeded; empty before.
     */
    private var recentTransactions: List<Any> = emptyList()

    fun getRecentTransactions(): List<Any> = recentTransactions

    /**
     * The cache changes only on a ValueWrapper result. An error state keeps the previous list.
     */
    fun loadRecentTransactions(): Single<CashCardState<List<Any>, ErrorDetails>> =
        loadTransactionsDashboard().doOnSuccess { state ->
            if (state is ValueWrapper) recentTransactions = state.value
        }

    /**
     * getDashboardSources, typed by the transactions state each source emits.
     */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("getDashboardSourcesTyped")
    val dashboardSources: Single<CashCardState<ViewState, ErrorDetails>>
        get() = getDashboardSources() as Single<CashCardState<ViewState, ErrorDetails>>

    /**
     * Fetch the transactions to display, combining the linked bank transfers and the recent
     * transactions into a single state that can also represent the empty transaction scenario.
     */
    @Suppress("UNCHECKED_CAST")
    fun getDashboardSources(): Single<CashCardState<*, ErrorDetails>> {
        // A failed recent transactions request wins: the result is EmptyTransactionsState even
        // when transfers loaded. With recents loaded, failed transfers give TransactionsState and
        // loaded ones give PendingAndRecentState. Every branch emits a ValueWrapper.
        return Singles.zip(
            getLinkedBankTransfers(),
            getRecentTransactionsSingle()
        ) { linkedTransfers, recentTransactions ->
            when (recentTransactions) {
                is CashCardError -> ValueWrapper(EmptyTransactionsState)
                is ValueWrapper<*> -> {
                    when (linkedTransfers) {
                        is CashCardError -> ValueWrapper(TransactionsState(recentTransactions.value as List<TransactionItem>))
                        is ValueWrapper<*> -> ValueWrapper(PendingAndRecentState(linkedTransfers.value as List<TransactionItem>, recentTransactions.value as List<TransactionItem>))
                    }
                }
            }
        }
    }

    private fun fetchLinkedBankTransfers() =
        executeRequest(LinkedTransfersRequest())

    private fun fetchRecentTransactions() =
        executeRequest(GetRecentTransactionsApiRequest())

    /**
     * Transfers are turned into list rows by TransactionListRepository.mapTransfers, which needs
     * the context.
     */
    private fun getLinkedBankTransfers() =
        fetchLinkedBankTransfers().mapResponse { linkedBankAccountTransfers ->
            TransactionListRepository.mapTransfers(context, linkedBankAccountTransfers)
        }

    /**
     * Checks run in order, so an in-transition card past its expiry gets EXPIRED before ACTIVATE
     * is considered. Example: a card 60 days from expiry with a positive balance and the shipment
     * module not closed gets UPDATE_ADDRESS, while one 30 days away gets null.
     */
    private fun getReactivationModuleType(expirationDateStr: String, isInTransition: Boolean, balance: Double, sharedPrefDelegate: ProfileSettings): CashReactivationModuleType? {
        // The month and year are parsed, then moved to the first day of the following month, so a
        // card is treated as valid through its whole expiry month.
        val expirationDate = LocalDate.parse(expirationDateStr, DateTimeFormat.forPattern(DateFormat.MM_YYYY.value).withLocale(Locale.US)).plusMonths(1).withDayOfMonth(1)
        val now = LocalDate.now().toDateTimeAtStartOfDay()
        // abs makes the count unsigned, so a card 45 days past expiry also falls in the 31..89
        // window.
        val daysUntilExpiration = abs(Days.daysBetween(LocalDate.now(), expirationDate).days)

        return when {
            now.isAfter(expirationDate.toDateTimeAtStartOfDay()) && isInTransition -> CashReactivationModuleType.EXPIRED
            isInTransition -> CashReactivationModuleType.ACTIVATE
            daysUntilExpiration in 31..89 && balance > 0 && !sharedPrefDelegate.hasClosedCardShipmentModule -> CashReactivationModuleType.UPDATE_ADDRESS
            else -> null
        }
    }

    /**
     * Returns count copies of the shimmer placeholder, three by default. A count of zero or less
     * gives an empty list, and toList returns a read-only copy.
     */
    fun createShimmerItems(count: Int = 3): List<TransactionShimmeringItem> {
        val items = ArrayList<TransactionShimmeringItem>()
        for (i in 0 until count) {
            items.add(TransactionShimmeringItem)
        }
        return items.toList()
    }

    companion object
}
