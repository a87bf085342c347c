/*
 * Rebuilds a horizontal group of radio-button pills from the item's filters on every bind, and
 * maps each generated view id to its filter. The current filter's pill is checked and, once laid
 * out, scrolled into view. Later check changes go back through the same map: the result is written
 * into the item and passed to the callback.
 */
package com.calravex.ui.items.creditcards.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import app.binding.FilterRadioButtonBinding
import app.binding.OffersTabBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.util.extensions.findKeyForValue

class CreditCardCategoryPillsViewHolder(
    parent: ViewGroup,
    val onCategorySelected: (CreditCardFilter) -> Unit
) : BaseItemViewHolder<CreditCardCategoryPillsItem>(parent, R.layout.item_credit_card_categories) {

    override fun onBind(data: CreditCardCategoryPillsItem, position: Int) {
        val binding = OffersTabBinding.bind(itemView)

        // Views from the previous bind are removed first, because a recycled holder would
        // otherwise pile up duplicate pills.
        binding.filters.radioGroup.removeAllViews()
        val pillMap = mutableMapOf<Int, CreditCardFilter>()

        data.categories.forEachIndexed { _, category ->
            val viewItem = FilterRadioButtonBinding.inflate(LayoutInflater.from(itemView.context))
            viewItem.radioButton.text = context.getString(category.displayStringResId)
            // Each pill gets a fresh id so the RadioGroup can track checking and pillMap can turn
            // the checked id back into its filter.
            val id = View.generateViewId()
            pillMap[id] = category
            viewItem.radioButton.id = id

            val layoutParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd =
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_xs)
            }

            val view = viewItem.root

            binding.filters.radioGroup.addView(view, layoutParams)
        }

        // Check the pill of the current filter and scroll it into view
        pillMap.findKeyForValue(data.selectedItem)?.let {
            // The check runs before this bind's listener is attached, so restoring the selection
            // is not reported through this bind's callback.
            binding.filters.radioGroup.check(it)
            // This is posted so the pill's left edge is read after the group has been laid out,
            // when its position is known.
            binding.filters.radioGroup.post {
                binding.filters.radioGroup.findViewById<View>(it)?.let { newSelectedView ->
                    val horizontalPadding =
                        context.resources.getDimensionPixelSize(com.calravex.R.dimen.spacing_xs)
                    // The scroll target backs off by the spacing so the pill is not flush with the
                    // edge, and it never goes below zero. For example, left 20 px with 8 px
                    // spacing scrolls to 12, and left 4 scrolls to 0.
                    val paddingStart = (newSelectedView.left - horizontalPadding).coerceAtLeast(0)

                    binding.offersTabCCFilters.smoothScrollTo(paddingStart, 0)
                }
            }
        }

        // Ids missing from pillMap are ignored. A match mutates the item's selectedItem, so
        // rebinding the same item re-checks that pill.
        binding.filters.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            pillMap[checkedId]?.let { selectedFilter ->
                data.selectedItem = selectedFilter
                onCategorySelected(selectedFilter)
            }
        }
    }
}
