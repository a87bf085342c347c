/*
 * Sealed base for the payment list's row items, so a when expression over them can be exhaustive.
 */
package app.valnerex.history

sealed class ValneRexPaymentListItem
