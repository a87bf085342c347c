/*
 * Supplies the spinner row that Paginate shows at the end of a RecyclerView while the next page
 * loads.
 */
package app.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R
import com.paginate.recycler.LoadingListItemCreator

class LoadingSpinnerCreator : LoadingListItemCreator {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false because the RecyclerView, not the inflater, adds the
        // row to its parent.
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_paginate_default_loading_spinner, viewGroup, false);
        return LoadingViewHolder(view)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {

    }

    private class LoadingViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView)

}
