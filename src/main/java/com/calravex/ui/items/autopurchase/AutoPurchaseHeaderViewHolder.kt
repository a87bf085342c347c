/*
 * Renders the list header: a sort-and-filter chip, one removable chip per active filter value, and
 * a no-loan notice. Each bind fills chip text from the filter, then sets visibility in a separate
 * step. It also wires the close icons and the filter chip to the callbacks passed in, and the
 * holder keeps no state of its own between binds.
 */
package com.calravex.ui.items.autopurchase

import android.view.ViewGroup
import androidx.core.view.isVisible
import adapter.BaseItemViewHolder
import app.autoloan.SortOption
import app.binding.AlvenexListHeaderBinding
import com.calravex.R
import com.calravex.util.extensions.toDollarFormat

class AutoPurchaseHeaderViewHolder(
    parent: ViewGroup,
    private val onDownPaymentFilterRemoved: () -> Unit,
    private val onSortOptionFilterRemoved: () -> Unit,
    private val onLoanAmountFilterRemoved: () -> Unit,
    private val onFilterAndSortSelected: () -> Unit
) : BaseItemViewHolder<AutoPurchaseHeaderItem>(parent, R.layout.alvenex_list_header) {
    private val binding by lazy { AlvenexListHeaderBinding.bind(itemView) }

    override fun onBind(data: AutoPurchaseHeaderItem, position: Int) {
        binding.run {
            filterAndSortChip.isVisible = data.isSortAndFilterShown
            // The disclosure view is hidden on every bind, whatever the item holds.
            advertiserDisclosureHeaderView.isVisible = false

            // Text is set only for non-null values, so a chip whose value is now null keeps old
            // text; the visibility checks below hide it.
            data.selectedFilter?.let { autoLoanFilter ->
                autoLoanFilter.loanAmount?.let {
                    loanAmountChip.text = context.getString(
                        R.string.auto_loan_filters_loan_amount_chip,
                        it.toDollarFormat()
                    )
                }
                autoLoanFilter.downPayment?.let {
                    downPaymentChip.text = context.getString(
                        R.string.auto_loan_filters_downpayment_chip,
                        it.toDollarFormat()
                    )
                }
                autoLoanFilter.sortOption?.let {
                    sortOptionChip.text = context.getString(
                        R.string.auto_loan_filters_sort_chip,
                        it.name
                    )
                }
            }

            // A zero down payment counts as no filter, so its chip stays hidden even though its
            // text was set above.
            downPaymentChip.isVisible = data.selectedFilter?.downPayment != null &&
                    data.selectedFilter?.downPayment != 0
            // The LowestApr option never gets a chip; any other non-null option does.
            sortOptionChip.isVisible = data.selectedFilter?.sortOption != null &&
                    data.selectedFilter?.sortOption !is SortOption.LowestApr
            // Any non-null loan amount shows its chip, zero included.
            loanAmountChip.isVisible = data.selectedFilter?.loanAmount != null

            // Closing a chip only calls the callback; this holder does not change the filter or
            // rebind itself.
            downPaymentChip.setOnCloseIconClickListener { onDownPaymentFilterRemoved() }
            sortOptionChip.setOnCloseIconClickListener { onSortOptionFilterRemoved() }
            loanAmountChip.setOnCloseIconClickListener { onLoanAmountFilterRemoved() }

            filterAndSortChip.setOnClickListener {
                onFilterAndSortSelected()
            }

            noLoanHeader.root.isVisible = data.isNoLoanLayoutVisible
        }
    }
}
