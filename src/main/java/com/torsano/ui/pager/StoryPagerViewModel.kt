/*
 * Keeps the state of a story pager screen. At creation it puts a spacer at each end of the story
 * list, picks the start position, publishes a loaded pager state and starts background loading
 * through the delegate. Setting currentStoryIndex and currentStory pushes visibility events into
 * eventLiveData. recordEvent sends analytics for the current story, and onRequestFinish records
 * the dismissal, publishes a finish state and cancels loading.
 */
package com.torsano.ui.pager

import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.torsano.ads.ClearAdsUseCase
import com.torsano.ads.CombineAdsUseCase
import com.torsano.ads.PreloadInitialPagesUseCase
import com.torsano.analytics.ActivityRecorder
import com.torsano.analytics.RecordFinalActivitiesUseCase
import com.torsano.pager.BasePagerViewModel
import com.torsano.pager.PagerDelegate
import com.torsano.domain.ClosedReason
import com.torsano.domain.OpenedReason
import com.torsano.domain.Page
import com.torsano.domain.Story
import com.torsano.domain.StoryPlaybackMode
import com.torsano.domain.UserActivity
import com.torsano.interaction.InteractionService
import com.torsano.memory.ContentSerializer
import com.torsano.pagerstate.ConfigurationState
import com.torsano.pagerstate.NavigationState
import com.torsano.pagerstate.PagerState
import com.torsano.usecases.MarkPageAsReadUseCase
import com.torsano.status.PersistStatusStoresUseCase
import com.torsano.stories.StoryDataRepository
import com.torsano.usecases.GetStoriesForPagerUseCase
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class StoryPagerViewModel(
  startStoryId: String,
  getStoriesForPagerUseCase: GetStoriesForPagerUseCase,
  private val autoStart: Boolean,
  private val storyPlaybackMode: StoryPlaybackMode,
  private val delegate: PagerDelegate,
  private val markPageAsReadUseCase: MarkPageAsReadUseCase,
  private val recordAndSendAnalyticsUseCase: ActivityRecorder,
  private val recordFinalActivitiesUseCase: RecordFinalActivitiesUseCase,
  private val inMemoryStoreService: ContentSerializer,
  private val getAndCombineAdsWithStoriesUseCase: CombineAdsUseCase,
  private val clearAdsUseCase: ClearAdsUseCase,
  private val persistStatusStoresUseCase: PersistStatusStoresUseCase,
  private val storyService: StoryDataRepository,
  private val interactionService: InteractionService,
  private val preloadCurrentInitialPagesUseCase: PreloadInitialPagesUseCase,
) : BasePagerViewModel(), LifecycleObserver {

  val pagerStateLiveData = MutableLiveData<PagerState?>()
  val navigationLiveData = MutableLiveData<NavigationState?>()
  val configurationLiveData = MutableLiveData<ConfigurationState?>()
  val eventLiveData = MutableLiveData<PagerEvent?>()

  private val stories = mutableListOf<Story>()

  private var openedReason: OpenedReason? = null
  private var loadingJob: Job? = null
  private var observableProperties: Int = 0
  private var pendingIndex: Int? = null
  private var lastIndex: Boolean = false
  private var finishRequested: Boolean = false
  var startStoryIndex: Int

  /**
   * Only a backward move posts events. Going from index 3 to 2 reads stories[3] before launching,
   * so the ad check uses the story being left. The initial value 0 means the assignment in init
   * never fires this.
   */
  var currentStoryIndex by Delegates.observable(0) { _, old, new ->
    if (new < old) {
      val leavingAd = stories[old].isAd
      viewModelScope.launch(Dispatchers.Main) {
        eventLiveData.value = PagerEvent.HiddenEvent()
        // Leaving an ad backwards also posts a visible event
        if (leavingAd) {
          eventLiveData.value = PagerEvent.VisibleEvent()
        }
      }
    }
  }

  /**
   * The first assignment, from Story.EMPTY in init, reports isFirstEmission as true. Assigning an
   * equal story posts nothing.
   */
  internal var currentStory by Delegates.observable(Story.EMPTY) { _, old, new ->
    if (old != new) {
      val isFirstEmission = old == Story.EMPTY
      // Set synchronously, so this must run on the main thread, unlike the deferred events above.
      eventLiveData.value = PagerEvent.AdVisibilityEvent(new.isAd, isFirstEmission)
    }
  }

  init {
    Log.i(this::class.simpleName, "init")
    stories.clear()
    // Leading spacer
    stories.add(Story.SPACER)
    // Normal stories
    val pagerStories = getStoriesForPagerUseCase(startStoryId)
    stories.addAll(pagerStories)
    // Trailing spacer
    stories.add(Story.SPACER)
    // The index counts the leading spacer, so with stories [spacer, a, b, spacer] and start id b
    // it is 2. An unknown id falls back to 1, which is the trailing spacer when no stories were
    // returned.
    startStoryIndex = stories.indexOfFirst { it.id == startStoryId }.let {
      if (it == -1) 1 else it
    }
    currentStoryIndex = startStoryIndex
    currentStory = stories[currentStoryIndex]

    logger.debug("StoryPagerViewModel: dataLoaded, stories = $stories, startStoryIndex = $startStoryIndex")

    viewModelScope.launch(Dispatchers.Main) {
      // toList hands observers a copy, so later edits to stories leave the published state
      // unchanged. loadingJob is assigned only once this block runs.
      pagerStateLiveData.value = PagerState.Loaded(stories.toList(), startStoryIndex)

      loadingJob = viewModelScope.launch(Dispatchers.IO) {
        delegate.startLoading(pagerStories)
      }
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onLifecycleStop() {
    // LiveData replays its latest value to new observers, so clearing it stops a Finish from being
    // delivered again when the screen comes back.
    navigationLiveData.value = null
  }

  override fun onCleared() {
    // Pending activities are flushed before the base class clears the view model.
    recordFinalActivitiesUseCase.activityService.flush()
    super.onCleared()
  }

  fun recordEvent(
    type: UserActivity.EventType,
    closedReason: ClosedReason? = null,
    detail: String? = null,
    page: Page? = inMemoryStoreService.getPageIndex(currentStory.id).let { index ->
      val pages = currentStory.pages
      if (index < pages.size) pages[index] else null
    },
    openedReason: OpenedReason? = null,
    view: View? = null,
  ) {
    // The story is captured before launching, so a later change of currentStory does not change
    // what gets recorded. GlobalScope keeps the job running even after viewModelScope is
    // cancelled.
    val story = currentStory
    GlobalScope.launch(Dispatchers.IO) {
      recordAndSendAnalyticsUseCase(type, story, page, openedReason, closedReason, detail, view)
    }
  }

  fun dismiss(reason: ClosedReason, view: View?) {
    onRequestFinish(true, reason, view = view)
  }

  fun onRequestFinish(
    animated: Boolean,
    reason: ClosedReason? = null,
    detail: String? = null,
    view: View?,
  ) {
    logger.debug(
      "StoryPagerViewModel: onRequestFinish, storyIndex = $currentStoryIndex, storyId = ${currentStory.id}"
    )
    // Recording comes before the finish state, and both read the current story, so the dismissal
    // is logged against the story that was shown when closing was requested.
    recordEvent(UserActivity.EventType.DISMISSED_STORY, reason, detail, view = view)
    navigationLiveData.value = NavigationState.Finish(
      currentStoryIndex,
      currentStory.id,
      currentStory.thumbnailUri,
      animated
    )
    loadingJob?.cancel()
  }

  sealed class PagerEvent(val visible: Boolean) {
    /**
     * This event counts as visible exactly when the new story is an ad.
     */
    class AdVisibilityEvent(val isAd: Boolean, val isFirstEmission: Boolean) : PagerEvent(isAd)
    class HiddenEvent : PagerEvent(false)
    class VisibleEvent : PagerEvent(true)
  }
}
