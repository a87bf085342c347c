/*
 * Loads the cash profile and, for a funded profile, the card list and credit booster account
 * state. It merges them into a BalanceInfo, a balance header state and a balance breakdown, and
 * hands all three to the attached BalanceView. Loading starts from onAttachFirst. An unfunded
 * profile skips the card and account requests and uses an empty card response with an inactive
 * account state. Both update paths build the breakdown from the card list and the pending flag of
 * the shared ValneRexStateHolder. The click handlers either reload the profile before opening add
 * money or show a breakdown the caller already has.
 */
package com.calravex.ui.cash.dashboard.balance

import com.calravex.cashbase.data.interactor.CashNetworkInteractor
import com.calravex.cashbase.data.interactor.OnboardingInteractor
import com.calravex.cashbase.domain.model.BalanceBreakdown
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.cashback.flatMapSuccess
import com.calravex.cashbase.util.mapSuccess
import com.calravex.cashbase.util.subscribeSingle
import com.calravex.sdk.model.BalanceInfo
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.ValneRexCard
import app.valnerex.model.ValneRexStateHolder
import com.calravex.ui.cash.valnerex.account.ValneRexAccountState
import com.calravex.ui.cash.valnerex.account.ValneRexAccountStateInteractor
import com.calravex.util.DateUtils
import com.calravex.util.isCBVersion2
import com.calravex.util.toBalanceInfo
import com.stack.api.swagger.models.ManageCardsResponse
import cashmodule.CashModuleStateInteractor
import cashdata.getSesameCashCard
import usecase.BalanceBreakdownUseCase
import org.joda.time.DateTime
import org.joda.time.LocalDateTime

/**
 * Exposes its BalanceInteractor through getBalanceInteractor and uses it in both update paths to
 * turn a BalanceInfo into a header state.
 */
