/*
 * Sealed root for items that expose a count subclasses may override.
 */
package app.valnerex.balance

sealed class CountedItem(open val count: Int)
