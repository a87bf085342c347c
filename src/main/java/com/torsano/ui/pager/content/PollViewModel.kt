/*
 * Drives a pager screen of poll pages. On creation it loads the story's pages for the content
 * group off the main thread, finds the start page, warms Picasso's cache for the other pages' poll
 * images and opens the current poll. next and previous let the base class act first, then move
 * currentPageIndex, clear isLoaded and reopen the poll on the new page. loadPollItems turns the
 * stored poll into answer rows with counts and percentages and publishes them through
 * contentLiveData, while updatePollMedia publishes the page's image or video through mediaState.
 * Playback callbacks mirror their state into pollViewState, and shareContent sends a deep link
 * carrying the chosen answer.
 */
package com.torsano.ui.pager.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.picasso.Picasso
import com.torsano.content.ContentGroup
import com.torsano.domain.PageType
import com.torsano.domain.PollType
import com.torsano.domain.ShareMethod
import com.torsano.domain.StoryPlaybackMode
import com.torsano.download.DownloadService
import com.torsano.engagement.CreatePollDeepLinkUseCase
import com.torsano.engagement.GetCurrentPollItemsUseCase
import com.torsano.engagement.GetPollItemsWithSelectedAnswerUseCase
import com.torsano.story.GetStoryOrAdWithStatusUseCase
import com.torsano.engagement.SendPollVoteUseCase
import com.torsano.pager.ContentDelegate
import com.torsano.pager.DeepLinkManager
import com.torsano.pager.WebLinkManager
import com.torsano.model.ContentEvent
import com.torsano.content.PageLookup
import com.torsano.engagement.Poll
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

