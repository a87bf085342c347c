/*
 * Adapter that always shows exactly one row, inflated from view_elegant_fallback, with nothing to
 * bind.
 */
package com.calravex.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R

class ElegantFallbackAdapter : RecyclerView.Adapter<ElegantFallbackAdapter.FallbackViewHolder>() {

    /**
     * The count is fixed at 1, so the single row shows whatever data the screen has.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: FallbackViewHolder, position: Int) {
        // The fallback view is static, so there is nothing to bind
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FallbackViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_elegant_fallback, parent, false)
        )

    class FallbackViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
