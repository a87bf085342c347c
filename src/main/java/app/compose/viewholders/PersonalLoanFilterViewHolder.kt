/*
 * Draws a filter bar for the loan list from a PersonalLoanFilterItem, showing its selected count,
 * module name and selected options, and whether only primary options appear. Option taps and the
 * general filter tap are forwarded to the two constructor callbacks.
 */
package app.compose.viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ComposeContainerBinding
import com.calravex.R
import com.calravex.ui.views.personalloan.FilterOption
import com.calravex.ui.views.personalloan.FilterOptionsBar
import personalloan.PersonalLoanFilterItem

class PersonalLoanFilterViewHolder(
    parent: ViewGroup,
    private val onFilterOptionClick: (FilterOption?) -> Unit,
    private val onFilterClick: () -> Unit,
) : BaseItemViewHolder<Any?>(parent,R.layout.item_compose_view) {

    val binding by lazy { ComposeContainerBinding.bind(itemView) }

    override fun onBind(data: Any?, position: Int) {
        bind(data as PersonalLoanFilterItem, position)
    }

    protected fun bind(data: PersonalLoanFilterItem, position: Int) {
        binding.composeView.setContent {
            // areAggregatorOffers decides showPrimaryOptionsOnly. The option lambda forwards the
            // FilterOption unchanged to a callback that takes a nullable value, so that callback
            // must handle null.
            FilterOptionsBar(
                filterCount = data.selectedCount,
                selectedCta = data.moduleName,
                selectedOption = data.selectedFilterOptions,
                showPrimaryOptionsOnly = data.areAggregatorOffers,
                onOptionClick = { option -> onFilterOptionClick(option) },
                onFilterClick = onFilterClick
            )
        }
    }
}
