/*
 * Keeps two independent filter sets in memory, one for refinance and one for a new loan, picked by
 * the boolean flag; both start as default filters.
 */
package app.mortgage

import com.calravex.ui.presenters.mortgageoffers.MortgageOffersLogicDelegate.MortgageFilters
import javax.inject.Inject

class LoanFilterStore @Inject constructor() : MortgageOffersView {

	private var newLoanFilter: MortgageFilters? = MortgageFilters()
	private var refinanceFilter: MortgageFilters? = MortgageFilters()

	private fun selectFilter(refinance: Boolean): MortgageFilters? {
		return when (refinance) {
			true -> refinanceFilter
			false -> newLoanFilter
		}
	}

	private fun storeFilter(mortgageFilters: MortgageFilters, refinance: Boolean) {
		when (refinance) {
			true ->  refinanceFilter = mortgageFilters
			false -> newLoanFilter = mortgageFilters
		}
	}

	override fun getState(refinance: Boolean): MortgageFilters {
		// After clear() a slot is null, so a fresh default filter is stored first, which means the
		// cast below never fails.
		if( selectFilter(refinance) == null) {
			storeFilter(MortgageFilters(), refinance)
		}
		return selectFilter(refinance) as MortgageFilters
	}

	override fun setState(filter: MortgageFilters, refinance: Boolean) {
		storeFilter(filter, refinance)
	}

	override fun clear() {
		refinanceFilter = null
		newLoanFilter = null
	}

}
