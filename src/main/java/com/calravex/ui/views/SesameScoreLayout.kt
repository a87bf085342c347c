package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.LayoutSesameScoreBinding
import com.calravex.R

class SesameScoreLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The screen that refreshes the score shown in the rings. */
    interface Listener {
        fun onUpdateScoreClick()
    }

    /**
     * Inflated and attached to this layout on first access of binding.
     */
    private val binding by lazy { LayoutSesameScoreBinding.inflate(LayoutInflater.from(context), this, true) }
    private var lastValue: Int = -1
    private var label: String = ""

    /**
     * The current ring always gets a score description. The potential ring's score, difference and
     * tooltip descriptions are set only when isForInserted is false.
     */
    private fun setAccessibility(isForInserted: Boolean) {
        binding.currentRingLayout.setCreditScore(
            contentDescription = context.getString(
                R.string.desc_potentialmodule_score,
                binding.currentRingLayout.getCreditScoreText()
            )
        )
        if (!isForInserted) {
            binding.potentialRingLayout.apply {
                setCreditScore(
                    contentDescription = this@SesameScoreLayout.context.getString(
                        R.string.desc_potentialmodule_score,
                        binding.potentialRingLayout.getCreditScoreText()
                    )
                )
                // The difference text must parse as an integer, or toInt throws
                // NumberFormatException.
                setContentDescriptionForCreditDifference(
                    this@SesameScoreLayout.context.getString(
                        R.string.desc_whatschanged_scorewheel_up,
                        binding.potentialRingLayout.getCreditDifferentText().toInt(),
                        ""
                    )
                )
                setContentDescriptionForCreditPotentialTooltip(
                    this@SesameScoreLayout.context.getString(R.string.desc_sesame_potential_tooltip)
                )
            }
        }
    }

    companion object
}
