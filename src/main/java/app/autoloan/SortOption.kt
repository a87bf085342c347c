/*
 * Sort choices, each carrying its display name; the data classes compare by that name.
 */
package app.autoloan

sealed class SortOption(open val name: String) {

	data class LowestTerm(override val name: String) : SortOption(name)

	data class LowestMonthlyPayment(override val name: String) : SortOption(name)

	data class LowestApr(override val name: String) : SortOption(name)
}
