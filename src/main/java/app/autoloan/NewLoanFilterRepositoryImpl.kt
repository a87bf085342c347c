/*
 * Holds the new-loan filter in memory for this instance; after clear, getFilter returns null.
 */
package app.autoloan

import javax.inject.Inject

class NewLoanFilterRepositoryImpl @Inject constructor() : AutoLoanFilterRepository {

    private var filter: AutoLoanFilter? = null

    override fun setFilter(filter: AutoLoanFilter) {
        this.filter = filter
    }

    override fun clear() {
        this.filter = null
    }

    override fun getFilter() = filter
}
