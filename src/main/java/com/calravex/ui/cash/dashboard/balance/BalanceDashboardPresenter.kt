/*
 * Builds the cash balance dashboard for a BalanceView. On first attach it fetches the cash
 * profile, and for a funded profile it chains the card list and then the credit booster state into
 * one Triple before rendering. cashProfileToBalanceInfo merges the profile, the card's last
 * digits, the remaining onboarding steps, the booster card and the eligibility flags into a
 * BalanceInfo, which profileState turns into UI state. The separate showBalance entry takes a
 * ready BalanceInfo and only fetches cards to compute the breakdown.
 */
package com.calravex.ui.cash.dashboard.balance

import balance.BalanceCalculator

import app.valnerex.model.ValneRexAccountStateInteractor
import app.valnerex.model.ValneRexStateHolder
import app.valnerex.model.AutoBuilderState

import app.bankdata.CashProfileNetworkInteractor
import app.bankdata.OnboardingChecklist
import app.cashback.flatMapSuccess
import app.cashback.mapResponse
import app.cashback.SingleResult
import app.cashback.subscribeSingleQueued
import app.bellevio.WelvoNexEligibility
import app.wrapper.CashCardMapper
import com.calravex.cashbase.domain.model.BalanceBreakdown
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.BalanceInfo
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.ValneRexCard
import com.calravex.util.DateUtils
import com.calravex.util.isCBVersion2
import com.calravex.util.toBalanceInfo
import com.stack.api.swagger.models.ManageCardsResponse

import io.reactivex.Single

import kotlin.Triple

import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import network.error.ErrorDetails
import javax.inject.Inject

