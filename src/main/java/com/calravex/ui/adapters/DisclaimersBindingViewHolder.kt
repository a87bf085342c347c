/*
 * Holds a list row's view and creates its DisclaimersBinding on first access.
 */
package com.calravex.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.DisclaimersBinding

class DisclaimersBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: DisclaimersBinding by lazy { DisclaimersBinding.bind(itemView) }
}
