/*
 * A view state that carries no data, kept as one shared instance.
 */
package app.bankdata

object EmptyTransactionsState : ViewState()
