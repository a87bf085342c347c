// Stand-ins for the stories SDK's poll and quiz use cases (no registry serves the SDK). Votes
// would go to the SDK's server, which can't be reached here, so none is sent; the stories they
// read come from that server too, so there are none.
package com.torsano.engagement

import com.torsano.domain.Story
import kotlin.math.roundToInt

class SendQuizVoteUseCase {
    fun execute(pageId: String, questionId: String, answerId: String, isLastQuestion: Boolean, correctAnswerCount: Int?) {
    }
}

class SendPollVoteUseCase

class GetPollItemsWithSelectedAnswerUseCase

class PollStoriesRepository {
    fun stories(): List<Story> = emptyList()
}

class CreatePollDeepLinkUseCase(val repository: PollStoriesRepository = PollStoriesRepository())

class GetCurrentPollItemsUseCase(val repository: PollStoriesRepository = PollStoriesRepository()) {
    val answerChecker = AnswerChecker()
    val percentCalculator = PercentCalculator()

    class AnswerChecker {
        fun hasAnswer(selectedAnswerId: String?): Boolean = selectedAnswerId != null
    }

    /** The share of the answer's votes in whole percent; null before anyone has voted. */
    class PercentCalculator {
        fun calculate(answers: List<PollAnswer>, totalVotes: Int, index: Int): Int? =
            if (totalVotes <= 0) null else (answers[index].votes * 100f / totalVotes).roundToInt()
    }
}