internal class PollViewModel(
    contentGroup: ContentGroup,
    downloadService: DownloadService,
    deepLinkManager: DeepLinkManager,
    webLinkManager: WebLinkManager,
    playbackMode: StoryPlaybackMode,
    private val getStoryOrAdWithStatusUseCase: GetStoryOrAdWithStatusUseCase,
    private val sendPollVoteUseCase: SendPollVoteUseCase,
    private val getCurrentPollItemsUseCase: GetCurrentPollItemsUseCase,
    private val getPollItemsWithSelectedAnswerUseCase: GetPollItemsWithSelectedAnswerUseCase,
    private val createPollDeepLinkWithAnswer: CreatePollDeepLinkUseCase,
    delegate: ContentDelegate,
    override val IO: CoroutineDispatcher,
    private val MAIN: CoroutineDispatcher,
    private val picasso: Picasso,
) : ContentViewModel<PollViewState>(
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
     * Has no value until a playback callback runs: logPause, logPlay and onFinish set Paused,
     * Playing and Finished, and onLifecycleStopped clears it to null.
     */
    val pollViewState = MutableLiveData<PollLoadingState>()
    /**
     * Starts at Initial and is replaced only by updatePollMedia.
     */
    val mediaState = MutableLiveData<PollMediaState>(PollMediaState.Initial)

    init {
        contentLiveData.value = PollViewState.Initial
        // Story lookup and page collection run on ioDispatcher, which returns the IO passed in.
        // The Initial state is set before this coroutine, so observers have a state while loading
        // is still running.
        viewModelScope.launch(ioDispatcher) {
            val story = getStoryOrAdWithStatusUseCase.execute(contentGroup.storyId)
            title = story?.title.orEmpty()
            story?.getPagesForContentGroup(contentGroup).orEmpty().also {
                contentPages.addAll(it)
                logger.debug("${javaClass.simpleName}: adding ${it.size} pages to contentPages")
            }
            // indexOfFirst yields -1 when no page's id matches the group's start page id.
            currentPageIndex = contentPages.indexOfFirst { it.id == contentGroup.contentIndex.pageId }
            // the start page is not among the content pages
            if (currentPageIndex == -1) {
                return@launch
            }
            // Preloading runs only when there is more than one page. fetch() downloads the images
            // of every page except the current one into Picasso's cache without displaying them.
            if (contentPages.size > 1) {
                contentPages.filter { it.id != currentPage?.id }.forEach { page ->
                    logger.debug("PollViewModel: preloading from contentPages - ${page.id}")
                    page.engagementData.poll.imageUris.forEach { uriStr ->
                        picasso.load(uriStr).fetch()
                    }
                }
                // Header image URLs of image polls are collected here on IO, then passed to
                // preloadPollImagesSuspend on MAIN.
                contentPages.filter { it.engagementData.poll.isImagePoll }.map {
                    it.engagementData.poll.imageUrl
                }.also {
                    viewModelScope.launch(MAIN) {
                        preloadPollImagesSuspend(it, picasso, MAIN)
                    }
                }
            }
            // Reached only when the start page was found among contentPages.
            startPollIfNeeded(this@PollViewModel)
        }
    }

    override fun next() {
        // preloadPollImages runs before the index moves, so it acts on the page being left.
        super.next()
        preloadPollImages()
        currentPageIndex += 1
        if (isLoaded) {
            isLoaded = false
        }
        // The poll is started only while the new index is below contentGroup.contentIndices.size.
        if (currentPageIndex < contentGroup.contentIndices.size) {
            viewModelScope.launch(IO) {
                startPollIfNeeded(this@PollViewModel)
            }
        }
    }

    override fun previous() {
        super.previous()
        preloadPollImages()
        // Stepping back from the first page leaves the index at -1, and the check below then opens
        // nothing.
        currentPageIndex -= 1
        if (isLoaded) {
            isLoaded = false
        }
        if (currentPageIndex > -1) {
            viewModelScope.launch(IO) {
                startPollIfNeeded(this@PollViewModel)
            }
        }
    }

    override fun logPause() {
        super.logPause()
        pollViewState.value = PollLoadingState.Paused
    }

    override fun logPlay() {
        super.logPlay()
        pollViewState.value = PollLoadingState.Playing
    }

    override fun onLifecycleStopped() {
        super.onLifecycleStopped()
        // Set to null rather than to a state, so observers are left with no playback state after a
        // stop.
        pollViewState.value = null
    }

    override fun onFinish() {
        super.onFinish()
        pollViewState.value = PollLoadingState.Finished
    }

    override val ioDispatcher: CoroutineDispatcher get() = IO

    /**
     * Reads the poll from the repository's stories by page id, so the selected answer is the
     * stored one. Question, description, type and the multiple-choice flag still come from the
     * page's own poll. Nothing is published when there is no current page, the lookup finds no
     * poll, or the poll has no answers.
     */
    fun loadPollItems() {
        val page = currentPage ?: return
        val pollItems = PageLookup.find(
            getCurrentPollItemsUseCase.repository.stories(),
            page.id,
        )?.engagementData?.poll?.let { poll ->
            val isUserVoted = getCurrentPollItemsUseCase.answerChecker.hasAnswer(poll.selectedAnswerId)
            val totalVotes = poll.getTotalVotes()
            val answerItems = poll.answers.mapIndexed { i, answer ->
                val percentage = getCurrentPollItemsUseCase.percentCalculator
                    .calculate(poll.answers, totalVotes, i)
                val votesFraction = if (totalVotes > 0) answer.votes.toFloat() / totalVotes else 0f
                val isSelectedByUser = answer.id == poll.selectedAnswerId
                val isAnswerSelected = poll.selectedAnswerId != null
                // Example: 10 stored votes and the user picked answer A, which has 4. Every row
                // then shows 11 in total, A shows 5, and the other answers show their stored
                // counts.
                val votes = if (isUserVoted) totalVotes + 1 else totalVotes
                // That vote goes to the answer the user picked, in its own count. Other answers
                // keep their stored count.
                val answerVotes = answer.votes + if (isSelectedByUser && isUserVoted) 1 else 0

                val pollItem: PollItemViewModel = when (poll.type) {
                    // PollType is the written wire form (image/text): image answers keep the whole
                    // answer (its image), text answers their label.
                    PollType.IMAGE -> PollAnswerItemSingle(
                        answer.copy(votes = answerVotes),
                        isSelectedByUser,
                        isAnswerSelected,
                        votes,
                        false,
                    )
                    PollType.TEXT -> PollAnswerItemMulti(
                        votes,
                        answerVotes,
                        answer.label,
                        answer.id,
                        isSelectedByUser,
                        isAnswerSelected,
                        false,
                        poll.multipleChoice,
                    )
                }
                // The fallback uses stored counts over the stored total, not the counts with the
                // user's vote added. For 4 of 10, 0.4 is passed to roundPercent. The same fallback
                // gives 0f when the total is 0.
                pollItem.percentage = percentage ?: votesFraction.roundPercent()
                pollItem
            }.toMutableList()
            // The row is built from the first answer row, so a poll with answers gains exactly one
            // extra row.
            answerItems.firstOrNull()?.let {
                answerItems.add(PollMoreItem(it))
            }
            answerItems
        } ?: emptyList()

        if (pollItems.isNotEmpty()) {
            page.engagementData.poll.apply {
                contentLiveData.value = PollViewState.Loaded(
                    pageId = page.id,
                    question = question,
                    description = description,
                    items = pollItems,
                    type = type,
                    multipleChoiceEnabled = multipleChoice,
                )
            }
        }
    }

    fun updatePollMedia() {
        val page = currentPage ?: return
        // page.duration is in seconds, so 5 becomes 5000 ms.
        val duration = page.duration * 1000L // secs to millis
        // Both branches take their uri from pollImageUri. Only the image branch also carries the
        // poll's imageUrl.
        mediaState.value = when (page.engagementData.poll.isImagePoll) {
            true -> PollMediaState.Image(
                uri = page.pollImageUri,
                imageUrl = page.engagementData.poll.imageUrl,
                duration = duration,
                retryIndex = currentPageInfo.pageIndex,
            )
            false -> PollMediaState.Video(
                uri = page.pollImageUri,
                duration = duration,
                retryIndex = currentPageInfo.pageIndex,
            )
        }
    }

    /**
     * logPause runs first, so pollViewState becomes Paused even when the method returns early.
     */
    override fun shareContent(hasPermissions: Boolean) {
        logPause()
        val page = currentPage ?: return
        // A share already in progress has set pauseOnForeground, so a second call returns here.
        if (pauseOnForeground) return
        logger.info(
            "PollViewModel: shareContent, contentUrl = ${page.swipeUpUrl}, " +
                "hasPermissions = $hasPermissions, pageIndex = ${currentPageInfo.pageIndex}, " +
                "pageId = ${currentPageInfo.pageId}, storyId = ${contentGroup.storyId}",
        )
        pauseOnForeground = true
        when (page.shareMethod) {
            ShareMethod.LINK -> {
                // fill the selected answer into the deep link
                val selectedAnswerId = PageLookup.find(
                    createPollDeepLinkWithAnswer.repository.stories(),
                    page.id,
                )?.engagementData?.poll?.selectedAnswerId
                resultLiveData.value = ContentEvent.Share(
                    url = page.deepLink.replace("[POLLANSWERID]", selectedAnswerId ?: ""),
                    page = page,
                    storyTitle = title,
                ).apply {
                    // apply passes the Share event itself to the deep link manager along with the
                    // playback mode.
                    deepLinkManager.handle(this, playbackMode)
                }
            }
            else -> {
                logger.debug(
                    "This share method ${page.shareMethod} is not supported for Poll pages.",
                )
            }
        }
        // Both flags are reset right after the event is posted, so a later observer of
        // resultLiveData receives null instead of the same share again.
        pauseOnForeground = false
        resultLiveData.value = null
    }

    /**
     * Returns false when there is no current page.
     */
    fun isImagePoll() = currentPage?.engagementData?.poll?.isImagePoll ?: false

    /**
     * Calls picasso.invalidate on each image URI of the current page's poll, which drops those
     * entries from Picasso's memory cache.
     */
    fun preloadPollImages() {
        currentPage?.engagementData?.poll?.imageUris?.forEach { uriStr ->
            picasso.invalidate(uriStr)
        }
    }

    companion object {

        // Opens the current page's poll on the main dispatcher unless it is the empty poll.
        fun startPollIfNeeded(
            model: PollViewModel,
        ) {
            val page = model.currentPage
            // Only pages of type POLL are considered. When currentPage is null, nothing is opened.
            if (page != null && page.type == PageType.POLL) {
                page.engagementData.poll.apply {
                    if (this != Poll.EMPTY) {
                        model.viewModelScope.launch(model.MAIN) {
                            model.openPollSuspend(page)
                        }
                    }
                }
            }
        }
    }
}
