/*
 * Drives the mortgage filter screen. On attach it loads the stored filters for the current mode
 * and pushes them to the view. Slider and picker callbacks update the in-memory selection and
 * track analytics, and apply saves the selection back through the filter use case. setRefinance
 * must be called before attaching, because the mode selects which stored filters are read and, in
 * refinance, raises the minimum amount to the stored one. Slider positions map to amounts in steps
 * of 10,000 from the minimum.
 */
package app.mortgage

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.mvp.view.PresenterHolder
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.mvp.base.presenter.MvpPresenter
import com.calravex.ui.presenters.mortgageoffers.MortgageOffersLogicDelegate.MortgageFilters
import com.calravex.ui.presenters.mortgageoffers.MortgageSortOrder
import com.calravex.ui.presenters.mortgageoffers.MortgageTerm
import com.calravex.util.extensions.toDollarFormat as intToDollarFormat
import com.calravex.util.extensions.toDollarFormat
import javax.inject.Inject

class MortgagePresenter @Inject constructor(
	private val filterUseCase: MortgageOffersPresenterState,
	private val analytics: AnalyticsComposer
) : BasePresenter<MortgageLoanView>(), MvpPresenter {

	/**
	 * Sorted ascending by each order value, so indices sent to and from the view refer to this
	 * list.
	 */
	private val sortOrders: List<MortgageSortOrder> = enumValues<MortgageSortOrder>().toList()
		.sortedWith( SortOrderComparator() )
	/**
	 * Set by attachView, onSortOrderSelected or onResetClicked; reading it before one of them runs
	 * throws.
	 */
	private lateinit var selectedSortOrder: MortgageSortOrder
	private var refinance: Boolean = false
	private var amount = -1
	/**
	 * Lowest amount on the slider; in refinance mode attachView replaces it with the stored
	 * amount.
	 */
	private var minAmount = 100000
	private lateinit var selectedTerm: MortgageTerm
	private val terms = enumValues<MortgageTerm>().toList()
	private val screenName: String = "Mortgage"

	// Each slider step adds 10,000 to the minimum amount; the result is capped at 2,000,000
	fun onAmountSliderChanged(value: Int) {
		// For example, position 5 gives 100000 + 50000 = 150000.
		amount = minAmount + (10000 * value)
		executeWhen {
			if (amount > 2000000) {
				amount = 2000000
			}
			it.setLoanAmountText(amount.toDollarFormat())
			val isEnabled = amount >= minAmount
			it.setLoading(isEnabled)
		}
	}

	fun onSortOrderSelected(value: Int) {
		// An index outside the list throws here, unlike onTermSelected, which ignores it.
		selectedSortOrder = sortOrders[value]
		analytics.track(
			ClickEvent2(
				"Sort mortgage",
				getScreenTitle(),
				mapOf("Mortgage Sort Criterion" to selectedSortOrder.analyticsValue),
				screenName
			)
		)
	}

	fun onTermSelected(value: Int) {
		if (value < terms.size) {
			selectedTerm = terms[value]
			analytics.track(
				ClickEvent2(
					"Filter",
					getScreenTitle(),
					mapOf("Filter Type" to selectedTerm.analyticsTag),
					screenName
				)
			)
		}
	}

	fun setRefinance(refinance: Boolean) {
		this.refinance = refinance
	}

	fun getSliderMax(): Int {
		// Refinance allows one extra step beyond the maximum
		val additionalStep = if (refinance) 1 else 0
		// With a minimum of 100000 this gives (2000000 - 100000) / 10000 = 190 steps.
		return ((2000000 - minAmount) / 10000) + additionalStep
	}

	private fun getScreenTitle(): String {
		return if (refinance) {
			"Offers - Mortgage - Home Refinance"
		} else {
			"Offers - Mortgage - Home Purchase"
		}
	}

	class SortOrderComparator : Comparator<MortgageSortOrder> {
		override fun compare(
			o1: MortgageSortOrder,
			o2: MortgageSortOrder
		): Int {
			return compareValues( o1.order, o2.order  )
		}

	}

	companion object {
		const val SLIDER_STEPS = 8
	}

	override fun onAttachFirst(view: MortgageLoanView) {
		attachView(view)
	}

	fun attachView(view: MortgageLoanView) {
		super.onAttachFirst(view)
		executeWhen {
			amount = filterUseCase.getOfferCount(refinance)
			selectedSortOrder = filterUseCase.getSortOrder(refinance)
			selectedTerm = filterUseCase.getTerm(refinance)

			it.showOffers(sortOrders, sortOrders.indexOf(selectedSortOrder))
			if (refinance) {
				// In refinance the stored amount becomes the floor, so the slider position
				// computed below is 0.
				minAmount = amount
			}
			it.showDetails(
				minAmount.toDollarFormat(),
				2000000.toDollarFormat()
			)
			it.showAmountError(getSliderMax())
			it.setLoanAmountText(amount.toDollarFormat(), minAmount)
			// Converts the amount back to a slider position; for example, 300000 with a minimum of
			// 100000 gives 20.
			it.showLoanTermError((amount - minAmount) / 10000)
			it.setTermAndOffers(selectedTerm, terms.toList())
		}
	}

	fun onCancelClicked() {
		executeWhen {
			analytics.track(ClickEvent2("Cancel Search Criteria", "Home Loan Filters", screenName))
			it.setSortListener(MortgageEvent.CancelEvent)
		}
	}

	fun onResetClicked() {
		executeWhen {
			analytics.track(ClickEvent2("Reset Search Criteria", "Home Loan Filters", screenName))
			selectedSortOrder = MortgageSortOrder.APR
			selectedTerm = MortgageTerm.THIRTY_FIXED
			// The reset amount is 200000 unless the minimum is higher.
			amount = maxOf(200000, minAmount)
			it.showProgress(sortOrders.indexOf(selectedSortOrder))
			it.showEmptyState(terms.indexOf(selectedTerm))
			it.setLoanAmountText(amount.toDollarFormat())
			it.showLoanTermError((amount - minAmount) / 10000)
		}
	}

	fun onApplyFilters() {
		executeWhen {
			analytics.track(ClickEvent2("Show Home Loans", "Home Loan Filters", screenName))
			val filters = MortgageFilters(
				sortOrder = selectedSortOrder,
				loanAmount = amount,
				loanTerm = selectedTerm
			)
			// Saved under the current mode, so later attaches in that mode read these values.
			filterUseCase.setOffersState(filters, this.refinance)
			it.setSortListener(MortgageEvent.ApplyEvent)
		}
	}

	fun onSliderChanged(amount: Int) {
		analytics.track(
			ClickEvent2(
				"Slider",
				getScreenTitle(),
				mapOf("Slider Name" to "Mortgage Refi Loan Amount"),
				screenName
			) )
		executeWhen {
			// Only the displayed text changes here; the amount field that onApplyFilters saves is
			// not updated.
			val newAmount = (amount * 10000) + minAmount
			val loadingEnabled = newAmount >= minAmount
			if (newAmount > 2000000) {
				it.setLoanAmountText(2000000.intToDollarFormat())
				it.setLoading(true)
			} else {
				it.setLoanAmountText(newAmount.toDollarFormat())
				it.setLoading(loadingEnabled)
			}
		}
	}

}
