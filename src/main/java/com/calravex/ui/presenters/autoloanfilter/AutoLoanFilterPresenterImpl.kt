/*
 * Drives an auto loan filter screen in one of two modes. Accounts mode lists the user's auto loan
 * account names with a sort choice and applies an AutoLoanFilter. Otherwise the screen edits a
 * stepped loan amount and a down payment, then runs a search. State is seeded from
 * AutoLoanFilterUseCase at construction, pushed to the view in onAttachFirst, changed by view
 * callbacks, and handed back to the use case in onApplyClicked.
 */
package com.calravex.ui.presenters.autoloanfilter

import app.analytics.events.ClickEvent2
import app.autoloan.SortOption
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.mvp.base.presenter.Presenter
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.Util
import analytics.AnalyticsComposer
import providers.StringProvider

internal class AutoLoanFilterPresenterImpl(
        private val stringProvider: StringProvider,
        private val filterUseCase: AutoLoanFilterUseCase,
        private val restClient: HTTPRestClient,
        private val analytics: AnalyticsComposer
) : BasePresenter<AutoLoanFilterView>(), Presenter {

    /**
     * Reads accountsMode when it runs, so setAccountsMode must be called before the first attach
     * for the matching controls to appear. Without a stored sort option, the first entry
     * (LowestApr) is selected.
     */
    override fun onAttachFirst(view: AutoLoanFilterView) {
        super.onAttachFirst(view)

        executeWhen { viewController ->
            selectedSortOption = filterUseCase.getSortOption(accountsMode)
                    ?: sortOptions.first()
            viewController.showSortOptions(sortOptions, sortOptions.indexOf(selectedSortOption))

            if (accountsMode) {
                // A null anywhere in the chain down to accountsList yields an empty list of names.
                viewController.showAccounts(restClient.dorbeRa
                        ?.debtAnalysis
                        ?.autoLoanDebt
                        ?.accountsList
                        ?.map { it.name } ?: emptyList(), selectedLoanType)
            } else {
                viewController.setLoanAmountRange(Util.toDollarFormat(LOAN_MIN_AMOUNT),
                        Util.toDollarFormat(LOAN_MAX_AMOUNT))
                // With these constants the seek bar max is (100000 - 2000) / 500 = 196, and 25000
                // sits at progress 46. An amount off the 500 grid is truncated, so 25250 also maps
                // to 46.
                viewController.setSeekBarMax((LOAN_MAX_AMOUNT - LOAN_MIN_AMOUNT) / STEP_AMOUNT)
                viewController.setSeekBarProgress((loanAmount - LOAN_MIN_AMOUNT) / STEP_AMOUNT)
                viewController.setLoanAmountText(Util.toDollarFormat(loanAmount))
                viewController.setDownPaymentText(Util.toThousandSeparators(downPayment),
                        stringProvider.getFormattedString(R.string.auto_loan_filters_downpayment_accessibility,
                                Util.toDollarFormat(downPayment)))
            }
        }
    }

    // Seek bar progress maps to a loan amount in STEP_AMOUNT increments above LOAN_MIN_AMOUNT
    fun onSeekBarProgressChanged(value: Int) {
        // While dragging, only the label and Apply state change; loanAmount stays as it was until
        // onSeekbarStopTrackingTouch. For example, progress 10 shows 7000, and with a 6000 down
        // payment the remaining 1000 is below 2000, so Apply is disabled.
        executeWhen { viewController ->
            viewController.setLoanAmountText(Util.toDollarFormat(value * STEP_AMOUNT + LOAN_MIN_AMOUNT))
            viewController.setApplyEnabled(value * STEP_AMOUNT + LOAN_MIN_AMOUNT - downPayment >= LOAN_MIN_AMOUNT)
        }
    }

    fun onSeekbarStopTrackingTouch(progress: Int) {
        loanAmount = progress * STEP_AMOUNT + LOAN_MIN_AMOUNT
        executeWhen { viewController ->
            viewController.setLoanAmountText(Util.toDollarFormat(loanAmount))
            viewController.setApplyEnabled(loanAmount - downPayment >= LOAN_MIN_AMOUNT)
        }
    }

    fun downPaymentTextChanged(downPayment: Int) {
        this.downPayment = downPayment
        executeWhen { viewController ->
            viewController.setApplyEnabled(loanAmount - this@AutoLoanFilterPresenterImpl.downPayment >= LOAN_MIN_AMOUNT)
            viewController.setDownPaymentAccessibility(stringProvider.getFormattedString(R.string.auto_loan_filters_downpayment_accessibility,
                    Util.toDollarFormat(this@AutoLoanFilterPresenterImpl.downPayment)))
        }
    }

    fun onLoanTypeSelected(loanType: Int) {
        analytics.track(ClickEvent2("Change Auto Loan Type",
                "Auto Loan Filters",
                productName))
        // Only stored here; it takes effect when onApplyClicked builds the AutoLoanFilter in
        // accounts mode.
        selectedLoanType = loanType
    }

    fun onSortOptionSelected(index: Int) {
        analytics.track(ClickEvent2("Change Sort Type",
                "Auto Loan Filters",
                productName))
        // The index must fall within sortOptions (0 to 2), or the list access throws.
        selectedSortOption = sortOptions[index]
    }

    fun keyboardHidden() {
        executeWhen {
            it.dismissKeyboard()
        }
    }

    fun onApplyClicked() {
        executeWhen { viewController ->
            analytics.track(ClickEvent2("Show Auto Loans",
                    "Auto Loan Filters",
                    productName))
            // A zero or negative down payment is sent to the search as null.
            when {
                accountsMode -> filterUseCase.applyFilter(AutoLoanFilter(selectedLoanType, selectedSortOption))
                else -> filterUseCase.search(AutoLoanSearchCriteria(selectedSortOption, loanAmount, if (downPayment > 0) downPayment else null))
            }
            viewController.navigateTo(AutoLoanFilterDestination.ApplyResult)
        }
    }

    fun onCancelClicked() {
        executeWhen {
            analytics.track(ClickEvent2("Cancel Search Criteria",
                    "Auto Loan Filters",
                    productName))
            it.navigateTo(AutoLoanFilterDestination.Back)
        }
    }

    fun onFilterResetClicked() {
        executeWhen { viewController ->
            analytics.track(ClickEvent2("Reset Search Criteria",
                    "Auto Loan Filters",
                    productName))
            // Restores the sort option, loan amount and down payment defaults, then pushes them to
            // each control, which puts the seek bar back at progress 46.
            selectedSortOption = sortOptions.first()
            loanAmount = DEFAULT_LOAN_AMOUNT
            downPayment = 0

            viewController.setSortOptionIndex(sortOptions.indexOf(selectedSortOption))
            viewController.setLoanAmountText(Util.toDollarFormat(loanAmount))
            viewController.setSeekBarProgress((loanAmount - LOAN_MIN_AMOUNT) / STEP_AMOUNT)
            viewController.setDownPaymentText(Util.toThousandSeparators(downPayment),
                    stringProvider.getFormattedString(R.string.auto_loan_filters_downpayment_accessibility,
                            Util.toDollarFormat(downPayment)))
        }
    }

    fun setAccountsMode(enabled: Boolean) {
        accountsMode = enabled
    }

    /**
     * The list order fixes the indices used by the view and by onSortOptionSelected.
     */
    private val sortOptions: List<SortOption>
    private var accountsMode: Boolean = false
    private val productName = "Auto Loan"

    /**
     * Property initializers run in declaration order, before the init block assigns sortOptions.
     */
    private var loanAmount = filterUseCase.getLoanAmount() ?: DEFAULT_LOAN_AMOUNT
    private var downPayment = filterUseCase.getDownPayment() ?: 0
    private var selectedLoanType = filterUseCase.getLoanType() ?: 0

    /**
     * Reading this before onAttachFirst, onSortOptionSelected or onFilterResetClicked assigns it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedSortOption: SortOption

    init {
        sortOptions =
                listOf(
                        SortOption.LowestApr(stringProvider.getString(R.string.auto_loan_filters_lowest_apr)),
                        SortOption.LowestMonthlyPayment(stringProvider.getString(R.string.auto_loan_filters_lowest_monthly_payment)),
                        SortOption.LowestTerm(stringProvider.getString(R.string.auto_loan_filters_lowest_term))
                )
    }

    companion object {
        /**
         * Also the minimum that loan amount minus down payment must reach for Apply to be enabled.
         */
        private const val LOAN_MIN_AMOUNT = 2000
        private const val LOAN_MAX_AMOUNT = 100000
        private const val STEP_AMOUNT = 500
        private const val DEFAULT_LOAN_AMOUNT = 25000
    }
}
