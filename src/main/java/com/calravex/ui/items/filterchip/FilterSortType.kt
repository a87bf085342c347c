/*
 * Tags which filter or sort setting a secondary chip stands for, carrying its value so close
 * clicks can name it.
 */
package com.calravex.ui.items.filterchip

import com.calravex.ui.presenters.mortgageoffers.MortgageSortOrder
import com.calravex.ui.presenters.mortgageoffers.MortgageTerm

sealed class FilterSortType {
    class Term(val term: MortgageTerm) : FilterSortType()
    class SortOrder(val sortOrder: MortgageSortOrder) : FilterSortType()
    class LoanAmount(val amount: Int) : FilterSortType()
    class Downpayment(val amount: Int) : FilterSortType()
}
