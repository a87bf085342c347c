/*
 * Lazily binds the item view to HeaderTextBinding on the first access of binding and reuses that
 * same binding object afterwards.
 */
package com.calravex.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeaderTextBinding

class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding by lazy { bindView(itemView) }

    private fun bindView(view: View) =
        HeaderTextBinding.bind(view)
}
