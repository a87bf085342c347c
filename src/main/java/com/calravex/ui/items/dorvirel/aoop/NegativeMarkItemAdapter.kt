/*
 * Supplies a fixed list of negative-mark items to a RecyclerView, creating a fresh row holder for
 * each view and binding it by list position.
 */
package com.calravex.ui.items.dorvirel.aoop

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NegativeMarkItemAdapter(private val negativeMarks: List<NegativeMarkItem>) :
    RecyclerView.Adapter<NegativeMarkItemViewHolder>() {
    override fun onBindViewHolder(holder: NegativeMarkItemViewHolder, position: Int) {
        // The position goes along with the item because the holder uses it to set the row's
        // spacing.
        holder.onBindInternal(negativeMarks[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NegativeMarkItemViewHolder {
        return NegativeMarkItemViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return negativeMarks.size
    }

}
