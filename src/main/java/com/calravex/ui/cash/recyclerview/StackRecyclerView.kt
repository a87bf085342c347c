/*
 * Shows one of three areas inside a frame: a RecyclerView list, a content view placed inside a
 * card container, and a footer view. The constructor reads the content layout, footer layout and
 * card flag from XML attributes, inflates the chosen stack layout plus the footer, puts the
 * content view into the card, and starts in the EMPTY state. Callers must run
 * configureRecyclerView before updateRecyclerViewList, which hands the list to the adapter and
 * picks EMPTY or LIST from its size. showActionState and showErrorState switch to the other two
 * states.
 */
package com.calravex.ui.cash.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import adapter.BaseRecyclerAdapter
import com.calravex.R

class StackRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val footerView: View
    private val recyclerView: RecyclerView
    private val contentCardView: ViewGroup
    private val contentView: View

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.StackRecyclerView)
        // Indices follow the StackRecyclerView styleable: content layout, footer layout, card flag
        val contentLayoutId =
            attributes.getResourceId(
                0,
                R.layout.cash_no_transactions_layout
            )
        // When no footer layout is given, the footer defaults to the content layout. So with no
        // attributes at all, both come from cash_no_transactions_layout and the card layout is
        // used.
        val footerLayoutId =
            attributes.getResourceId(
                1,
                contentLayoutId
            )
        val withCard =
            attributes.getBoolean(
                2,
                true)

        attributes.recycle()

        if (withCard) {
            inflate(context, R.layout.cash_recycler_view_stack, this)
        } else {
            inflate(context, R.layout.cash_recycler_view_stack_no_card, this)
        }

        // The footer is inflated directly into this frame after the stack layout, so it is the
        // last child and getChildAt(childCount - 1) picks it.
        inflate(context, footerLayoutId, this)
        footerView = getChildAt(childCount - 1)

        // Both stack layouts must contain contentCardView and stackRecyclerView; a missing id
        // fails here with a NullPointerException.
        contentCardView = findViewById<ViewGroup>(R.id.contentCardView)!!
        // Inflated without attaching, then inserted at index 0 so it sits before any children
        // already in the card.
        contentView = LayoutInflater.from(context).inflate(contentLayoutId, this, false)
        contentCardView.addView(contentView, 0)
        recyclerView = findViewById<RecyclerView>(R.id.stackRecyclerView)!!

        updateVisibility(DisplayState.EMPTY)
    }

    fun showActionState() {
        updateVisibility(DisplayState.ACTION)
    }

    fun showErrorState() {
        updateVisibility(DisplayState.ERROR)
    }

    fun configureRecyclerView(
        layoutManager: RecyclerView.LayoutManager,
        adapter: BaseRecyclerAdapter,
        nestedScrollingEnabled: Boolean = false,
        snapHelper: SnapHelper? = null,
        onScrollListener: RecyclerView.OnScrollListener? = null,
        itemDecoration: RecyclerView.ItemDecoration? = null
    ) {
        // Scroll listeners and item decorations are added, not replaced, so calling this twice
        // registers them twice.
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(adapter)
        recyclerView.setNestedScrollingEnabled(nestedScrollingEnabled)
        if (onScrollListener != null) {
            recyclerView.addOnScrollListener(onScrollListener)
        }
        snapHelper?.attachToRecyclerView(recyclerView)
        itemDecoration?.let {
            recyclerView.addItemDecoration(it)
        }
    }

    fun <T> updateRecyclerViewList(updatedList: List<T>) {
        // Throws if configureRecyclerView has not set an adapter or the adapter is not a
        // BaseRecyclerAdapter. The list is copied into a new mutable list before the adapter
        // receives it.
        @Suppress("UNCHECKED_CAST")
        (recyclerView.adapter as BaseRecyclerAdapter).replaceItems(updatedList.toMutableList() as List<Any>)
        if (updatedList.isEmpty()) {
            updateVisibility(DisplayState.EMPTY)
        } else {
            updateVisibility(DisplayState.LIST)
        }
    }

    /**
     * Maps each state to the children it shows: EMPTY shows only the content view, LIST only the
     * list, ERROR only the footer, and ACTION both the list and the content view.
     */
    private fun updateVisibility(displayState: DisplayState) {
        var recyclerViewVisibility = View.VISIBLE
        var contentViewVisibility = View.GONE
        var footerViewVisibility: Int
        when (displayState) {
            DisplayState.EMPTY -> {
                footerViewVisibility = View.GONE
                contentViewVisibility = View.VISIBLE
                recyclerViewVisibility = View.GONE
            }
            DisplayState.LIST -> {
                footerViewVisibility = View.GONE
            }
            DisplayState.ERROR -> {
                footerViewVisibility = View.VISIBLE
                recyclerViewVisibility = View.GONE
            }
            DisplayState.ACTION -> {
                footerViewVisibility = View.GONE
                contentViewVisibility = View.VISIBLE
            }
        }
        recyclerView.visibility = recyclerViewVisibility
        contentView.visibility = contentViewVisibility
        footerView.visibility = footerViewVisibility
    }

    enum class DisplayState {
        EMPTY,
        LIST,
        ERROR,
        ACTION
    }
}
