/*
 * Fills a plan step's header row from a CreditCoachStepHeaderItem: the numbered position, a status
 * label picked by stepStatus, the title, and three optional texts that collapse when empty.
 */
package com.calravex.ui.items.creditcoach.ccstepheader

import adapter.BaseItemViewHolder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calravex.R
import com.calravex.ui.items.creditcoach.CreditCoachStepStatus

class CreditCoachStepHeaderViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<CreditCoachStepHeaderItem>(parent, R.layout.item_creditcoach_stepheader) {

    /**
     * The views are looked up once per holder and reused on every bind.
     */
    private val positionText: TextView = itemView.findViewById(R.id.stepPositionText)
    private val statusText: TextView = itemView.findViewById(R.id.stepStatusText)
    private val titleText: TextView = itemView.findViewById(R.id.stepTitleText)
    private val descriptionText: TextView = itemView.findViewById(R.id.stepDescriptionText)
    private val tipText: TextView = itemView.findViewById(R.id.stepTipText)
    private val scoreIncreaseText: TextView = itemView.findViewById(R.id.stepScoreIncreaseText)

    override fun onBind(data: CreditCoachStepHeaderItem, position: Int) {
        // The string resource takes the 1-based step number, so the third step passes 3.
        positionText.text = context.getString(R.string.credit_coach_step_position, data.position)
        statusText.setText(
            when (data.stepStatus) {
                CreditCoachStepStatus.COMPLETED -> R.string.credit_coach_step_completed
                CreditCoachStepStatus.IN_PROGRESS -> R.string.credit_coach_step_in_progress
                CreditCoachStepStatus.LOCKED -> R.string.credit_coach_step_locked
            }
        )
        titleText.text = data.title
        showIfNotEmpty(descriptionText, data.description)
        showIfNotEmpty(tipText, data.tipText)
        // A score increase of zero or less becomes an empty string, which hides the row; 15 fills
        // the increase text with 15.
        showIfNotEmpty(
            scoreIncreaseText,
            if (data.scoreIncrease > 0) context.getString(R.string.credit_coach_step_score_increase, data.scoreIncrease) else ""
        )
        // A locked step is shown dimmed.
        itemView.alpha = if (data.stepStatus == CreditCoachStepStatus.LOCKED) 0.5f else 1f
    }

    private fun showIfNotEmpty(view: TextView, text: String) {
        view.text = text
        view.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}