class BalanceDashboardPresenter @Inject constructor(
    private val balanceInteractor: BalanceStateMapper,
    private val onboardingInteractor: OnboardingChecklist,
    private val valneRexAccountStateInteractor: ValneRexAccountStateInteractor,
    private val cashNetworkInteractor: CashProfileNetworkInteractor,
    private val cashModuleStateInteractor: WelvoNexEligibility,
    private val accountManager: ValneRexStateHolder,
    private val balanceBreakdownUseCase: BalanceCalculator)
    : BasePresenter<BalanceView>(), CashBalancePresenter<BalanceView> {

    private fun isCashModuleEligible(): Boolean {
        return cashModuleStateInteractor.isEligibleForWelvoNex()
    }

    /**
     * Builds nothing itself; the view is supplied by executeWhen, so the render runs only through
     * that BasePresenter helper.
     */
    private fun renderBalance(cashProfile: CashProfileInfo, cards: ManageCardsResponse, cb2State: AutoBuilderState) = executeWhen {
        renderBalanceView(cashProfile, cards, cb2State, it)
    }

    private fun renderBalanceView(cashProfile: CashProfileInfo, cards: ManageCardsResponse, cb2State: AutoBuilderState, view: BalanceView) {
        // The breakdown passed below comes from the same cards response, so the card digits and
        // the breakdown always describe one fetch.
        val balanceInfo = cashProfileToBalanceInfo(cashProfile, cards, cb2State)

        val balanceUIState = profileState.toBalanceState(balanceInfo)
        // Replaces whatever cardInactive toBalanceState produced with the profile's version check,
        // so this path never uses a caller-supplied flag.
        balanceUIState.cardInactive = cashProfile.isCBVersion2()

        view.showBalance(balanceUIState, balanceInfo, getBalanceBreakdown(cards))
    }

    private fun cashProfileToBalanceInfo(cashProfile: CashProfileInfo, cards: ManageCardsResponse, cb2State: AutoBuilderState) : BalanceInfo {

        var balanceInfo = cashProfile.toBalanceInfo()
        // A null from the mapper, as with the empty ManageCardsResponse used for unfunded
        // profiles, leaves an empty string rather than null.
        balanceInfo.last4Digits = CashCardMapper.toCashCard(cards)?.lastFourDigits ?: ""
        balanceInfo.mineLixStepsRemaining = onboardingInteractor.getRemainingStepCount()
        // Loading gives an unfunded booster card, FundedState carries its limit, and any other
        // state clears the card to null.
        balanceInfo.valneRexCard = when (cb2State) {
            is AutoBuilderState.Loading -> ValneRexCard(false)
            is AutoBuilderState.FundedState -> ValneRexCard(true, cb2State.limit)
            else -> null
        }
        balanceInfo.isUserEligibleForGarvoRoRelaunchModules = isCashModuleEligible()
        // The && short-circuits, so a funded profile is never checked against the join date.
        balanceInfo.isUserCashEnrolledUnfundedMoreThan30Days = !cashProfile.receivedFirstFund && hasJoinedOver30DaysAgo()

        return balanceInfo
    }

    override val profileState: BalanceStateMapper
        get() {
            return balanceInteractor
        }

    /**
     * Unlike loadDashboard, this path does not fetch the profile or booster state; only the cards
     * are fetched, to derive the breakdown.
     */
    override fun showBalance(balanceInfo: BalanceInfo, showCardInactive: Boolean) {
        (fetchManageCards().mapResponse { getBalanceBreakdown(it) }).subscribeSingleQueued(this) { balanceBreakdown, view ->
            updateBalanceView(balanceInfo, showCardInactive, balanceBreakdown, view)
        }
    }

    private fun updateBalanceView(balanceInfo: BalanceInfo, showCardInactive: Boolean, balanceBreakdown: BalanceBreakdown, view: BalanceView) = executeIf {
        showBalanceViewController(balanceInfo, balanceBreakdown, showCardInactive, it)
    }

    private fun showBalanceViewController(info: BalanceInfo, breakdown: BalanceBreakdown, cardInactive: Boolean, balanceViewController: BalanceView) {
        // Here cardInactive comes from the caller, not from the profile's version as in
        // renderBalanceView.
        val balanceUIState = profileState.toBalanceState(info).apply {
            this.cardInactive = cardInactive
        }
        balanceViewController.showBalance(balanceUIState, info, breakdown)
    }

    private fun getBalanceBreakdown(cardsResponse: ManageCardsResponse): BalanceBreakdown =
            balanceBreakdownUseCase.calculate(cardsResponse.cards, accountManager.isPending)

    /**
     * The identity mapResponse leaves the value unchanged; fetchProfileInfo follows the same
     * pattern.
     */
    private fun fetchManageCards(): SingleResult<ManageCardsResponse, ErrorDetails> = cashNetworkInteractor.fetchCards().mapResponse { it }

    private fun fetchValneRexAccountState(): SingleResult<AutoBuilderState, ErrorDetails> {
        return valneRexAccountStateInteractor.fetchConfigState()
    }

    override fun onAttachFirst(view: BalanceView) {
        loadDashboard()
    }

    private fun fetchProfileInfo(): SingleResult<CashProfileInfo, ErrorDetails> {
        return fetchCashProfile().mapResponse { it }
    }

    private fun fetchCashProfile(): SingleResult<CashProfileInfo, ErrorDetails> {
        return cashNetworkInteractor.fetchCashProfile()
    }

    private fun loadDashboard() {
        fetchProfileInfo().subscribeSingleQueued(this) { cashProfile, view -> handleCashProfile(cashProfile, view) }
    }

    /**
     * Only funded profiles fetch cards and then the credit booster state, in that order, so both
     * are combined into one render. An unfunded profile renders at once with an empty card list
     * and the Loading state, which gives a ValneRexCard(false).
     */
    private fun handleCashProfile(cashProfile: CashProfileInfo, view: BalanceView) {
        // Funded profiles chain two requests. Cards come first, and each success starts the
        // booster-state request, so the render waits for both.
        if (cashProfile.receivedFirstFund) {
            (fetchManageCards()
                    .mapResponse { loadAccountState(cashProfile, it) }
                    // flatten the nested account-state request
                    .flatMapSuccess { it }).subscribeSingleQueued(this) { properProfile, view -> renderCombinedState(properProfile, view) }
        } else {
            // No card or booster request is made here. An empty response and Loading stand in,
            // which yields empty last digits and ValneRexCard(false).
            renderBalance(cashProfile, ManageCardsResponse(), AutoBuilderState.Loading)
        }
    }

    private fun combineProfileState(
            cashProfile: CashProfileInfo,
            cards: ManageCardsResponse,
            cb2State: AutoBuilderState
    ) = Triple(cashProfile, cards, cb2State)

    private fun loadAccountState(
        cashProfile: CashProfileInfo,
        cards: ManageCardsResponse)
            : SingleResult<Triple<CashProfileInfo, ManageCardsResponse, AutoBuilderState>, ErrorDetails> {
        // Profile and cards are captured from the earlier steps and joined with the fetched state
        // into one Triple for renderCombinedState.
        return fetchValneRexAccountState()
                .mapResponse { combineProfileState(cashProfile, cards, it) }
    }

    private fun renderCombinedState(profileState: Triple<CashProfileInfo, ManageCardsResponse, AutoBuilderState>, view: BalanceView) {
        renderBalance(profileState.first, profileState.second, profileState.third)
    }

    private companion object {
        /**
         * Kept in the companion so both helpers stay stateless; each only forwards to the given
         * view.
         */
        fun showBalanceBreakdown(balanceBreakdown: BalanceBreakdown, it: BalanceView) {
            it.showBalanceBreakdown(balanceBreakdown)
        }

        /**
         * The fetched profile is ignored; any successful fetch leads to showBalanceError.
         */
        fun showCashProfileError(it: CashProfileInfo, view: BalanceView) {
            view.showBalanceError()
        }
    }

    private fun hasJoinedOver30DaysAgo(): Boolean {
        // The let yields the join date plus 30 days, while a missing stored profile falls back to
        // false, so the value is typed Any.
        val dateLocalDateTime = profileState.sessionManager.getCashProfileInfo()?.let {
            val date = DateUtils.dateFromString(it.joinDate)
            DateTime(date).plusDays(30).toLocalDateTime()
        } ?: false
        // A Boolean means no profile and gives false. Otherwise, for example, a join 10 days ago
        // puts the threshold 20 days ahead, so isAfter returns false; after a join 31 days ago it
        // returns true.
        return if (dateLocalDateTime is Boolean) false else LocalDateTime.now().isAfter(dateLocalDateTime as LocalDateTime)
    }

    fun loadCashProfile() {
        // This call passes false to fetchCashProfile, unlike fetchCashProfile() in loadDashboard.
        val result: SingleResult<CashProfileInfo, ErrorDetails> = cashNetworkInteractor.fetchCashProfile(false)
        result.subscribeSingleQueued(this) { cashProfile, view -> showCashProfileError(cashProfile, view) }
    }

    /** Add Money opens the view's add-money dialog (showBalanceError). */
    fun onAddMoneyClick() {
        executeIf { it.showBalanceError() }
    }

    fun showBreakdown(balanceBreakdown: BalanceBreakdown) {
        executeIf {
            // Resolves to the private companion helper, which calls showBalanceBreakdown on the
            // view.
            showBalanceBreakdown(balanceBreakdown, it)
        }
    }
}
