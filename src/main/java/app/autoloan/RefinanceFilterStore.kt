/*
 * Keeps the refinance filter in memory for this instance; getFilter returns null until setFilter
 * is called, and again after clear.
 */
package app.autoloan

import javax.inject.Inject

class RefinanceFilterStore @Inject constructor() : AutoLoanRefinanceFilterRepository {

    private var filter: AutoLoanRefinanceFilter? = null

    override fun getFilter() = filter

    override fun setFilter(autoLoanRefinanceFilter: AutoLoanRefinanceFilter) {
        filter = autoLoanRefinanceFilter
    }

    override fun clear() {
        filter = null
    }
}
