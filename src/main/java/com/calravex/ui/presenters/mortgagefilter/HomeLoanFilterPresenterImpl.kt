/*
 * Presenter for a home-loan filter screen that keeps the user's loan amount, loan term and sort
 * order, and sends them to filterUseCase when Apply is clicked. onAttachFirst loads the saved
 * values for the current refinance mode and pushes them to the view. The slider, term and sort
 * callbacks then update that state and report analytics. Reset restores fixed defaults, and the
 * refinance flag decides which stored values and analytics screen name are used.
 */
package com.calravex.ui.presenters.mortgagefilter

import app.analytics.events.ClickEvent2
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.mvp.base.presenter.MvpPresenter
import com.calravex.ui.presenters.mortgageoffers.MortgageOffersLogicDelegate
import com.calravex.ui.presenters.mortgageoffers.MortgageSortOrder
import com.calravex.ui.presenters.mortgageoffers.MortgageTerm
import com.calravex.util.Util
import analytics.AnalyticsComposer

class HomeLoanFilterPresenterImpl(
    private val filterUseCase: Builder2LandingView,
    private val analytics: AnalyticsComposer
) : BasePresenter<MortgageFilterView>(), MvpPresenter {

    /**
     * Sorted by each sort order's order value, so list positions in the view match this order
     * rather than the enum's declaration order.
     */
    private val sortOrders = MortgageSortOrder.values().sortedWith(SortOrderComparator())
    private val terms = MortgageTerm.values().toList()
    /**
     * Holds -1 until onAttachFirst loads a stored amount; afterwards it stays a dollar value on
     * the slider's 10,000 grid.
     */
    private var loanAmount: Int = -1
    private var refinance: kotlin.Boolean = false
    private val screenName: String = "Mortgage"

    /**
     * These are lateinit, so onApplyClicked, onSortOrderSelected's analytics and similar reads
     * need onAttachFirst or a selection to have set them first.
     */
    private lateinit var selectedSortOrder: MortgageSortOrder
    private lateinit var selectedTerm: MortgageTerm

    override fun onAttachFirst(view: MortgageFilterView) {
        super.onAttachFirst(view)

        // The stored values are read using the current refinance flag, so setRefinance must be
        // called before attaching for the right mode's values to load.
        executeWhen { viewController ->
            this@HomeLoanFilterPresenterImpl.loanAmount = filterUseCase.getLoanAmount(refinance)
            this@HomeLoanFilterPresenterImpl.selectedSortOrder = filterUseCase.getSortOrder(refinance)
            this@HomeLoanFilterPresenterImpl.selectedTerm = filterUseCase.getTerm(refinance)

            viewController.setSortOrders(sortOrders, sortOrders.indexOf(selectedSortOrder))
            val min = Util.toDollarFormat(LOAN_MIN_AMOUNT)
            val max = Util.toDollarFormat(LOAN_MAX_AMOUNT)
            viewController.setLoanAmountRange(min, max)
            // The slider works in steps, not dollars. For example, (2,000,000 - 100,000) / 10,000
            // gives a maximum of 190.
            viewController.setSeekBarMax((LOAN_MAX_AMOUNT - LOAN_MIN_AMOUNT) / LOAN_AMOUNT_STEP)
            // This uses integer division, so an amount of 205,000 maps to progress 10 and displays
            // as 200,000's position.
            viewController.setSeekBarProgress((loanAmount - LOAN_MIN_AMOUNT) / LOAN_AMOUNT_STEP)
            viewController.setLoanAmountText(Util.toDollarFormat(loanAmount))
            viewController.setTerms(selectedTerm, terms.toList())
        }
    }

    /**
     * Called when the user changes the slider position.
     *
     * @param progress The progress level of the slider position.
     */
    fun onSeekBarProgressChanged(progress: Int) {

        // Every slider movement is tracked, not only the final release.
        analytics.track(
            ClickEvent2(
                "Slider",
                analyticsScreenName,
                mapOf("Slider Name" to "Mortgage Refi Loan Amount"),
                screenName
            )
        )

        executeWhen { view ->
            val newLoanBounds = (LOAN_MIN_AMOUNT + progress * LOAN_AMOUNT_STEP).toInt()
            val newValue = Util.toDollarFormat(newLoanBounds)
            view.setLoanAmountText(newValue)
            view.setResetEnabled(newLoanBounds >= LOAN_MIN_AMOUNT)
        }
    }

    /**
     * Called when the user stops dragging the slider.
     *
     * @param progress The progress level of the slider position.
     */
    fun onSeekbarStopTrackingTouch(progress: Int) {
        // This is the only slider callback that commits the amount used by Apply.
        loanAmount = (LOAN_MIN_AMOUNT + progress * LOAN_AMOUNT_STEP)

        executeWhen { view ->
            view.setLoanAmountText(Util.toDollarFormat(loanAmount))
            view.setResetEnabled(loanAmount >= LOAN_MIN_AMOUNT)
        }
    }

    /**
     * Called when the user has selected a sort order.
     * @param pos Position of the selected item.
     */
    fun onSortOrderSelected(pos: Int) {
        // pos is used directly as an index into the sorted list, with no range check.
        selectedSortOrder = sortOrders[pos]

        analytics.track(
            ClickEvent2(
                "Sort mortgage",
                analyticsScreenName,
                mapOf("Mortgage Sort Criterion" to selectedSortOrder.analyticsValue),
                screenName
            )
        )
    }

    /**
     * Called when the user has selected a loan term.
     * @param pos Position of the selected item.
     */
    fun onTermSelected(pos: Int) {
        // Positions past the end of the term list are ignored, leaving the previous term selected
        // and sending no analytics.
        if (pos < terms.size) {
            selectedTerm = terms[pos]

            analytics.track(
                ClickEvent2(
                    "Filter",
                    analyticsScreenName,
                    mapOf("Filter Type" to selectedTerm.analyticsTag),
                    screenName
                )
            )
        }
    }

    /**
     * Switches the analytics screen name between refinance and purchase flows based on the current
     * flag.
     */
    private val analyticsScreenName: String
        get() = if (refinance) {
            "Offers - Mortgage - Home Refinance"
        } else {
            "Offers - Mortgage - Home Purchase"
        }

    /**
     * Called when the user clicks the Apply button.
     */
    fun onApplyClicked() {
        executeWhen { view ->
            analytics.track(
                ClickEvent2(
                    "Show Home Loans",
                    "Home Loan Filters",
                    screenName
                )
            )
            // The filters are saved under the current refinance mode before navigating, so the
            // results screen sees the new values.
            val filters = MortgageOffersLogicDelegate.FilterParams(loanAmount, selectedTerm, sortOrder = selectedSortOrder)
            filterUseCase.applyFilters(filters, refinance)
            view.navigate(HomeLoanDestination.Results)
        }
    }

    /**
     * Called when the user clicks the Cancel button.
     */
    fun onCancelClicked() {
        executeWhen { view ->
            analytics.track(
                ClickEvent2(
                    "Cancel Search Criteria",
                    "Home Loan Filters",
                    screenName
                )
            )
            view.navigate(HomeLoanDestination.Cancel)
        }
    }

    /**
     * Called when the user has selected the Reset button.
     */
    fun onFilterResetClicked() {
        executeWhen { view ->

            analytics.track(
                ClickEvent2(
                    "Reset Search Criteria",
                    "Home Loan Filters",
                    screenName
                )
            )

            // Reset uses hard-coded defaults rather than the values loaded in onAttachFirst.
            selectedSortOrder = MortgageSortOrder.APR
            selectedTerm = MortgageTerm.THIRTY_FIXED
            loanAmount = 200000

            view.setSortOrderSelection(sortOrders.indexOf(selectedSortOrder))
            view.setTermSelection(terms.indexOf(selectedTerm))
            view.setLoanAmountText(Util.toDollarFormat(loanAmount))
            // A 200,000 default gives progress (200,000 - 100,000) / 10,000 = 10.
            view.setSeekBarProgress((loanAmount - LOAN_MIN_AMOUNT) / LOAN_AMOUNT_STEP)
        }
    }

    /**
     * This only stores the flag; it does not reload values already pushed to the view.
     */
    fun setRefinance(refinance: kotlin.Boolean) {
        this@HomeLoanFilterPresenterImpl.refinance = refinance
    }

    /**
     * Compares two MortgageSortOrder to determine relative order.
     */
    internal class SortOrderComparator : Comparator<MortgageSortOrder> {
        /**
         * Orders ascending by the order property, using compareValues.
         */
        override fun compare(leftOrder: MortgageSortOrder, rightOrder: MortgageSortOrder): kotlin.Int {
            return compareValues(leftOrder.order, rightOrder.order)
        }
    }

    companion object {
        private const val LOAN_MIN_AMOUNT = 100000
        private const val LOAN_MAX_AMOUNT = 2000000
        // Loan amount covered by one slider position
        private const val LOAN_AMOUNT_STEP = 10000
    }
}
