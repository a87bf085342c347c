/*
 * Takes the filter screen's state as ready-to-show values: amounts and their range as strings, the
 * down payment with its own accessibility text, slider progress and maximum as integers, sort and
 * loan-type lists with a selected position, and navigation targets.
 */
package app.autoloan

/**
 * The auto loan filter and sort screen, driven by [AutoLoanFiltersPresenter].
 */
interface AutoLoanFiltersView {
    fun setSliderProgress(loanAmount: Int)
    fun setSliderMax(sliderScale: Int)
    fun setLoanAmount(amount: String)
    fun setLoanAmountRange(min: String, max: String)
    fun setDownPaymentAccessibility(accessibility: String)
    fun setDownPaymentValue(amount: String, accessibility: String)
    fun clearDownPaymentFocus()
    fun setContinueEnabled(isEnabled: Boolean)
    fun showSpinnerOptions(items: List<SortOption>, currentSelection: Int)
    fun setSpinnerSelection(selectedSortOption: Int)
    fun showLoanTypes(loanNames: List<String>, currentSelection: Int)
    fun handleNavigation(destination: AutoLoanNavigation)
}
