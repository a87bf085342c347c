/*
 * Runs one quiz page inside a content group: it tracks the current page index, refetches the
 * group's pages, loads the current quiz's background bitmap and publishes a QuizContent through
 * contentLiveData, keeping a shared TimerViewModel in step. logNext and logSeek move the index and
 * call loadQuiz. selectAnswer sends a vote off the main thread, then calls loadPages on MAIN;
 * loadPages replaces contentPages, prefetches other pages' images and ends in loadQuiz. loadPages
 * and loadQuiz each cancel their previous job before launching, so only the newest request of each
 * kind runs on.
 */
package com.torsano.ui.pager.content

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.torsano.image.ContinuationCallback
import com.torsano.image.PicassoCancelHandler
import com.torsano.image.RequestTransformer
import com.torsano.content.ContentGroup
import com.torsano.timer.TimerViewModel
import com.torsano.domain.Page
import com.torsano.domain.PageType
import com.torsano.domain.Quiz
import com.torsano.domain.QuizAnswer
import com.torsano.domain.StoryPlaybackMode
import com.torsano.download.DownloadService
import com.torsano.story.GetStoryOrAdWithStatusUseCase
import com.torsano.engagement.SendQuizVoteUseCase
import com.torsano.pager.ContentDelegate
import com.torsano.pager.DeepLinkManager
import com.torsano.pager.WebLinkManager
import com.torsano.quiz.QuizContent
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class QuizViewModel(
    contentGroup: ContentGroup,
    private val timerViewModel: TimerViewModel,
    downloadService: DownloadService,
    deepLinkManager: DeepLinkManager,
    webLinkManager: WebLinkManager,
    playbackMode: StoryPlaybackMode,
    delegate: ContentDelegate,
    private val picasso: Picasso,
    private val getStoryOrAdWithStatusUseCase: GetStoryOrAdWithStatusUseCase,
    private val sendQuizVoteUseCase: SendQuizVoteUseCase,
    IO: CoroutineDispatcher,
    private val MAIN: CoroutineDispatcher,
) : ContentViewModel<QuizContent>(
    contentGroup,
    deepLinkManager,
    webLinkManager,
    downloadService,
    playbackMode,
    delegate,
    IO,
    MAIN,
) {

    /**
     * All three launches in this class run on this dispatcher, the IO argument.
     */
    override val ioDispatcher = IO

    /**
     * Kept so the next loadPages call can cancel a refetch that is still running.
     */
    private var loadPagesJob: Job? = null
    /**
     * Kept so a newer load, for example after fast paging, cancels the older one and its pending
     * image request.
     */
    private var loadQuizJob: Job? = null

    /**
     * Starts at the group's initial page and is updated on pause. When restoreIndex is true,
     * loadPages uses it to find the index again after the pages are replaced.
     */
    private var contentGroupId = contentGroup.initialPageId
    /**
     * Reads true while the content is exactly QuizContent.EMPTY, which init sets, so it stays true
     * until loadQuiz publishes a quiz.
     */
    val isEmpty: LiveData<Boolean> = contentLiveData.map { it.isQuizEmpty() }

    init {
        contentLiveData.value = QuizContent.EMPTY
    }

    override fun logNext() {
        currentPageIndex++
        val wasLoaded = isLoaded

        if (wasLoaded) {
            isLoaded = false
        }

        // The bound stops loading past the end: with 3 indices, moving from index 2 to 3 loads
        // nothing.
        if (currentPageIndex < contentGroup.contentIndices.size) {
            loadQuiz(autoLoad = true)
        }
    }

    override fun logPause() {
        super.logPause()
        // Stores the id, not the index, because a refetch can change positions.
        currentPage?.let { contentGroupId = it.id }
        timerViewModel.pause()
    }

    override fun logPlay() {
        super.logPlay()
        timerViewModel.resume()
    }

    override fun logSeek() {
        currentPageIndex--
        val wasLoaded = isLoaded

        if (wasLoaded) {
            isLoaded = false
        }

        // Moving back from index 0 gives -1, so nothing is loaded.
        if (currentPageIndex > -1) {
            loadQuiz(autoLoad = true)
        }
    }

    fun selectAnswer(quiz: Quiz, answer: QuizAnswer?) {
        val page = currentPage ?: return
        val isAutoSubmit = answer == null

        // When the current page is the last one, the sublist is empty and all() returns true, so
        // the vote is sent as the last question.
        val remainingAreSummaryOrEmpty = contentPages.subList(currentPageIndex + 1, contentPages.size).all {
            it.engagementData.quiz == Quiz.EMPTY || it.engagementData.quiz.isSummary
        }

        val title = page.engagementData.quiz.title
        // When answer is null, the quiz needs at least one incorrect answer, because first throws
        // if none matches.
        val autoSubmitAnswer = answer ?: quiz.answers.first { !it.isCorrect } // Without an answer, the first incorrect one is sent
        viewModelScope.launch(ioDispatcher) {
            // A vote is sent only when the quiz has a question id. Without one, the timer below
            // and the reload still run.
            quiz.questionId?.let { questionId ->
                val correctAnswersCount = if (remainingAreSummaryOrEmpty) {
                    // The correct-answer total is only sent with the last question; otherwise it
                    // is null.
                    contentPages.countCorrectAnswers(page)
                } else null

                sendQuizVoteUseCase.execute(
                    pageId = page.id,
                    questionId = questionId,
                    answerId = autoSubmitAnswer.id,
                    isLastQuestion = remainingAreSummaryOrEmpty,
                    correctAnswerCount = correctAnswersCount,
                )
            }

            // After the vote is sent, the pages are refetched so answer state is current. The
            // index is kept, and autoLoad is false so the timer is not restarted.
            withContext(MAIN) {
                loadPages(restoreIndex = false, autoLoad = false)
            }
        }

        // Page duration is in seconds: 15 gives 15000 ms.
        val totalDuration = page.duration * 1000L

        if (isAutoSubmit) {
            // An auto-submit starts the timer just before its end, at 14990 of 15000 ms in that
            // example.
            timerViewModel.startTimer(currentPageInfo.pageId, totalDuration - 10, totalDuration)
        }

        timerViewModel.update(currentPageInfo.pageId, totalDuration, 2000L)
    }

    private fun loadPages(restoreIndex: Boolean, autoLoad: Boolean) {
        loadPagesJob?.cancel()
        loadPagesJob = viewModelScope.launch(ioDispatcher) {
            // A null story yields an empty list, and contentPages is still cleared.
            val refreshedPages = getStoryOrAdWithStatusUseCase.execute(contentGroup.storyId)
                ?.getPagesForContentGroup(contentGroup)
                .orEmpty()
            contentPages.clear()
            contentPages.addAll(refreshedPages)

            if (restoreIndex) {
                currentPageIndex = contentPages.indexOfFirst { it.id == contentGroupId }
            }

            // Each page except the current one is prefetched. fetch() only fills Picasso's cache,
            // so later loads of these URIs can be served from it.
            if (refreshedPages.size > 1) {
                contentPages.filter { it.id != currentPage?.id }.forEach { page ->
                    logger.debug("QuizViewModel: preloading from contentPages - ${page.id}")
                    page.engagementData.quiz.imageUris.forEach {
                        picasso.load(it).fetch()
                    }
                }
            }

            loadQuiz(autoLoad)
        }
    }

    private fun loadQuiz(autoLoad: Boolean) {
        loadQuizJob?.cancel()
        loadQuizJob = viewModelScope.launch(ioDispatcher) {
            // Make sure our current page's a quiz
            val page = currentPage ?: return@launch
            if (page.type != PageType.QUIZ) {
                return@launch
            }

            val quiz = page.engagementData.quiz

            if (quiz == Quiz.EMPTY) {
                return@launch
            }

            withContext(MAIN) {
                // Loads the background bitmap, or null when the quiz has no background
                val uri = quiz.background
                val transform: (RequestCreator) -> RequestCreator = RequestTransformer
                // Suspends until the Picasso callback resumes it. If the job is cancelled, the
                // handler releases the request. Uri.EMPTY resumes at once with null.
                val background = suspendCancellableCoroutine<Bitmap?> { continuation ->
                    if (uri == Uri.EMPTY) {
                        continuation.resume(null)
                    } else {
                        val callback = ContinuationCallback(continuation)
                        val creator = picasso.load(uri)
                        transform(creator).into(callback)
                        continuation.invokeOnCancellation(PicassoCancelHandler(picasso, callback))
                    }
                }

                val quizContent = if (quiz.isSummary) {
                    QuizContent.Summary(
                        quiz = quiz,
                        image = background,
                        correctAnswerCount = contentPages.countCorrectAnswers(page),
                        questionCount = quiz.questionCount
                    )
                } else {
                    QuizContent.Question(
                        quiz = quiz,
                        image = background,
                        questionIndex = quiz.sortOrder ?: 0,
                        questionCount = quiz.questionCount,
                    )
                }

                // Only navigation passes true, restarting the timer from 0 to the full duration.
                // The reload after a vote passes false, so the answer's timer state is left alone.
                if (autoLoad) {
                    timerViewModel.reset()
                    timerViewModel.startTimer(currentPageInfo.pageId, 0, page.duration * 1000L)
                    timerViewModel.resume()
                }

                // Published after the timer is set up, on MAIN.
                contentLiveData.value = quizContent
            }
        }
    }

    override fun onFinish() {
        super.onFinish()
        timerViewModel.setActive(false)
    }

    fun autoSubmitIfUnanswered() {
        val page = currentPage ?: return
        // Summaries and quizzes already answered or timed out are skipped; the null answer makes
        // selectAnswer send the first incorrect one.
        if (!page.engagementData.quiz.isSummary && !page.engagementData.quiz.answeredOrTimeout) {
            selectAnswer(page.engagementData.quiz, null)
        }
    }
    companion object {
        private fun QuizContent.isQuizEmpty(): Boolean = this == QuizContent.EMPTY

        /**
         * Counts pages whose quiz id is among the given page's questionIds and is marked correct.
         * If a summary lists ids a, b and c and two of those pages are correct, the result is 2.
         */
        private fun List<Page>.countCorrectAnswers(page: Page) = asSequence()
            .map { it.engagementData.quiz }
            .count {
                page.engagementData.quiz.questionIds.contains(it.questionId) && it.isCorrect
            }
    }
}
