/*
 * Inflates a questionnaire prompt layout and forwards taps on its goals button to a lambda the
 * caller supplies.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.QuestionnairePromptBinding

class QuestionnairePromptAoopView : ConstraintLayout {
    private val binding by lazy { inflateBinding(context, this) }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * The two-argument inflate adds the layout's views directly into this ConstraintLayout.
     */
    private fun inflateBinding(context: Context, view: QuestionnairePromptAoopView) =
            QuestionnairePromptBinding.inflate(LayoutInflater.from(context), view)

    /**
     * The first call inflates the layout, and each later call replaces the previous click
     * listener.
     */
    fun setInfo(onGoalButtonClick: () -> Unit) {
        binding.myGoalsButton.setOnClickListener {
            onGoalButtonClick()
        }
    }
}
