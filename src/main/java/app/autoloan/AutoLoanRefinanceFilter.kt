/*
 * Saved refinance criteria: the chosen loan's position in the list and the sort order.
 */
package app.autoloan

data class AutoLoanRefinanceFilter(
    val loanSelectedIndex: Int,
    val sortOption: SortOption
)
