package app.autoloan

/** Holds the filter chosen for new auto loans. */
interface AutoLoanFilterRepository {
    fun setFilter(filter: AutoLoanFilter)
    fun clear()
    fun getFilter(): AutoLoanFilter?
}
