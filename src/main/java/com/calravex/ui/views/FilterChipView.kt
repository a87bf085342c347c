/*
 * Filter bar row made of a primary chip plus removable secondary chips inside chipGroup, one per
 * applied sort or filter choice. init sends taps on the primary chip and its close icon to the
 * private handlers. bindItem must run before any callback is used. It stores the item and
 * callback, resets the primary chip, drops the old secondary chips, adds one chip per pair in
 * item.secondaryChips and sets visibility. Closing a secondary chip removes it from the group
 * first and then reports its FilterSortType through FilterChipCallback.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.FilterChipBinding
import com.calravex.R
import com.calravex.ui.items.filterchip.FilterChipItem
import com.calravex.ui.items.filterchip.FilterSortType
import com.google.android.material.chip.Chip

/**
 * @property primaryChipIcon Close icon of the primary chip; -1 shows the default filter icon
 */
@StabilityInferred(parameters = 0)
class FilterChipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated eagerly during construction so that init can reach primaryChip.
     */
    private val binding: FilterChipBinding = FilterChipBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var item: FilterChipItem
    private var callback: FilterChipCallback? = null

    init {
        with(binding.primaryChip) {
            setOnCloseIconClickListener { onPrimaryChipCloseClicked(it) }
            setOnClickListener { onPrimaryChipClicked(it) }
        }
    }

    /**
     * Assigning it replaces the close icon at once.
     */
    var primaryChipIcon: Int = -1
        set(iconId) {
            field = iconId
            if (iconId == -1) {
                binding.primaryChip.closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_filter)
            } else {
                binding.primaryChip.closeIcon = ContextCompat.getDrawable(context, iconId)
            }
        }


    private fun addSecondaryChip(sortText: CharSequence, sortTypeFilter: FilterSortType) {
        val chipView = LayoutInflater.from(context).inflate(R.layout.chip_applied, null)
        val appliedChip = chipView.findViewById<Chip>(R.id.appliedSortChip).apply {
            text = sortText
            // The text doubles as the tag, so adding a chip whose text is already shown replaces
            // the old chip rather than adding a duplicate.
            tag = sortText
        }
        binding.chipGroup.findViewWithTag<View>(sortText)?.run {
            binding.chipGroup.removeView(this)
        }
        appliedChip.setOnCloseIconClickListener { view ->
            onSecondaryChipCloseClicked(sortTypeFilter, view)
        }
        // The chip body ignores taps; only its close icon reacts.
        appliedChip.isClickable = false
        binding.chipGroup.addView(appliedChip)
    }

    private fun onSecondaryChipCloseClicked(sortTypeFilter: FilterSortType, view: View) {
        // The chip is removed locally before the callback runs, so the callback does not need to
        // remove it again.
        binding.chipGroup.removeView(view)
        callback?.onClickCloseAnySecondaryChip(sortTypeFilter)
    }

    private fun removeSecondaryChips() {
        // Keeps the child at index 0 and removes the rest. For example, 4 children give childCount
        // 3 and removeViews(1, 3). With 0 or 1 children nothing is removed.
        val childCount = binding.chipGroup.childCount - 1
        if (childCount > 0) binding.chipGroup.removeViews(1, childCount)
    }

    private fun onPrimaryChipCloseClicked(view: View) {
        callback?.onClickClosePrimaryChip()
    }

    private fun onPrimaryChipClicked(view: View) {
        callback?.onClickPrimaryChip()
    }

    fun bindItem(item: FilterChipItem, callBack: FilterChipCallback) {
        this.item = item
        this.callback = callBack
        binding.primaryChip.run {
            text = item.primaryChipText
            isCheckable = false
            // This clears the close-icon listener set in init, so after binding, taps on the
            // primary close icon no longer reach onPrimaryChipCloseClicked.
            setOnCloseIconClickListener(null)
        }
        // removeSecondaryChips when need to add fresh chip
        removeSecondaryChips()

        // The icon is only assigned when the item's value is not -1, so an icon set by an earlier
        // bindItem stays in that case.
        if (item.primaryChipIcon != -1) {
            primaryChipIcon = item.primaryChipIcon
        }

        // Each pair gives the chip text (first) and the sort type reported when it is closed
        // (second).
        for (item in item.secondaryChips) {
            addSecondaryChip(item.first, item.second)
        }

        binding.chipGroup.requestLayout()
        visibility = if (item.isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Receives taps on the primary chip, on its close icon, and on a secondary chip's close icon,
     * which also passes that chip's sort type.
     */
    interface FilterChipCallback {
        fun onClickPrimaryChip()
        fun onClickClosePrimaryChip()
        fun onClickCloseAnySecondaryChip(sortType: FilterSortType)
    }

}
