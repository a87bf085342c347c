/*
 * Drives the auto-loan filter screen. It holds the chosen sort order, loan amount, down payment
 * and refinance loan index, and saves them through AutoLoanFilterUseCase when the user applies.
 * Saved values seed these fields at construction. setRefinanceMode should be called before the
 * view first attaches, because bindView reads the mode to choose the stored sort order and the
 * controls to show. View callbacks update state and push formatted text, slider positions and the
 * Continue state back to AutoLoanFiltersView, and most clicks record a ClickEvent2.
 */
package app.autoloan

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.mvp.base.presenter.MvpPresenter
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.toDollarFormat
import com.calravex.util.toThousandSeparators
import providers.StringProvider
import javax.inject.Inject

class AutoLoanFiltersPresenter @Inject constructor(
    private val stringProvider: StringProvider,
    private val filterUseCase: AutoLoanFilterUseCase,
    private val restClient: HTTPRestClient,
    private val analytics: AnalyticsComposer
) : BasePresenter<AutoLoanFiltersView>(), MvpPresenter {

    /**
     * Fixed order with LowestApr first; spinner indexes map into this list, and its first entry is
     * the default sort.
     */
    private val sortOptions: List<SortOption>
    private val screenName: String

    /**
     * Set by bindView, by a reset or by a spinner change; showResults reads it, so the view must
     * have attached first.
     */
    private lateinit var selectedSortOption: SortOption

    private var refinanceMode = false

    private var loanAmount: Int
    private var downPayment: Int
    private var loanSelectedIndex: Int

    init {
        sortOptions = listOf(
            SortOption.LowestApr(stringProvider.getString(R.string.auto_loan_filters_lowest_apr)),
            SortOption.LowestMonthlyPayment(stringProvider.getString(R.string.auto_loan_filters_lowest_monthly_payment)),
            SortOption.LowestTerm(stringProvider.getString(R.string.auto_loan_filters_lowest_term))
        )

        // With nothing saved, the loan amount starts at 25000 (slider step 46), with no down
        // payment and the first refinance loan selected.
        loanAmount = filterUseCase.getNewLoanAmount() ?: 25000
        downPayment = filterUseCase.getNewLoanDownPayment() ?: 0
        loanSelectedIndex = filterUseCase.getRefinanceLoanIndex() ?: 0

        screenName = "Auto Loan"
    }

    private fun applyResetView(viewController: AutoLoanFiltersView) {
        analytics.track(ClickEvent2("Reset Search Criteria", "Auto Loan Filters", screenName))

        // Resets the amount, down payment and sort order only; loanSelectedIndex keeps its value.
        loanAmount = 25000
        downPayment = 0
        selectedSortOption = sortOptions.first()

        viewController.setSpinnerSelection(sortOptions.indexOf(selectedSortOption))
        viewController.setLoanAmount(toDollarFormat(loanAmount))
        // Converts the amount to a slider step: (25000 - 2000) / 500 = 46.
        viewController.setSliderProgress((loanAmount - MIN_LOAN_AMOUNT) / LOAN_AMOUNT_STEP)
        viewController.setDownPaymentValue(
            toThousandSeparators(downPayment),
            stringProvider.getString(R.string.auto_loan_filters_downpayment_accessibility, toDollarFormat(downPayment))
        )
    }

    /**
     * Called during a drag. It shows the amount for the step without storing it and judges
     * Continue against that shown amount. For example, index 0 gives 2000, and a 500 down payment
     * leaves 1500, which is below the 2000 minimum, so Continue is disabled.
     */
    private fun applyLoanAmountView(index: Int, viewController: AutoLoanFiltersView) {
        val angValue = LOAN_AMOUNT_STEP * index
        val newLoanAmount = MIN_LOAN_AMOUNT + angValue
        viewController.setLoanAmount(toDollarFormat(newLoanAmount))
        viewController.setContinueEnabled(newLoanAmount - downPayment >= AUTO_LOAN_MIN_FUNDING_AMOUNT)
    }

    private fun applyLoanAmountState(viewController: AutoLoanFiltersView) {
        viewController.setLoanAmount(toDollarFormat(loanAmount))
        viewController.setContinueEnabled(loanAmount - downPayment >= AUTO_LOAN_MIN_FUNDING_AMOUNT)
    }

    /**
     * Refreshes Continue and the spoken down-payment text; it does not call setDownPaymentValue.
     */
    private fun applyDownPaymentView(viewController: AutoLoanFiltersView) {
        viewController.setContinueEnabled(loanAmount - downPayment >= AUTO_LOAN_MIN_FUNDING_AMOUNT)
        viewController.setDownPaymentAccessibility(
            stringProvider.getString(
                R.string.auto_loan_filters_downpayment_accessibility, toDollarFormat(
                    downPayment
                )
            )
        )
    }

    private fun dismissView(viewController: AutoLoanFiltersView) {
        viewController.handleNavigation(AutoLoanNavigation.Cancel)
    }

    private fun showResults(viewController: AutoLoanFiltersView) {
        analytics.track(
            ClickEvent2(
                "Show Auto Loans",
                "Auto Loan Filters",
                screenName
            )
        )

        // Only the filter for the current mode is written, and the other mode's saved filter is
        // left untouched. A zero down payment is saved as null, which the next construction reads
        // back as 0.
        if (!refinanceMode) {
            val filter = AutoLoanFilter(
                selectedSortOption,
                loanAmount,
                if (downPayment > 0) downPayment else null
            )
            filterUseCase.setNewLoanFilter(filter)
        } else {
            filterUseCase.setRefinanceFilter(
                AutoLoanRefinanceFilter(
                    loanSelectedIndex,
                    selectedSortOption
                )
            )
        }

        viewController.handleNavigation(AutoLoanNavigation.ShowResults)
    }

    private fun bindView(viewController: AutoLoanFiltersView) {
        // Sort options are data classes, so indexOf below matches a saved option by its name text
        // and gives -1 if no entry equals it.
        selectedSortOption = filterUseCase.getSortOption(refinanceMode) ?: sortOptions.first()

        viewController.showSpinnerOptions(sortOptions, sortOptions.indexOf(selectedSortOption))

        if (refinanceMode) {
            // Any null link in this chain yields an empty list of loan names.
            val names = restClient.dorbeRa
                ?.debtAnalysis
                ?.autoLoanDebt
                ?.accountsList
                ?.map { it.name } ?: emptyList()

            viewController.showLoanTypes(names, loanSelectedIndex)
        } else {
            viewController.setLoanAmountRange(
                toDollarFormat(MIN_LOAN_AMOUNT),
                toDollarFormat(MAX_LOAN_AMOUNT)
            )
            // The slider max is (100000 - 2000) / 500 = 196 steps.
            viewController.setSliderMax((MAX_LOAN_AMOUNT - MIN_LOAN_AMOUNT) / LOAN_AMOUNT_STEP)
            viewController.setSliderProgress((loanAmount - MIN_LOAN_AMOUNT) / LOAN_AMOUNT_STEP)
            viewController.setLoanAmount(toDollarFormat(loanAmount))
            viewController.setDownPaymentValue(
                toThousandSeparators(downPayment),
                stringProvider.getString(R.string.auto_loan_filters_downpayment_accessibility, toDollarFormat(downPayment))
            )
        }
    }

    private fun cancelSearch(viewController: AutoLoanFiltersView) {
        analytics.track(ClickEvent2("Cancel Search Criteria", "Auto Loan Filters", screenName))
        viewController.handleNavigation(AutoLoanNavigation.Cancel)
    }

    fun onResetSearchCriteria() {
        executeWhen { applyResetView(it) }
    }

    /**
     * Only state and analytics change here; the index is saved when results are shown in refinance
     * mode.
     */
    fun onLoanTypeChanged(index: Int) {
        analytics.track(ClickEvent2("Change Auto Loan Type", "Auto Loan Filters", screenName))
        this.loanSelectedIndex = index
    }

    fun onLoanAmountChanging(index: Int) {
        executeWhen { applyLoanAmountView(index, it) }
    }

    fun onLoanAmountChanged(index: Int) {
        // The final step becomes the stored amount; for example, index 46 gives 2000 + 500 * 46 =
        // 25000.
        loanAmount = MIN_LOAN_AMOUNT + LOAN_AMOUNT_STEP * index
        executeWhen { applyLoanAmountState(it) }
    }

    fun onSortOptionChanged(index: Int) {
        analytics.track(ClickEvent2("Change Sort Type", "Auto Loan Filters", screenName))
        // Throws for an index outside the three sort options.
        this.selectedSortOption = sortOptions[index]
    }

    fun setRefinanceMode(refinanceMode: Boolean) {
        this.refinanceMode = refinanceMode
    }

    override fun onAttachFirst(view: AutoLoanFiltersView) {
        super.onAttachFirst(view)
        executeWhen { bindView(it) }
    }

    fun onDownPaymentChanging(value: Int) {
        // Unlike the loan amount, the down payment is stored on every change, not only when the
        // drag ends.
        this.downPayment = value
        executeWhen { applyDownPaymentView(it) }
    }

    fun onCloseClicked() {
        executeWhen { dismissView(it) }
    }

    fun onApplyClicked() {
        executeWhen { showResults(it) }
    }

    fun onCancelClicked() {
        executeWhen { cancelSearch(it) }
    }

    companion object {
        // Loan amount slider covers MIN..MAX in LOAN_AMOUNT_STEP increments
        internal const val LOAN_AMOUNT_STEP = 500
        internal const val MIN_LOAN_AMOUNT = 2000
        internal const val MAX_LOAN_AMOUNT = 100000
        internal const val AUTO_LOAN_MIN_FUNDING_AMOUNT = 2000
    }
}
