/*
 * Fetches credit card filters from the repository and puts them into display order for the
 * categories interactor.
 */
package com.calravex.ui.presenters.overview.creditcardcategories

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import repository.CreditCardsRepository
import javax.inject.Inject

class GetCreditCardCategoriesUseCaseImpl @Inject constructor(
    private val creditCardsRepository: CreditCardsRepository
) : CategoriesLoader {

    /**
     * A failed or null result becomes an empty list, and filters with negative position are
     * dropped. Kotlin's sortedWith is stable, so sorting by ordinal and then by position keeps
     * ordinal order among equal positions. For example, A(pos 1, ord 5), B(0, 2) and C(1, 3) give
     * B, C, A.
     */
    override suspend fun loadCategories(): List<CreditCardFilter> {
        return creditCardsRepository.getCreditCardFilters()
            .getOrNull()
            .orEmpty()
            .filter { it.position >= 0 }
            .sortedWith(CardOrdinalComparator())
            .sortedWith(CardPositionComparator())
    }

    private class CardOrdinalComparator : Comparator<CreditCardFilter> {
        override fun compare(o1: CreditCardFilter, o2: CreditCardFilter) = o1.ordinal.compareTo(o2.ordinal)
    }

    private class CardPositionComparator : Comparator<CreditCardFilter> {
        override fun compare(o1: CreditCardFilter, o2: CreditCardFilter) = o1.position.compareTo(o2.position)
    }
}
