/*
 * Sealed banner base that pairs title and message resources with a counted action.
 */
package app.valnerex.balance

sealed class StatusBanner(
    open val title: Int,
    open val message: Int,
    open val action: CountedItem
)
