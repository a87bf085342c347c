package com.calravex.ui.cash.valnerex.views

/**
 * Indicates the state of the summary item on the account action card
 */
enum class AccountActionCardViewHolderSummaryItem {
    /**
     * These three are the only states, and there is no neutral value.
     */
    ERROR,
    STATEMENT_DUE,
    DELINQUENT
}
