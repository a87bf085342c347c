package com.torsano.quiz

import android.graphics.Bitmap
import com.torsano.domain.Quiz
import com.torsano.model.PageContentItem

/**
 * What a quiz page shows: a question, or the summary with the count of correct answers. EMPTY is
 * the state before the first quiz loads.
 */
sealed class QuizContent : PageContentItem {
    object EMPTY : QuizContent()

    data class Question(
        val quiz: Quiz,
        val image: Bitmap?,
        val questionIndex: Int,
        val questionCount: Int,
    ) : QuizContent()

    data class Summary(
        val quiz: Quiz,
        val image: Bitmap?,
        val correctAnswerCount: Int,
        val questionCount: Int,
    ) : QuizContent()
}
