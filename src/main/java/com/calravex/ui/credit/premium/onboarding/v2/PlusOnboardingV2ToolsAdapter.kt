/*
 * Lists the tool feature strings in the step-three recycler view, one title row per string. The
 * list is fixed at construction. Empty strings keep their row's space but show nothing.
 */
package com.calravex.ui.credit.premium.onboarding.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calravex.util.isNotNullOrEmpty
import app.binding.TitleRowBinding

class PlusOnboardingV2ToolsAdapter(
    private val stepFeaturesArray: List<String>
) : RecyclerView.Adapter<PlusOnboardingV2ToolsAdapter.ToolViewHolder>() {
    
    inner class ToolViewHolder(private val itemBinding: TitleRowBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * An empty title makes the row INVISIBLE rather than GONE, so it still takes up space. A
         * later non-empty bind sets the row back to VISIBLE, which matters when a holder is
         * recycled.
         */
        fun bind(title: String) {
            if (title.isNotNullOrEmpty()) {
                itemBinding.title.text = title
                itemBinding.root.visibility = View.VISIBLE
            } else {
                itemBinding.root.visibility = View.INVISIBLE
            }
        }
    }

    private lateinit var binding: TitleRowBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
        binding = TitleRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ToolViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        holder.bind(stepFeaturesArray[position])
    }

    /**
     * One row per list entry, including entries that are empty strings.
     */
    override fun getItemCount(): Int {
        return stepFeaturesArray.size
    }
    
}
