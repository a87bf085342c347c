/*
 * Binds exactly two score-change cells. Each cell shows a signed change and a ring drawn from the
 * base score to the base score plus the ring increase that getRingIncreaseScore derives from that
 * change.
 */
package com.calravex.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R
import com.calravex.ui.views.SesamePotentialRingView
import com.calravex.util.getRingIncreaseScore

class ScoreChangeAdapter(
        private val context: Context,
        private var baseScore: Int,
        private var firstChange: Int,
        private var secondChange: Int,
) : RecyclerView.Adapter<ScoreChangeAdapter.ScoreChangeViewHolder>() {

    override fun getItemCount() = 2

    override fun onBindViewHolder(holder: ScoreChangeViewHolder, position: Int) {
        // Position 0 uses firstChange; position 1 uses secondChange.
        val change = if (position == 0) firstChange else secondChange
        // Only positive values get a plus sign: 12 shows "+12", -5 shows "-5" from its own minus,
        // and 0 shows "0".
        val text = if (change > 0) "+$change" else "$change"
        holder.scoreChangeTextView.text = text
        holder.ringView.showCurrentScore(baseScore, baseScore + getRingIncreaseScore(change))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreChangeViewHolder {
        // Inflates with the context given to the adapter, not the parent's, and leaves attaching
        // to RecyclerView.
        return ScoreChangeViewHolder(
                LayoutInflater.from(context).inflate(R.layout.view_score_change_by_month_wheel, parent, false)
        )
    }

    /**
     * Looks up both views once per holder, so binding only sets values.
     */
    inner class ScoreChangeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scoreChangeTextView: TextView = itemView.findViewById(R.id.approvedPotentialScoreChangeTextView)
        val ringView: SesamePotentialRingView = itemView.findViewById(R.id.approvedPotentialScoreChangeRingView)
    }
}
