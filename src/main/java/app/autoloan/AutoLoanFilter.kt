/*
 * Holds the new-loan search criteria: sort order, loan amount and down payment, each nullable.
 */
package app.autoloan

data class AutoLoanFilter(
    val sortOption: SortOption?,
    val loanAmount: Int?,
    val downPayment: Int?
)
