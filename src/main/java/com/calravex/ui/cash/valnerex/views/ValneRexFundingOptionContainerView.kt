/*
 * Shows a list of funding options and keeps at most one selected. setOptionItems removes the old
 * option views, adds one FundingOptionView per item in order, and wires their clicks. A click
 * stores that view in selectedView, repaints the selected flags and reports the item and its
 * position to onOptionSelected. optionViews and selectedView are the state that these steps share.
 */
package com.calravex.ui.cash.valnerex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.FundingOptionContainerBinding
import app.valnerex.balance.FundingOptionView
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingOptionItem

@StabilityInferred(parameters = 0)
class ValneRexFundingOptionContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val optionViews = mutableListOf<FundingOptionView>()
    private var selectedView: FundingOptionView? = null
    /**
     * The index is the view's position in optionViews, which matches the item's position in the
     * list last passed to setOptionItems.
     */
    var onOptionSelected: ((ValneRexFundingOptionItem, Int) -> Unit)? = null
    private val binding: FundingOptionContainerBinding =
        FundingOptionContainerBinding.inflate(LayoutInflater.from(context), this, true)

    val selectedOption: FundingOptionView?
        get() {
            return selectedView
        }

    private fun onOptionClicked(view: FundingOptionView) {
        setSelectedOption(view)
    }

    /**
     * Clearing every flag first means only selectedView stays selected; when it is null, all flags
     * end up false.
     */
    private fun refreshSelection() {
        optionViews.forEach { it.isSelected = false }
        selectedView?.isSelected = true
    }

    /**
     * Clicking the view that is already selected runs this again and calls the listener again with
     * the same item.
     */
    private fun setSelectedOption(view: FundingOptionView?) {
        selectedView = view
        refreshSelection()
        view?.let {
            onOptionSelected?.let { listener ->
                listener(
                    it.optionItem,
                    optionViews.indexOf(view),
                )
            }
        }
    }

    /**
     * setOnClickListener replaces any earlier listener, so calling this again does not stack
     * handlers.
     */
    fun attachClickListeners() {
        optionViews.forEach { view ->
            view.setOnClickListener {
                onOptionClicked(view)
            }
        }
    }

    fun setOptionItems(optionItems: List<ValneRexFundingOptionItem>) {
        optionViews.forEach { binding.container.removeView(it) }
        optionViews.clear()
        // The selection is dropped without calling onOptionSelected, and no new item starts
        // selected.
        selectedView = null

        optionItems.forEach { option ->
            val optionView = FundingOptionView(context)
            optionView.bindOption(option)
            optionViews.add(optionView)
            binding.container.addView(optionView)
        }

        attachClickListeners()
    }
}
