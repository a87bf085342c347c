/*
 * Single horizontal row form of the story list view, with start and end insets and tile spacing
 * read from the active theme's row settings.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager

@Keep
open class StorytellerRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : StorytellerListView(context, attrs, defStyle) {


    override fun initDecorations() {
        val lists = getActiveTheme().lists
        addItemDecoration(RowSpacingDecoration(context,
            lists.row.startInset,
            lists.row.endInset,
            lists.row.tileSpacing))

    }

    override fun updateLayoutManager() {
        // HORIZONTAL comes from RecyclerView, and the false flag keeps tiles in start-to-end order
        // rather than reversed.
        val layoutPref = LinearLayoutManager(context, HORIZONTAL, false)
        // As in the grid form, items are measured again rather than reusing cached sizes.
        layoutPref.setMeasurementCacheEnabled(false)
        layoutManager = layoutPref
    }

}
