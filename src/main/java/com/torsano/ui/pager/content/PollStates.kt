package com.torsano.ui.pager.content

import android.net.Uri
import com.squareup.picasso.Picasso
import com.torsano.domain.Page
import com.torsano.domain.PollType
import com.torsano.engagement.PollAnswer
import com.torsano.model.PageContentItem
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * What a poll page shows: nothing yet, or its question and answer items.
 */
sealed class PollViewState : PageContentItem {
    object Initial : PollViewState()

    data class Loaded(
        val pageId: String,
        val question: String,
        val description: String,
        val items: List<PollItemViewModel>,
        val type: PollType,
        val multipleChoiceEnabled: Boolean,
    ) : PollViewState()
}

/**
 * Whether a poll page is playing, paused or done.
 */
sealed class PollLoadingState {
    object Playing : PollLoadingState()
    object Paused : PollLoadingState()
    object Finished : PollLoadingState()
}

/**
 * The background of a poll page: an image or a video, shown for duration milliseconds.
 */
sealed class PollMediaState {
    object Initial : PollMediaState()

    data class Image(val uri: Uri, val imageUrl: String, val duration: Long, val retryIndex: Int) :
        PollMediaState()

    data class Video(val uri: Uri, val duration: Long, val retryIndex: Int) : PollMediaState()
}

/**
 * One row of a poll's answer list, with its votes and its share of them in percent.
 */
abstract class PollItemViewModel(var votes: Int) {
    var percentage: Int = 0
}

class PollAnswerItemSingle(
    val answer: PollAnswer,
    val isSelectedByUser: Boolean,
    val isAnswerSelected: Boolean,
    votes: Int,
    val isAnimated: Boolean,
) : PollItemViewModel(votes)

class PollAnswerItemMulti(
    votes: Int,
    val answerVotes: Int,
    val label: String,
    val answerId: String,
    val isSelectedByUser: Boolean,
    val isAnswerSelected: Boolean,
    val isAnimated: Boolean,
    val multipleChoice: Boolean,
) : PollItemViewModel(votes)

/**
 * The "more" row at the end of a poll's list, built from its first answer row.
 */
class PollMoreItem(val first: PollItemViewModel) : PollItemViewModel(first.votes)

/**
 * A share (0 to 1) as a whole percent: 0.256f gives 26.
 */
internal fun Float.roundPercent(): Int = (this * 100).roundToInt()

/**
 * Opens the poll of the given page if it is still the current one: shows its answers and its
 * background.
 */
internal suspend fun PollViewModel.openPollSuspend(page: Page) {
    if (currentPage?.id != page.id) return
    loadPollItems()
    updatePollMedia()
    isLoaded = true
}

/**
 * Fetches the poll images into Picasso's cache, on the main dispatcher.
 */
internal suspend fun preloadPollImagesSuspend(imageUrls: List<String>, picasso: Picasso, main: CoroutineDispatcher) {
    withContext(main) {
        imageUrls.filter { it.isNotEmpty() }.forEach { picasso.load(it).fetch() }
    }
}
