/*
 * Keeps the credit card filters from a background load started at construction, plus the filter
 * the user last picked. getCreditCardFilter returns null until setFilter is called.
 */
package com.calravex.ui.presenters.overview.creditcardcategories

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class CreditCardCategoriesInteractorImpl @Inject constructor(
    private val creditCardCategoriesUseCase: CategoriesLoader,
    coroutineScope: CoroutineScope,
    dispatchersProvider: DispatchersProvider
) : CreditCardFilterProvider, CreditCardCategoriesInteractor {

    /**
     * Stays the empty list until the coroutine launched in init assigns the loaded result, so
     * getFilters called before then returns no filters.
     */
    var categories = emptyList<CreditCardFilter>()
    override fun getCreditCardFilter(): CreditCardFilter? = selectedFilter
    private var selectedFilter: CreditCardFilter? = null

    override fun getFilters(): List<CreditCardFilter> = categories

    override fun setFilter(filter: CreditCardFilter) {
        selectedFilter = filter
    }

    init {
        coroutineScope.launch(dispatchersProvider.io()) {
            categories = creditCardCategoriesUseCase.loadCategories()
        }
    }
}
