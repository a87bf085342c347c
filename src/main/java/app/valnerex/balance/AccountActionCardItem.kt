package app.valnerex.balance

/**
 * The account action card of the credit booster dashboard; the balance text is shown as given.
 */
data class AccountActionCardItem(val currentBalance: String)
