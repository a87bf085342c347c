/*
 * Switches a search result area between a StatefulRecyclerView from the binding, a prompt view and
 * a no-results view. The binding is inflated in its property initializer before init runs, so the
 * two views read from XML attributes are appended after its children. Each of them is captured as
 * the last child right after it is inflated. The area starts in EMPTY, and callers drive later
 * changes through showState.
 */
package com.calravex.ui.cash.recyclerview.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.SearchResultsBinding
import com.calravex.R
import com.calravex.cashbase.view.customview.StatefulRecyclerView

class SearchRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: SearchResultsBinding =
        SearchResultsBinding.inflate(LayoutInflater.from(context), this)

    val emptyView: View
    val noResultsView: View

    val recyclerView: StatefulRecyclerView
        get() = binding.recyclerView

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SearchRecyclerView)
        // Indices follow the SearchRecyclerView styleable: empty layout, no results layout
        val emptyViewId = attributes.getResourceId(0, R.layout.view_start_typing_search)
        val noResultsViewId = attributes.getResourceId(1, R.layout.view_no_search_results)
        attributes.recycle()

        inflate(context, emptyViewId, this)
        emptyView = getChildAt(childCount - 1)

        inflate(context, noResultsViewId, this)
        noResultsView = getChildAt(childCount - 1)

        showState(DisplayState.EMPTY)
    }

    /**
     * Exactly one of the three views is visible for each state: EMPTY shows the prompt, LIST the
     * results list, NO_MATCH the no-results view.
     */
    fun showState(displayState: DisplayState) {
        var recyclerViewVisibility = View.VISIBLE
        var emptyViewVisibility = View.GONE
        var noResultsViewVisibility = View.GONE
        when (displayState) {
            DisplayState.EMPTY -> {
                emptyViewVisibility = View.VISIBLE
                recyclerViewVisibility = View.GONE
            }
            DisplayState.LIST -> {

            }
            DisplayState.NO_MATCH -> {
                noResultsViewVisibility = View.VISIBLE
                recyclerViewVisibility = View.GONE
            }
        }
        binding.recyclerView.visibility = recyclerViewVisibility
        emptyView.visibility = emptyViewVisibility
        noResultsView.visibility = noResultsViewVisibility
    }

    enum class DisplayState {
        EMPTY,
        LIST,
        NO_MATCH
    }
}
