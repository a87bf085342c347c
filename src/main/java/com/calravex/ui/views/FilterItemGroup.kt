/*
 * Group of checkable FilterItemView rows that works either as a star-rating filter or as a
 * sort-order picker, chosen by the itemType attribute. init reads the attributes, shows only the
 * matching sub-layout and gives each row a reference back to this group. Rows call onItemSelected
 * when tapped, and the group records the ids of checked views in checkedIds. setReviewsFilter
 * loads state from a ReviewsFilterModel, and sortByFilter and starFilter turn checkedIds back into
 * model values. The singleSelection attribute decides whether one row or many can be checked.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.FilterItemGroupBinding
import com.calravex.R
import com.calravex.sdk.model.RatingStarFilter
import com.calravex.sdk.model.ReviewsFilterModel
import com.calravex.sdk.model.SortByFilter

@StabilityInferred(parameters = 0)
class FilterItemGroup @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class Type {
        RATING, SORTBY;

        companion object {
            /**
             * An out-of-range ordinal falls back to RATING. For example, 1 gives SORTBY, while 5
             * or -1 give RATING.
             */
            fun fromOrdinal(ordinal: Int): Type {
                val isIndexInRange = ordinal >= 0 && ordinal < Type.values().size
                return if (isIndexInRange) Type.values()[ordinal]
                else RATING
            }
        }
    }

    private var type: Type

    private var singleSelection = true

    /**
     * View ids of the checked rows. sortByFilter and starFilter read only this list, and row
     * checkboxes are updated separately.
     */
    private var checkedIds: MutableList<Int> = mutableListOf()

    /**
     * Although declared lazy, the binding is first used in init, so inflation happens during
     * construction.
     */
    private val binding by lazy {
        createBinding(context)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilterItemGroup)
        type = Type.fromOrdinal(typedArray.getInt(R.styleable.FilterItemGroup_itemType, Type.RATING.ordinal))
        singleSelection = typedArray.getBoolean(R.styleable.FilterItemGroup_singleSelection, true)
        // The attributes are read before recycle, because the TypedArray must not be used after
        // it.
        typedArray.recycle()

        binding.filterRatingGroup.root.visibility = if (type == Type.RATING) VISIBLE else GONE
        binding.filterSortByGroup.root.visibility = if (type == Type.SORTBY) VISIBLE else GONE
        // Rows need their group reference before any tap, because FilterItemView.filterItemGroup
        // is lateinit.
        bindItems()
    }

    private fun createBinding(context: Context): FilterItemGroupBinding {
        val layoutInflater = LayoutInflater.from(context)
        return FilterItemGroupBinding.inflate(layoutInflater, this, true)
    }

    private fun checkStarFilters(starFilters: List<RatingStarFilter>) {
        val binding = binding.filterRatingGroup

        // Replaces the list instead of clearing it. Any value other than ONE to FOUR maps to the
        // five-star view id, and a repeated filter gives a repeated id.
        checkedIds = starFilters.map { s ->
            when (s) {
                RatingStarFilter.ONE -> binding.oneStarsView.id
                RatingStarFilter.TWO -> binding.twoStarsView.id
                RatingStarFilter.THREE -> binding.threeStarsView.id
                RatingStarFilter.FOUR -> binding.fourStarsView.id
                else -> binding.fiveStarsView.id
            }
        }.toMutableList()

        // Checkbox states come straight from the input list, independently of checkedIds.
        binding.oneStarsView.isChecked = starFilters.contains(RatingStarFilter.ONE)
        binding.twoStarsView.isChecked = starFilters.contains(RatingStarFilter.TWO)
        binding.threeStarsView.isChecked = starFilters.contains(RatingStarFilter.THREE)
        binding.fourStarsView.isChecked = starFilters.contains(RatingStarFilter.FOUR)
        binding.fiveStarsView.isChecked = starFilters.contains(RatingStarFilter.FIVE)
    }

    private fun checkSortByFilter(sortByFilter: SortByFilter) {
        // After this call, checkedIds holds exactly one id.
        checkedIds.clear()
        val binding = binding.filterSortByGroup

        when (sortByFilter) {
            SortByFilter.RECENT -> {
                binding.mostRecentView.isChecked = true
                binding.oldestFilterView.isChecked = false
                checkedIds.add(binding.mostRecentView.id)
            }

            SortByFilter.OLDEST -> {
                binding.oldestFilterView.isChecked = true
                binding.mostRecentView.isChecked = false
                checkedIds.add(binding.oldestFilterView.id)
            }
        }
    }

    private fun bindItems() {
        when (type) {
            Type.SORTBY -> {
                binding.filterSortByGroup.run {
                    val childrenCount = rootLayout.childCount
                    for (i in 0 until childrenCount) {
                        // Every child of rootLayout must be a FilterItemView, otherwise this cast
                        // throws ClassCastException.
                        val view = rootLayout.getChildAt(i) as FilterItemView
                        view.filterItemGroup = this@FilterItemGroup
                    }
                }
            }

            Type.RATING -> {
                binding.filterRatingGroup.run {
                    val childrenCount = starsContainer.childCount
                    for (i in 0 until childrenCount) {
                        val view = starsContainer.getChildAt(i) as FilterItemView
                        view.filterItemGroup = this@FilterItemGroup
                    }
                }
            }
        }
    }

    /**
     * Returns the new checked state of the tapped row, which FilterItemView applies to its own
     * checkbox. In multi-select mode it toggles: with checkedIds [a], tapping a gives [] and
     * returns false, and tapping b gives [a, b] and returns true.
     */
    fun onItemSelected(itemId: Int): Boolean {
        if (!singleSelection) {
            if (checkedIds.contains(itemId)) {
                checkedIds.remove(itemId)
                return false
            }

            checkedIds.add(itemId)
            return true
        }

        // Single-select example: with checkedIds [a], tapping b gives [b], unchecks a and returns
        // true. Tapping b again gives [] and returns false, so tapping the checked row leaves
        // nothing selected.
        val itemSelectedStatus = checkedIds.contains(itemId)
        checkedIds.clear()
        if (!itemSelectedStatus) {
            checkedIds.add(itemId)
        }

        // Uncheck all other items
        val container: ViewGroup = if (type == Type.RATING) binding.filterRatingGroup.starsContainer
        else binding.filterSortByGroup.rootLayout
        binding.filterSortByGroup.run {
            for (i in 0 until container.childCount) {
                val view = container.getChildAt(i) as FilterItemView
                // The tapped row is skipped because the caller sets its state from the return
                // value.
                if (view.id != itemId) {
                    view.isChecked = false
                }
            }
        }

        return !itemSelectedStatus
    }

    fun setReviewsFilter(reviewsFilterModel: ReviewsFilterModel) {
        when (type) {
            // A null field in the model leaves the current selection unchanged.
            Type.SORTBY -> reviewsFilterModel.sortByFilter?.let { checkSortByFilter(it) }
            Type.RATING -> reviewsFilterModel.starFilter?.let { checkStarFilters(it) }
        }
    }

    /**
     * If both ids are present, which only multi-select allows, RECENT wins. With neither present
     * the result is null.
     */
    val sortByFilter: SortByFilter?
        get() = when {
            checkedIds.contains(binding.filterSortByGroup.mostRecentView.id) -> SortByFilter.RECENT
            checkedIds.contains(binding.filterSortByGroup.oldestFilterView.id) -> SortByFilter.OLDEST
            else -> null
        }

    /**
     * The order follows checkedIds, which is the order of selection rather than star order. Any id
     * that is not one of the first four star views maps to FIVE.
     */
    val starFilter: List<RatingStarFilter>
        get() = checkedIds.map {
            val binding = binding.filterRatingGroup
            when (it) {
                binding.oneStarsView.id -> RatingStarFilter.ONE
                binding.twoStarsView.id -> RatingStarFilter.TWO
                binding.threeStarsView.id -> RatingStarFilter.THREE
                binding.fourStarsView.id -> RatingStarFilter.FOUR
                else -> RatingStarFilter.FIVE
            }
        }
}
