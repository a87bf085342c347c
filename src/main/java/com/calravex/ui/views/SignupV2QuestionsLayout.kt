/*
 * Builds a signup questionnaire at runtime: setQuestions appends, for each question, a styled
 * prompt TextView followed by a RadioGroup of its choices, all stacked in this LinearLayout. Tags
 * tie the views back to model ids: each group carries RADIOGROUP_ plus the question id, and each
 * button carries its choice id. When a choice is checked, the group listener calls
 * updateQuestionTextViewContentDescription again and reports the question id and the chosen choice
 * id to the caller's callback.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.calravex.R
import com.calravex.sdk.model.Question
import com.calravex.util.dpToPx
import com.calravex.util.extensions.setSignupV2Style
import com.calravex.util.updateQuestionTextViewContentDescription

class SignupV2QuestionsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Builds one choice button with a top margin of spacingDp (8 dp) above it. It uses
     * RadioGroup.LayoutParams because its parent is a RadioGroup.
     */
    private fun getChoiceRadioButton(): RadioButton {
        val radioButton = RadioButton(context).apply {
            setSignupV2Style()
            layoutParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.setMargins(0, dpToPx(context, spacingDp), 0, 0)
            }
        }
        return radioButton
    }

    /**
     * Builds the group for one question's choices, offset 8 dp below its prompt. It takes this
     * LinearLayout's LayoutParams because it is added directly to this layout.
     */
    private fun getChoiceRadioGroup(): RadioGroup {
        val radioGroup = RadioGroup(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.setMargins(0, dpToPx(context, spacingDp), 0, 0)
            }
        }

        return radioGroup
    }

    /**
     * Builds a question prompt with a 24 dp top margin, three times spacingDp, so each new
     * question stands apart from the previous question's last choice.
     */
    private fun getQuestionTextView(): TextView {
        val textView = TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.body_text))
            TextViewCompat.setTextAppearance(this, R.style.SubtitleSubtitle1)
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.setMargins(0, dpToPx(context, 24), 0, 0)
            }
        }
        return textView
    }

    /**
     * Appends views and never removes any, so calling it again adds the new questions after those
     * already shown. An empty list adds nothing. When onChoiceSelected is null, a selection only
     * repeats the description update.
     */
    fun setQuestions(questions: List<Question>, onChoiceSelected: ((String, String) -> Unit)?) {
        questions.forEachIndexed { index, question ->
            val questionTextView = getQuestionTextView()

            questionTextView.text = question.text
            addView(questionTextView)

            val choices = question.choices
            val radioGroup = getChoiceRadioGroup().apply {
                // Each group's tag is built from its question id, so question 42 gets
                // RADIOGROUP_42.
                tag = "$tagPrefix${question.id}"
            }

            choices.forEachIndexed { choiceIndex, choice ->
                val radioButton = getChoiceRadioButton().apply {
                    // The listener later reads this choice id back from the checked button and
                    // reports it as the selected answer.
                    tag = choice.id
                    text = choice.text
                    // The spoken label combines the question's text and this choice's text through
                    // the desc_question_optiontapped format string.
                    contentDescription =
                        context.getString(
                            R.string.desc_question_optiontapped,
                            questionTextView.text,
                            text
                        )
                }
                radioGroup.addView(radioButton)
            }

            addView(radioGroup)


            // This runs once before any selection, so the prompt's description is set from the
            // start. The listener runs it again after each change.
            updateQuestionTextViewContentDescription(context, questionTextView, radioGroup)
            // checkedId is the id RadioGroup gives the checked button. findViewById searches this
            // whole layout for it. The button's tag is then sent with the question id as a string,
            // for example ("42", "7").
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                updateQuestionTextViewContentDescription(context, questionTextView, radioGroup)
                onChoiceSelected?.invoke(
                    questions[index].id.toString(),
                    findViewById<RadioButton>(checkedId).tag as String
                )
            }
        }
    }

    companion object {
        private val tagPrefix = "RADIOGROUP_"
        const val spacingDp = 8
    }
}
