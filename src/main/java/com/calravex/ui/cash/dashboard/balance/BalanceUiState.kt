package com.calravex.ui.cash.dashboard.balance

import com.calravex.R
import com.calravex.sdk.model.BankingNeedsFirstLoadCopy

/**
 * Balance widget states. A null subtitleResId means that state shows no subtitle. firstLoadCopy
 * starts as a fresh default for each instance, and it and cardInactive can be changed after
 * construction.
 */
sealed class BalanceUiState(
    val balance: Double,
    private val subtitleResId: Int?,
    val iconResId: Int,
    var firstLoadCopy: BankingNeedsFirstLoadCopy,
    var cardInactive: Boolean = false
) {
    /**
     * Card is activated and user has changed the pin
     */
    class TotalBalance(
        balance: Double,
        val cardAvailable: Boolean
    ) : BalanceUiState(
        balance = balance,
        R.string.total_balance_amount,
        R.drawable.sesame_cash_card,
        BankingNeedsFirstLoadCopy()
    )

    /**
     * Card is activated and user has not yet changed the pin
     */
    class LastUpdated(
        balance: Double,
        val cardAvailable: Boolean
    ) : BalanceUiState(
        balance = balance,
        R.string.dashboard_balance_last_updated,
        R.drawable.sesame_cash_card_empty,
        BankingNeedsFirstLoadCopy()
    )

    /**
     * Card is not activated and user has changed the pin
     */
    class CardBlurred(
        balance: Double,
        val cardAvailable: Boolean
    ) : BalanceUiState(
        balance = balance,
        null,
        R.drawable.sesame_cash_card_blurred,
        BankingNeedsFirstLoadCopy()
        )

    /**
     * Card is not activated and user has not yet changed the pin
     */
    class CardEmpty(
        balance: Double,
        val cardAvailable: Boolean
    ) : BalanceUiState(
        balance = balance,
        null,
            R.drawable.sesame_cash_card_empty,
            BankingNeedsFirstLoadCopy()
    )

    /**
     * Chosen whenever no funds have been received yet, regardless of card status or pin.
     */
    class NoFirstLoad(
        balance: Double,
        val cardAvailable: Boolean
    ) : BalanceUiState(
        balance = balance,
        R.string.balance_widget_no_first_load_subtitle,
        R.drawable.sesame_cash_card_empty,
        BankingNeedsFirstLoadCopy()
    )

    /**
     * Unlike the other states, it has no cardAvailable flag and shares the no-first-load subtitle.
     */
    class IssuedInactive(balance: Double) : BalanceUiState(
        balance = balance,
        R.string.balance_widget_no_first_load_subtitle,
        R.drawable.sesame_cash_card_empty,
        BankingNeedsFirstLoadCopy()
    )
}
