/*
 * Adapts the presenter-facing filter interface onto the injected store. Writes pass straight
 * through, and each getter fetches the stored filters for the chosen mode (refinance or new loan)
 * and returns one field.
 */
package app.mortgage

import com.calravex.ui.presenters.mortgageoffers.MortgageOffersLogicDelegate.MortgageFilters
import com.calravex.ui.presenters.mortgageoffers.MortgageSortOrder
import com.calravex.ui.presenters.mortgageoffers.MortgageTerm
import javax.inject.Inject

class FilterUseCaseImpl @Inject constructor(private val newLoanFilterRepository: MortgageOffersView) :
	MortgageOffersPresenterState {

	override fun setOffersState(filter: MortgageFilters, refinance: Boolean) {
		newLoanFilterRepository.setState(filter, refinance)
	}

	override fun getTerm(refinance: Boolean): MortgageTerm {
		return newLoanFilterRepository.getState(refinance).loanTerm
	}

	override fun getOfferCount(refinance: Boolean): Int {
		// Returns the stored loan amount, not a count of offers.
		return newLoanFilterRepository.getState(refinance).loanAmount
	}

	override fun getSortOrder(refinance: Boolean): MortgageSortOrder {
		return newLoanFilterRepository.getState(refinance).sortOrder
	}
}
