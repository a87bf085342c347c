/*
 * Models one quiz page, either a summary of the whole quiz or a single question with its answers,
 * built from the trivia and page DTOs by the two secondary constructors. It also implements
 * Parcelable by hand. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order, and each answer is delegated to QuizAnswer's own parcel code.
 */
package com.torsano.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.torsano.util.uriFromString

@Keep
data class Quiz(
    val questionId: String? = null,
    val title: String = "",
    val quizId: String,
    val isSummary: Boolean,
    val question: String,
    val background: Uri,
    val sortOrder: Int? = 0,
    val answers: List<QuizAnswer>,
    val questionCount: Int = 0,
    val questionIds: Set<String> = setOf(),
    val answered: Boolean = false,
    val timeout: Boolean = false,
) : Parcelable {

    /**
     * Computed once when the object is built, so a copy() with changed answered or timeout values
     * gets a freshly computed value.
     */
    val answeredOrTimeout = answered || timeout

    // A summary page never counts as answered correctly
    val isCorrect = !isSummary && answers.any { it.isCorrect && it.isSelected }

    /**
     * Builds the summary page. It has no questionId and no answers. questionCount is the raw list
     * size while questionIds is a set, so duplicate ids make the count larger than the set. The
     * background falls back to playcardUrl when the background URL yields null.
     */
    constructor(dto: TriviaQuizDto, pageDto: PageDto) :
        this(
            title = dto.title.orEmpty(),
            quizId = dto.id,
            isSummary = true,
            question = "",
            background = pageDto.background.url.uriFromString
                ?: pageDto.playcardUrl.uriFromString,
            answers = listOf(),
            questionCount = dto.questions?.size ?: 0,
            questionIds = dto.questions?.map { it.id }?.toSet() ?: setOf(),
        )

    /**
     * Builds one question page. The caller supplies questionCount. Every answer starts unselected,
     * a missing isCorrect becomes false, and a missing answer list becomes empty.
     */
    constructor(
        quizDto: TriviaQuizDto,
        questionDto: TriviaQuizQuestionDto,
        pageDto: PageDto,
        questionCount: Int,
    ) :
        this(
            questionId = questionDto.id,
            title = quizDto.title.orEmpty(),
            quizId = quizDto.id,
            isSummary = false,
            question = questionDto.question.orEmpty(),
            background = pageDto.background.url.uriFromString
                ?: pageDto.playcardUrl.uriFromString,
            sortOrder = questionDto.sortOrder ?: 0,
            answers = questionDto.answers?.map {
                QuizAnswer(
                    id = it.id,
                    isCorrect = it.isCorrect ?: false,
                    answer = it.answer.orEmpty(),
                    isSelected = false,
                )
            } ?: listOf(),
            questionCount = questionCount,
        )

    override fun describeContents() = 0

    /**
     * Booleans are written as 1 or 0, and each collection is written as its size followed by its
     * elements, so the reader knows how many to read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionId)
        out.writeString(title)
        out.writeString(quizId)
        out.writeInt(if (isSummary) 1 else 0)
        out.writeString(question)
        out.writeParcelable(background, flags)
        // Presence flag first, then the value if there is one
        if (sortOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sortOrder)
        }
        out.writeInt(answers.size)

        // Each answer writes itself inline, so the reader must call QuizAnswer.CREATOR the same
        // number of times.
        answers.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeInt(questionCount)
        out.writeInt(questionIds.size)

        questionIds.forEach {
            out.writeString(it)
        }

        out.writeInt(if (answered) 1 else 0)
        out.writeInt(if (timeout) 1 else 0)
    }

    companion object {
        /**
         * Placeholder quiz; its background is Uri.EMPTY, so imageUris returns an empty list.
         */
        @JvmField
        val EMPTY = Quiz(
            questionId = "",
            title = "",
            quizId = "",
            isSummary = false,
            question = "",
            background = Uri.EMPTY,
            answers = emptyList(),
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Quiz> {
            override fun createFromParcel(parcel: Parcel): Quiz {
                // Reads back in write order. A missing title, quizId, question, background or
                // answer string throws on the !! checks, while a null question id in the set
                // becomes an empty string.
                val obj = Quiz(
                    questionId = parcel.readString(),
                    title = parcel.readString()!!,
                    quizId = parcel.readString()!!,
                    isSummary = parcel.readInt() != 0,
                    question = parcel.readString()!!,
                    background = parcel.readParcelable(Quiz::class.java.classLoader)!!,
                    sortOrder = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    answers = List(parcel.readInt()) { QuizAnswer.CREATOR.createFromParcel(parcel) },
                    questionCount = parcel.readInt(),
                    questionIds = (0..<parcel.readInt()).map { parcel.readString().orEmpty() }
                        .toSet(),
                    answered = parcel.readInt() != 0,
                    timeout = parcel.readInt() != 0,
                )
                return obj
            }

            override fun newArray(size: Int) = arrayOfNulls<Quiz?>(size)
        }
    }

    /**
     * Returns a list of zero or one URI, leaving out the empty placeholder background.
     */
    val imageUris
        get() = listOf(background).filter { it != Uri.EMPTY }
}
