package app.autoloan

/** Holds the filter chosen for auto loan refinancing. */
interface AutoLoanRefinanceFilterRepository {
    fun getFilter(): AutoLoanRefinanceFilter?
    fun setFilter(autoLoanRefinanceFilter: AutoLoanRefinanceFilter)
    fun clear()
}
