/*
 * Wraps the two filter repositories. Setters pass a filter to the matching store, and getters read
 * single fields from the stored filter, giving null when none has been stored.
 */
package app.autoloan

import javax.inject.Inject

class AutoLoanFilterUseCaseImpl @Inject constructor(
    private val refinanceFilterRepository: AutoLoanRefinanceFilterRepository,
    private val newLoanFilterRepository: AutoLoanFilterRepository
) : AutoLoanFilterUseCase {

    override fun setRefinanceFilter(filter: AutoLoanRefinanceFilter) {
        refinanceFilterRepository.setFilter(filter)
    }

    override fun setNewLoanFilter(filter: AutoLoanFilter) {
        newLoanFilterRepository.setFilter(filter)
    }

    override fun getRefinanceLoanIndex() = refinanceFilterRepository.getFilter()?.loanSelectedIndex

    override fun getNewLoanDownPayment() = newLoanFilterRepository.getFilter()?.downPayment

    override fun getNewLoanAmount() = newLoanFilterRepository.getFilter()?.loanAmount

    /**
     * refinance selects which store supplies the sort option; either store may return null.
     */
    override fun getSortOption(refinance: Boolean): SortOption? {
        return if (refinance) {
            refinanceFilterRepository.getFilter()?.sortOption
        } else {
            newLoanFilterRepository.getFilter()?.sortOption
        }
    }
}
