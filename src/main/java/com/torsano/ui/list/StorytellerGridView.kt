/*
 * Grid form of the story list view, with columns, insets and tile spacing all read from the active
 * theme's grid settings. The layout manager is built in init, and initDecorations adds a spacing
 * decoration from the same values.
 */
package com.torsano.ui.list

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("CustomViewStyleable")
@Keep
open class StorytellerGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : StorytellerListView(context, attrs, defStyle) {


    /**
     * Runs after the superclass constructor, so the column count here is read from the theme once
     * the base view is set up.
     */
    init {
        updateLayoutManager()
    }


    override fun initDecorations() {
        val lists = getActiveTheme().lists
        addItemDecoration(GridSpacingDecoration(context,
            lists.grid.topInset,
            lists.grid.bottomInset,
            lists.grid.tileSpacing,
            lists.grid.columns))
    }

    override fun updateLayoutManager() {
        val columns = getActiveTheme().lists.grid.columns
        // A column count of zero or less leaves the current layout manager in place, since
        // GridLayoutManager rejects a span count below one.
        if (columns > 0) {
            val layoutPref = GridLayoutManager(context, columns, RecyclerView.VERTICAL, false)
            // With the measurement cache off, items are measured again rather than reusing cached
            // sizes.
            layoutPref.setMeasurementCacheEnabled(false)
            layoutManager = layoutPref
        }
    }

}
