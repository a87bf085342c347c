/*
 * Sealed root of the screen states, such as TransactionsState and PendingAndRecentState.
 */
package app.bankdata

sealed class ViewState