class BalancePresenter(
        private val balanceInteractor: BalanceInteractor,
        val onboardingInteractor: OnboardingInteractor,
        private val valneRexAccountStateInteractor: ValneRexAccountStateInteractor,
        private val cashNetworkInteractor: CashNetworkInteractor,
        private val cashModuleStateInteractor: CashModuleStateInteractor,
        private val accountManager: ValneRexStateHolder,
        private val balanceBreakdownUseCase: BalanceBreakdownUseCase
) : BasePresenter<BalanceView>(), BaseBalancePresenter<BalanceView> {
    override fun getBalanceInteractor(): BalanceInteractor = balanceInteractor

    /**
     * Starts the profile, card and account loading chain that ends in onAllInfoGet.
     */
    override fun onAttachFirst(view: BalanceView) {
        registerEventProfileChangeAndBalanceInfoUpdate()
    }

    /**
     * Checks the time elapsed since joinDate for a profile not yet funded. For example, joining on the 1st at
     * 10:00 makes this true only after the 31st at 10:00. A missing or funded cash profile gives false.
     */
    private fun isCashEnrolledUnfundedMoreThan30Days(): Boolean {
        val cashProfileInfo = balanceInteractor.getProfileState().getCashProfileInfo()
        if (cashProfileInfo != null && !cashProfileInfo.receivedFirstFund) {
            val joinDate = DateUtils.dateFromString(cashProfileInfo.joinDate)
            val after30Days = DateTime(joinDate).plusDays(30).toLocalDateTime()
            return LocalDateTime.now().isAfter(after30Days)
        } else {
            return false
        }
    }

    /**
     * Read each time onAllInfoGet runs, not stored on the presenter.
     */
    private fun isEligibleForGarvoRoRelaunchModules() =
            cashModuleStateInteractor.isGarvoRoRelaunchEligible()

    private fun getCashProfileStream() =
            cashNetworkInteractor.getProfileInfo()

    private fun getValneRexAccountStateStream() =
            valneRexAccountStateInteractor.reduceToSummaryStateFromNetwork()

    /**
     * Requests run in sequence: the profile first, then, for a funded profile, the cards, with the
     * account state request built inside the cards result. flatMapSuccess flattens the nested
     * stream so that a single Triple reaches onAllInfoGet.
     */
    private fun registerEventProfileChangeAndBalanceInfoUpdate() {
        getCashProfile()
                .subscribeSingle(this) { cashProfileInfo, _ ->
                    if (cashProfileInfo.receivedFirstFund) {
                        getAllCards()
                                .mapSuccess { cardResponse ->
                                    getValneRexAccountStateStream()
                                            .mapSuccess { cbAccountState ->
                                                Triple(cashProfileInfo, cardResponse, cbAccountState)
                                            }
                                }
                                .flatMapSuccess { it }
                                .subscribeSingle(this) { (cashProfileInfo, cardResponse, cbAccountState), _ ->
                                    onAllInfoGet(cashProfileInfo, cardResponse, cbAccountState)
                                }
                    } else {
                        // Not funded yet: no cards, credit booster treated as inactive
                        onAllInfoGet(cashProfileInfo, ManageCardsResponse(), ValneRexAccountState.Inactive)
                    }
                }
    }

    /**
     * Every BalanceInfo field is set before createBalanceHeaderState receives the object, and the
     * same object is then passed to the view with the header state.
     */
    private fun onAllInfoGet(
            cashProfileInfo: CashProfileInfo,
            cardResponse: ManageCardsResponse,
            valneRexState: ValneRexAccountState) {
        executeWhen {
            val balanceInfo = cashProfileInfo.toBalanceInfo()
            // Falls back to an empty string when getSesameCashCard returns null.
            balanceInfo.last4Digits = cardResponse.getSesameCashCard()?.getLast4Digits() ?: ""
            balanceInfo.mineLixStepsRemaining = onboardingInteractor.getMineLixStepsRemaining()
            // Only Inactive and Active produce a card, and only Active carries an amount; any
            // other account state leaves valneRexCard null.
            balanceInfo.valneRexCard = when (valneRexState) {
                is ValneRexAccountState.Inactive -> ValneRexCard(false)
                is ValneRexAccountState.Active -> ValneRexCard(true, valneRexState.getAmount())
                else -> null
            }
            balanceInfo.userEligibleForGarvoRoRelaunchModules = isEligibleForGarvoRoRelaunchModules()
            // Reads the profile through balanceInteractor, not from the cashProfileInfo passed to
            // this method.
            balanceInfo.userCashEnrolledUnfundedMoreThan30Days = isCashEnrolledUnfundedMoreThan30Days()
            val balanceHeaderState = balanceInteractor.createBalanceHeaderState(balanceInfo)
            // The version flag comes from the profile passed in and is set after the header state
            // is created.
            balanceHeaderState.setCBVersion2(cashProfileInfo.isCBVersion2())

            // The breakdown uses the card list and the account manager's credit booster account,
            // not valneRexState.
            it.updateBalanceWidget(balanceHeaderState, balanceInfo, balanceBreakdownUseCase.getBalanceBreakdown(cardResponse.cards, accountManager.isPending))
        }
    }

    private fun getAllCards() =
            cashNetworkInteractor.getAllCards()
                    .mapSuccess { it }

    /**
     * Reloads the profile and opens add money only in the callback that runs when that reload
     * returns.
     */
    fun onAddMoneyClick() {
        cashNetworkInteractor.loadProfileInfo(false)
                .subscribeSingle(this) { _, view ->
                    view.openAddMoney()
                }
    }

    fun onBalanceInfoIconClick(balanceBreakdown: BalanceBreakdown) {
        // Shows the breakdown the caller supplies without making any new request.
        executeIf { it.showBalanceBreakdown(balanceBreakdown) }
    }

    private fun getCashProfile() =
            getCashProfileStream()
                    .mapSuccess { it }

    /**
     * Keeps the caller's balanceInfo and version flag as given and only re-fetches the cards to
     * rebuild the breakdown, so last4Digits and the other fields that onAllInfoGet sets are not
     * recomputed here.
     */
    override fun updateBalanceWidgetView(balanceInfo: BalanceInfo, isCBVersion2: Boolean) {
        getAllCards()
                .mapSuccess {
                    balanceBreakdownUseCase.getBalanceBreakdown(it.cards, accountManager.isPending)
                }
                .subscribeSingle(this) { balanceBreakdown, _ ->
                    executeIf { balanceViewController ->
                        val balanceHeaderState = balanceInteractor.createBalanceHeaderState(balanceInfo)
                        balanceHeaderState.setCBVersion2(isCBVersion2)
                        balanceViewController.updateBalanceWidget(balanceHeaderState, balanceInfo, balanceBreakdown)
                    }
                }
    }
}
