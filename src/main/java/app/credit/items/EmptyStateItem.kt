package app.credit.items

/** The line shown in a credit manager list that has no cards. */
data class EmptyStateItem(val text: String)
