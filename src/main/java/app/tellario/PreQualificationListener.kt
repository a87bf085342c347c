package app.tellario

import com.calravex.ui.credit.tellario.jaldelin.PreQualificationQuestionResponseType

/** The rent reporting pre-qualification screen, as its question pages see it. */
interface PreQualificationListener {
    fun trackEvent(clickType: String)

    fun setAnswerType(answerType: PreQualificationQuestionResponseType)
}
