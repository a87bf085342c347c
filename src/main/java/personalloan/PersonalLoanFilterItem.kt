/*
 * Filter state; defaults are zero selected, no chosen options, and non-aggregator offers.
 */
package personalloan

import com.calravex.ui.views.personalloan.FilterOption

data class PersonalLoanFilterItem(
    val selectedCount: Int = 0,
    val moduleName: String,
    val selectedFilterOptions: FilterOption? = null,
    val areAggregatorOffers: Boolean = false,
)
