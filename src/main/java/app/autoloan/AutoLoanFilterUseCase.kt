package app.autoloan

/** Reads and stores the auto loan filters, for new loans and for refinancing. */
interface AutoLoanFilterUseCase {
    fun setRefinanceFilter(filter: AutoLoanRefinanceFilter)
    fun setNewLoanFilter(filter: AutoLoanFilter)
    fun getRefinanceLoanIndex(): Int?
    fun getNewLoanDownPayment(): Int?
    fun getNewLoanAmount(): Int?
    fun getSortOption(refinance: Boolean): SortOption?
}
