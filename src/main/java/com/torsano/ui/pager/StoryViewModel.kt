/*
 * Loads one story's pages from getStoryOrAdUseCase, picks a starting page and exposes playback
 * state to the screen through MutableLiveData fields. reload must run before any navigation, and
 * init runs it, because navigation reads pages, pageGroups and currentGroupIndex, which reload
 * fills. Setting contentIndex moves currentPage through an observable delegate, which then posts
 * ContentChanged. User actions and page expiry push StoryCommand values for the screen to act on.
 * Read-marking and analytics run in GlobalScope coroutines on Dispatchers.IO, so they may finish
 * after the UI has moved on.
 */
package com.torsano.ui.pager

import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.torsano.analytics.ActivityRecorder
import com.torsano.domain.MultimediaPageType
import com.torsano.domain.OpenedReason
import com.torsano.domain.Page
import com.torsano.domain.PageType
import com.torsano.domain.ShareMethod
import com.torsano.domain.StoryPlaybackMode
import com.torsano.domain.UserActivity.EventType
import com.torsano.content.ContentGroup
import com.torsano.content.ContentIndex
import com.torsano.content.PageGrouping
import com.torsano.pager.ActivityTrackingTask
import com.torsano.pager.AdCompletionTask
import com.torsano.pager.NavigationEvent
import com.torsano.pager.StoryCommand
import com.torsano.pager.StoryLoadedState
import com.torsano.pager.SwipeUpUiState
import com.torsano.memory.ContentSerializer
import com.torsano.stories.GetStoryOrAdUseCase
import com.torsano.usecases.IncreaseInteractionDurationUseCase
import com.torsano.usecases.MarkPageAsReadUseCase
import com.torsano.pager.BasePagerViewModel
import kotlin.properties.Delegates
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class StoryViewModel(
    private val storyId: String,
    forcedPageId: String?,
    internal val storyPlaybackMode: StoryPlaybackMode,
    private val getStoryOrAdUseCase: GetStoryOrAdUseCase,
    private val markPageAsReadUseCase: MarkPageAsReadUseCase,
    private val increaseInteractionDurationUseCase: IncreaseInteractionDurationUseCase,
    internal val recordAndSendAnalyticsUseCase: ActivityRecorder,
    private val inMemoryStoreService: ContentSerializer
) : BasePagerViewModel(), LifecycleObserver {

    var durationMillis: Long = 0L

    val adVisible = MutableLiveData<Boolean>()
    val progressVisible = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val paused = MutableLiveData<Boolean>()
    val swipeUpHint = MutableLiveData<SwipeUpUiState>()
    val navigationEvents = MutableLiveData<NavigationEvent>()
    val storyState = MutableLiveData<StoryLoadedState>()
    /**
     * Nullable so a command can be cleared: LiveData hands its latest value to each observer that
     * becomes active, and setting null keeps a one-shot command from being delivered again.
     */
    val commands = MutableLiveData<StoryCommand?>()

    /**
     * Each entry is one group of ContentIndex values built by PageGrouping.groupsOf;
     * currentGroupIndex points into this list and is -1 until reload finds the group holding the
     * starting page.
     */
    private val pageGroups: MutableList<List<ContentIndex>> = mutableListOf()
    var pageCount: Int = 0
        private set
    /**
     * Taken from story.isAd in reload; it decides adVisible, whether AdCompletionTask is launched
     * and whether the ad pause and resume events are tracked.
     */
    private var isAdPlaying = false
    private val pages: MutableList<Page> = mutableListOf()
    private var currentGroupIndex = -1
    var resumeCallback: (() -> Boolean)? = null

    // keeps currentPage in sync with the selected content index
    internal var contentIndex by Delegates.observable(ContentIndex("", 0)) { _, _, newValue ->
        if (pages.isNotEmpty() && newValue.pageIndex < pages.size) {
            // The bounds check means an index past the loaded pages, or any index before pages are
            // loaded, leaves currentPage unchanged.
            val page = pages[newValue.pageIndex]
            currentPage = page
        }
    }

    /**
     * Starts as Page.EMPTY, so the first real page always differs by id; reassigning a page with
     * the same id posts nothing.
     */
    private var currentPage by Delegates.observable(Page.EMPTY) { _, oldValue, pageNew ->
        if (oldValue.id != pageNew.id) {
            navigationEvents.value = NavigationEvent.ContentChanged(pageNew)
        }
    }

    init {
        Log.i("DEBUG", "StoryViewModel: init")
        // updateState is true here, so storyState is published as soon as the view model is built.
        reload(true, forcedPageId)
    }

    fun reload(updateState: Boolean, forcedPageId: String?) {
        logger.debug("StoryViewModel: reload, storyId = $storyId, forcedPageId = $forcedPageId")

        // A null story returns before loading is set, leaving earlier pages and state as they
        // were.
        val story = getStoryOrAdUseCase.execute(storyId) ?: return
        loading.value = true

        pages.run {
            clear()
            addAll(story.pages)
        }

        if (pages.isEmpty()) {
            loading.value = false
            return
        }

        pageCount = pages.size

        pageGroups.run {
            clear()
            addAll(PageGrouping.groupsOf(pages))
        }

        // Start page order: forcedPageId match, then the stored last index if it is below
        // pages.size, then 0. With 5 pages and no match, a stored index of 7 fails the size check
        // and the story starts at 0.
        val initialIndex = pages.indexOfFirst { it.id == forcedPageId }
            .takeIf { it != -1 }
            ?: inMemoryStoreService.getLastIndex(storyId)
            .takeIf { it < pages.size }
            ?: 0

        // getOrNull catches a stored index that is still out of range, for example a negative one,
        // and stops loading there.
        val page = pages.getOrNull(initialIndex) ?: run {
            loading.value = false
            return
        }

        // This assignment also sets currentPage through the delegate, which posts ContentChanged
        // before the Content event below.
        contentIndex = PageGrouping.indexFor(page, initialIndex)

        currentGroupIndex = pageGroups.indexOfFirst { contentIndex in it }

        val initialGroup = pageGroups[currentGroupIndex]

        val contentGroup = ContentGroup(
            storyId = storyId,
            contentIndex = contentIndex,
            initialGroup = ArrayList(initialGroup),
            pageType = page.multimediaPageType
        )

        isAdPlaying = story.isAd

        // With updateState false the pages, groups and indexes are refreshed but storyState is not
        // posted again.
        if (updateState) {
            storyState.value = StoryLoadedState(story, contentGroup)
        }

        adVisible.value = isAdPlaying

        // isLastPage is passed as false, so only the ad flag and the quiz page type can hide
        // progress on load.
        updateProgressState(isAdPlaying, contentGroup.pageType, false)
        updateSwipeUpHint(contentIndex)
        navigationEvents.value = NavigationEvent.Content(page)
        loading.value = false
    }

    fun onPageLongPressDown(isUserTriggered: Boolean, isLastPage: Boolean) {
        logger.debug(
            "StoryViewModel: onPageLongPressDown, pageIndex = ${contentIndex.pageIndex}, pageId = ${contentIndex.pageId}, storyId = $storyId"
        )

        swipeUpHint.value = SwipeUpUiState.Hidden
        commands.value = StoryCommand.LongPress(isUserTriggered)

        // PAUSED_AD_PAGE is tracked only when the caller reports the last page and the story is an
        // ad.
        if (isLastPage && isAdPlaying) {
            trackActivity(contentIndex, EventType.PAUSED_AD_PAGE)
        }
    }

    fun onOpenLinkClicked() {
        val content = pages.getOrNull(contentIndex.pageIndex) ?: return

        // With neither a swipe-up URL nor a store id, nothing is tracked and no command is sent.
        if (content.swipeUpUrl.isBlank() && content.playStoreId.isBlank()) return

        logger.debug(
            "StoryViewModel: onOpenLinkClicked, pageIndex = ${contentIndex.pageIndex}, pageId = ${contentIndex.pageId}, storyId = $storyId"
        )

        trackActivity(contentIndex, EventType.SWIPED_UP)
        commands.value = StoryCommand.OpenLink
        // Cleared straight after sending so the link opens once and is not replayed to a new
        // observer.
        commands.value = null
    }

    fun onShareClicked() {
        logger.debug(
            "StoryViewModel: onShareClicked, pageIndex = ${contentIndex.pageIndex}, pageId = ${contentIndex.pageId}, storyId = $storyId"
        )

        trackActivity(contentIndex, EventType.SHARE_TAPPED)
        commands.value = StoryCommand.Share(currentPage.shareMethod == ShareMethod.LINK)
        commands.value = null
    }

    fun onPageContentExpired(view: View?) {
        logger.debug(
            "StoryViewModel: onPageContentExpired, pageIndex = ${contentIndex.pageIndex}, pageId = ${contentIndex.pageId}, storyId = $storyId"
        )

        // COMPLETED_PAGE is tracked before navigation changes contentIndex, so it names the page
        // that ended.
        trackActivity(contentIndex, EventType.COMPLETED_PAGE, view = view)

        if (contentIndex.pageIndex == pages.size - 1) {
            // On the last page, Finished is posted and navigateToNext still runs; it then sends
            // NavigateToNextStory because the target index passes pageCount - 1.
            navigationEvents.value = NavigationEvent.Finished
        }

        navigateToNext(false, view)
    }

    fun updateSwipeUpHint(index: ContentIndex) {
        val page = pages.getOrNull(index.pageIndex) ?: return

        logger.debug("${ContentIndex::class.java.simpleName}: displayUrlHint, storyId = $storyId, pageId ${page.id}")

        // The hint text is shown only when the page's showSwipeUpUi flag is set; otherwise the
        // hint is hidden.
        swipeUpHint.value = if (page.showSwipeUpUi) {
            SwipeUpUiState.Visible(page.swipeUpText)
        } else {
            SwipeUpUiState.Hidden
        }
    }

    private fun markCurrentContentAsRead(
        reason: OpenedReason,
        onComplete: () -> Unit
    ) {
        // Captured before launching so a later change to contentIndex cannot alter which page this
        // coroutine marks and records.
        val index = contentIndex
        GlobalScope.launch(Dispatchers.IO) {
            markPageAsReadUseCase.markAsRead(index.pageId)

            recordAndSendAnalyticsUseCase.record(
                eventType = EventType.OPENED_PAGE,
                pageId = index.pageId,
                reason = reason.serializedValue,
                storyPlaybackMode = storyPlaybackMode
            )

            Log.i("DEBUG", "markContentAsRead ${storyState.value?.story?.title} [${index.pageIndex}]")
            // Runs on the IO coroutine only after both markAsRead and record return.
            onComplete()
        }

        if (isAdPlaying) {
            // Launched on its own, with no ordering against the read-marking coroutine above.
            GlobalScope.launch(Dispatchers.IO, block = AdCompletionTask(this@StoryViewModel))
        }
    }

    fun onPageLongUp(isUserTriggered: Boolean) {
        logger.debug(
            "StoryViewModel: onPageLongUp, pageIndex = ${contentIndex.pageIndex}, pageId = ${contentIndex.pageId}, storyId = $storyId"
        )

        updateSwipeUpHint(contentIndex)
        paused.value = false
        // Resuming sets paused to false and redisplays the hint that onPageLongPressDown hid;
        // LongUp carries the ad flag.
        commands.value = StoryCommand.LongUp(isAdPlaying)

        if (isUserTriggered && isAdPlaying) {
            trackActivity(contentIndex, EventType.RESUMED_AD_PAGE)
        }
    }

    fun navigateToNext(isUserTriggered: Boolean, view: View?) {
        // With pageCount 5 and pageIndex 4 the target is 5, which is greater than 4, so the next
        // story is requested and contentIndex stays on page 4.
        val targetPageIndex = contentIndex.pageIndex + 1

        val eventName = when {
            targetPageIndex > pageCount - 1 -> {
                commands.value = StoryCommand.NavigateToNextStory(isUserTriggered)

                if (isUserTriggered) {
                    trackActivity(contentIndex, EventType.SKIPPED_STORY, view = view)
                }

                "NavigateToNextStory"
            }

            else -> {
                val page = pages.getOrNull(targetPageIndex) ?: return
                // contentIndex moves before the group test, so the test below checks the new page
                // against the group it is leaving.
                contentIndex = PageGrouping.indexFor(page, targetPageIndex)

                // Leaving the group advances currentGroupIndex by exactly one, so this relies on
                // pages being grouped in order.
                val pageEventName = if (contentIndex !in pageGroups[currentGroupIndex]) {
                    // we are moving to next group

                    currentGroupIndex++
                    val group = pageGroups[currentGroupIndex]
                    commands.value = StoryCommand.NavigateToNextGroup(
                        ContentGroup(
                            storyId = storyId,
                            contentIndex = contentIndex,
                            initialGroup = ArrayList(group),
                            pageType = page.multimediaPageType
                        )
                    )

                    // Progress visibility is recomputed only when a new group starts; moving
                    // within a group keeps the old value.
                    updateProgressState(page.isAd, page.multimediaPageType, false)

                    "NavigateToNextGroup"
                } else {
                    // we are moving to next page

                    if (isUserTriggered) {
                        commands.value = StoryCommand.NavigateToNextPage(targetPageIndex)
                        "NavigateToNextPage"
                    } else {
                        commands.value = StoryCommand.NavigateToNextPageExpired(targetPageIndex)
                        "NavigateToNextPageExpired"
                    }
                }

                updateSwipeUpHint(contentIndex)

                // Worked out now rather than in the callback; with 5 pages, moving to index 4
                // makes it true.
                val isLastPage = targetPageIndex == pages.size - 1

                markCurrentContentAsRead(
                    if (isUserTriggered) OpenedReason.STORY_TAP else OpenedReason.STORY_AUTO_PLAYBACK,
                    onComplete = {
                        if (isLastPage) {
                            // This reads contentIndex as it is when the callback runs on the IO
                            // thread, after read-marking has finished.
                            trackActivity(contentIndex, EventType.COMPLETED_STORY)
                        }
                    }
                )

                pageEventName
            }
        }

        if (eventName.isNotEmpty()) {
            logger.debug(
                "StoryViewModel: $eventName, isUserTriggered = $isUserTriggered, targetPageIndex = $targetPageIndex, pageIndex = ${contentIndex.pageIndex}, pageId = ${contentIndex.pageId}, storyId = $storyId"
            )
        }
    }

    private fun trackActivity(
        contentIndex: ContentIndex,
        eventType: EventType,
        reason: OpenedReason? = null,
        view: View? = null
    ) {
        // ActivityTrackingTask runs the tracking on Dispatchers.IO, so the call returns at once;
        // reason defaults to null for events that are not openings.
        GlobalScope.launch(
            Dispatchers.IO,
            block = ActivityTrackingTask(this@StoryViewModel, contentIndex, reason, view, eventType)
        )
    }

    internal fun recordVideoActivity(
        activityType: EventType,
        value: Boolean? = null,
        progress: Long? = null
    ) {
        // Only video pages are recorded; the call runs on the caller's thread, unlike
        // trackActivity.
        if (currentPage.type == PageType.VIDEO) {
            recordAndSendAnalyticsUseCase.record(
                eventType = activityType,
                pageId = currentPage.id,
                isTappedSound = value,
                videoProgress = progress,
                storyPlaybackMode = storyPlaybackMode
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifecycleStop() {
        // Clears any pending command on stop so it is not delivered again when the screen's
        // observer becomes active.
        commands.value = null
    }

    fun updateProgressState(
        isAd: Boolean,
        multimediaPageType: MultimediaPageType,
        isLastPage: Boolean
    ) {
        // Progress is shown only for a page that is not an ad, not a quiz and not the last page; a
        // false isAd, a non-quiz type and a false isLastPage give true, and any one of these
        // flipped gives false.
        progressVisible.value = !isAd && multimediaPageType != MultimediaPageType.QUIZ && !isLastPage
    }

    companion object
}
