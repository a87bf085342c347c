/*
 * Turns a BalanceInfo into the BalanceUiState that picks the balance widget's subtitle and card
 * image. The choice depends on whether the first load has arrived, the card status and whether the
 * first card PIN has been changed. For the states that carry a card-available flag, the mapper
 * takes it from the account manager's stored manage-cards response.
 */
package com.calravex.ui.cash.dashboard.balance

import app.bankdata.ApiRepository
import app.bankdata.CashProfileNetworkInteractor
import app.valnerex.model.ValneRexStateHolder
import app.valnerex.model.CreditCardMappers
import app.network.client.StackApiClient
import com.calravex.sdk.model.BalanceInfo
import com.stack.api.swagger.models.UserProfile
import state.UserState
import javax.inject.Inject

class BalanceStateMapper @Inject constructor(
    val sessionManager: UserState,
    override val apiRequestCreator: StackApiClient,
    private val cashNetworkInteractor: CashProfileNetworkInteractor,
    private val accountManager: ValneRexStateHolder
) : ApiRepository {

    /**
     * Traced cases: no first fund gives NoFirstLoad whatever the status; ACTIVE with the PIN
     * changed gives TotalBalance, without it LastUpdated; INACTIVE with the PIN changed gives
     * CardBlurred, without it CardEmpty; ISSUED_INACTIVE gives IssuedInactive with only the
     * balance.
     */
    fun toBalanceState(balanceInfo: BalanceInfo): BalanceUiState {
        return if (!balanceInfo.hasReceivedFirstFund) {
            // The flag passed here is cardStatus == INACTIVE, not the manage-cards check used by
            // the later branches.
            BalanceUiState.NoFirstLoad(
                balanceInfo.balance,
                (balanceInfo.cardStatus == UserProfile.CardStatusEnum.INACTIVE)
            )
        } else {
            // Used as an expression, this when must cover every card status; ACTIVE and INACTIVE
            // share one branch that then splits on the PIN flag.
            when (balanceInfo.cardStatus) {
                UserProfile.CardStatusEnum.ACTIVE, UserProfile.CardStatusEnum.INACTIVE -> {
                    if (balanceInfo.hasChangedFirstCardPin) {
                        if (balanceInfo.cardStatus == UserProfile.CardStatusEnum.INACTIVE) {
                            // The flag is true only when manageCardsResponse is non-null and
                            // CreditCardMappers.toCreditCard returns non-null for it; the other
                            // three branches repeat the same check.
                            BalanceUiState.CardBlurred(
                                balanceInfo.balance,
                                (accountManager.manageCardsResponse
                                    ?.let {
                                        CreditCardMappers.toCreditCard(it)
                                    } != null)
                            )
                        } else {
                            BalanceUiState.TotalBalance(
                                balanceInfo.balance,
                                (accountManager.manageCardsResponse
                                    ?.let {
                                        CreditCardMappers.toCreditCard(it)
                                    } != null)
                            )
                        }
                    } else {
                        if (balanceInfo.cardStatus == UserProfile.CardStatusEnum.INACTIVE) {
                            BalanceUiState.CardEmpty(
                                balanceInfo.balance,
                                (accountManager.manageCardsResponse
                                    ?.let {
                                        CreditCardMappers.toCreditCard(it)
                                    } != null)
                            )
                        } else {
                            BalanceUiState.LastUpdated(
                                balanceInfo.balance,
                                (accountManager.manageCardsResponse
                                    ?.let {
                                        CreditCardMappers.toCreditCard(it)
                                    } != null)
                            )
                        }
                    }
                }

                UserProfile.CardStatusEnum.ISSUED_INACTIVE -> {
                    BalanceUiState.IssuedInactive(
                        balanceInfo.balance
                    )
                }
            }
        }
    }

}
