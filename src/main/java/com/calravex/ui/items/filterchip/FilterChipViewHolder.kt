/*
 * Binds a FilterChipItem to a FilterChipView in a list row, turning the view's callback events
 * into the three constructor lambdas; primary-chip events pass the bound item, and secondary close
 * events pass only the FilterSortType.
 */
package com.calravex.ui.items.filterchip

import android.view.ViewGroup
import app.binding.FilterChipBinding2
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.views.FilterChipView

class FilterChipViewHolder(
    parent: ViewGroup,
    private val onClickClosePrimaryChip: (FilterChipItem) -> Unit,
    private val onClickPrimaryChip: (FilterChipItem) -> Unit,
    private val onClickCloseAnySecondaryChip: (FilterSortType) -> Unit
) : BaseItemViewHolder<Any>(parent, R.layout.item_filter_chip) {

    /**
     * Bound lazily on first access, so the binding is created once per holder and reused across
     * rebinds.
     */
    private val binding by lazy {
        FilterChipBinding2.bind(itemView)
    }


    override fun onBind(data: Any, position: Int) {
        // Casts without a check, so an item that isn't a FilterChipItem throws ClassCastException.
        onBind(data as FilterChipItem, position)
    }

    protected fun onBind(data: FilterChipItem, position: Int) {
        binding.chip.bindItem(
            data,
            object : FilterChipView.FilterChipCallback {
                fun onClickAnySecondaryChip(filterSortType: FilterSortType) {
                }

                override fun onClickClosePrimaryChip() {
                    onClickClosePrimaryChip(data)
                }

                override fun onClickCloseAnySecondaryChip(filterSortType: FilterSortType) {
                    onClickCloseAnySecondaryChip.invoke(filterSortType)

                }

                override fun onClickPrimaryChip() {
                    onClickPrimaryChip(data)
                }
            }
        )

    }
}
