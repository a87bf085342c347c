/*
 * Shows a list of story tiles and keeps it in step with a data source scope, which it takes from a
 * shared scope manager by id. The constructor reads XML attributes and installs the adapter and
 * layout manager. It then subscribes to the scope's pager, repository and interaction flows in the
 * lifecycle scope and registers a lifecycle observer. Attaching starts collecting story state and
 * installs the click and scroll listeners; detaching stops both. Choosing categories switches to
 * another scope id, resubscribes, and either collects or reloads. On destroy, every scope id this
 * view has used is cancelled, closed and removed from the manager; subclasses supply the
 * decorations and the layout manager.
 */
package com.torsano.ui.list

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.torsano.R
import com.torsano.Storyteller
import com.torsano.adapter.StoriesState
import com.torsano.adapter.StoryDiffCallback
import com.torsano.adapter.StoryListAdapter
import com.torsano.adapter.TileClickListener
import com.torsano.animation.DefaultAnimationCallback
import com.torsano.animation.animateWith
import com.torsano.datasource.DataSourceReloadTask
import com.torsano.datasource.DeepLinkParser
import com.torsano.datasource.StorytellerScopeManager
import com.torsano.di.KoinServiceLocator
import com.torsano.domain.Story
import com.torsano.domain.StorytellerListViewCellType
import com.torsano.domain.StorytellerListViewStyle
import com.torsano.domain.theme.builders.UiTheme
import com.torsano.events.InteractionRepository
import com.torsano.exceptions.OpenStoryException
import com.torsano.events.PagerActivityRepository
import com.torsano.events.StoryRepositoryEvents
import com.torsano.di.KoinGlobalHolder
import com.torsano.logging.Logger
import org.koin.core.annotation.KoinInternal
import org.koin.core.qualifier.named
import com.torsano.services.Error
import com.torsano.tile.StoryTileViewHolder
import com.torsano.ui.pager.StoryPagerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses implement initDecorations and updateLayoutManager. Both run from this base
 * constructor, through setUiStyle and updateLayoutManager, before any subclass property
 * initializers run.
 */
@Keep
@OptIn(KoinInternal::class)
abstract class StorytellerListView : RecyclerView {
    /**
     * The manager is shared by every list view, which is why onDestroy locks on it while removing
     * scopes.
     */
    private val scopeManager: StorytellerScopeManager =
            KoinServiceLocator.koin().get(StorytellerScopeManager::class, null, null)
    /**
     * Including hashCode gives each view instance its own default scope id.
     */
    private val defaultDataSourceId = "listViewDefaultScope-${hashCode()}"

    private var categories: List<String>? = null
    private var delegate: StorytellerListViewDelegate? = null
    /**
     * Starts on the default scope; setStorytellerDataSource replaces it when categories are set.
     */
    private var storytellerDataSource = scopeManager.getScope(defaultDataSourceId)
    /**
     * Records every scope id this view selects, so onDestroy can tear them all down; as a Set, a
     * repeated id is stored once.
     */
    private var scopesIdList: Set<String> = setOf(defaultDataSourceId)
    private var theme: UiTheme =
            Storyteller.globalUiThemeOrDefault(context)
    private var uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO
    private var cellType: StorytellerListViewCellType = StorytellerListViewCellType.SQUARE

    /**
     * Holds the current collectStories launch; it is cancelled before each relaunch, on detach and
     * on destroy.
     */
    private var collectStoriesJob: Job? = null

    /**
     * Builds a flow that does nothing until subscribeEventFlows collects it. Its events go to the
     * global Storyteller delegate, not to the list delegate.
     */
    private fun getInteractionRepoEventsFlow() =
            storytellerDataSource.interactionRepository.interactionEventsFlow.onEach { event ->
                when (event) {
                    is InteractionRepository.Event.UserActivity -> {
                        // Only this callback is switched explicitly to the main dispatcher; the
                        // other branches run in the collecting lifecycle scope.
                        withContext(Dispatchers.Main) {
                            getStorytellerDelegate()?.onUserActivityOccurred(
                                    event.activityData.type,
                                    event.activityData
                            )
                        }
                    }
                    is InteractionRepository.Event.SwipeUpWebView -> {
                        // The web view, URL and activity carried by the event are passed through
                        // unchanged for the app to configure.
                        getStorytellerDelegate()?.configureSwipeUpWebView(
                                event.webView, event.url, event.activity
                        )
                    }
                    is InteractionRepository.Event.SwipedUpToApp -> {
                        getStorytellerDelegate()?.userSwipedUpToApp(event.swipeUpUrl)
                    }
                    else -> Unit
                }
            }

    /**
     * Reacts to the pager screen: it follows the pager's current story, restores the tiles when
     * the pager closes and supplies a tile for the transition.
     */
    private fun getPagerActivityEventsFlow() =
            storytellerDataSource.pagerActivityRepository.pagerActivityEventsFlow.onEach { event ->
                when (event) {
                    is PagerActivityRepository.Event.ScrollToStory -> {
                        val storyIds = storyListAdapter.stories.map { it.id }
                        // indexOf gives -1 for an id that is not in the adapter. With ids [a, b,
                        // c], event c gives 2 and scrolls to it; event z gives -1 and nothing
                        // happens.
                        val storyPosition = storyIds.indexOf(event.storyId)

                        if (storyPosition >= 0) {
                            layoutManager?.smoothScrollToPosition(
                                    this@StorytellerListView,
                                    null,
                                    storyPosition
                            )
                        }
                    }
                    is PagerActivityRepository.Event.PagerDismissed -> {
                        // Each attached child cell is set back to full opacity. The change is
                        // posted, so it runs on a later pass of the view's message queue.
                        children.forEach { view ->
                            storyListAdapter.findCell(view).apply {
                                post {
                                    alpha = 1f
                                }
                            }
                        }
                        // After notifying the delegate, the thumbnail bitmap is cleared for each
                        // adapter position that has a bound tile holder; positions with no bound
                        // holder give null and are skipped.
                        delegate?.onStoryDismissed()
                        (adapter as? StoryListAdapter)?.stories?.forEachIndexed { i, _ ->
                            val thumb =
                                    findViewHolderForAdapterPosition(i) as? StoryTileViewHolder
                            thumb?.thumbnail?.setImageBitmap(null)
                        }
                    }
                    is PagerActivityRepository.Event.TileRequested -> {
                        val storyIds = storyListAdapter.stories.map { it.id }
                        val storyPosition = storyIds.indexOf(event.storyId)
                        // Only a holder that is currently bound can be found, so a story that is
                        // off screen or missing resolves to null.
                        val selectedCell =
                                if (storyPosition >= 0) findViewHolderForAdapterPosition(storyPosition) as? StoryTileViewHolder else null
                        val handled = if (selectedCell != null) {
                            // The tile plays the shrink animation and is snapshotted into its own
                            // thumbnail, so the image stays visible during the transition.
                            selectedCell.itemView.animateWith(
                                    R.anim.storyteller_shrink,
                                    DefaultAnimationCallback
                            )
                            val bitmap = selectedCell.captureThumbnail(
                                    selectedCell.itemView as ViewGroup
                            )
                            if (bitmap != null) {
                                selectedCell.thumbnail.setImageBitmap(bitmap)
                            }
                            // onTileResolved runs exactly once per event: here with the found
                            // cell, or below with null.
                            event.onTileResolved(context, storyListAdapter.findCell(selectedCell.itemView))
                            true
                        } else false

                        if (!handled) {
                            event.onTileResolved(context, null)
                        }
                    }
                    else -> Unit
                }
            }

    /**
     * Applies each emitted stories state to the adapter, then restores the saved scroll offset.
     */
    private fun getStoryListDataFlow() =
            storytellerDataSource.storyListRepository.storiesStateFlow
                    .onEach { state ->
                        val stories = state.stories
                        val listAdapter = storyListAdapter
                        // Diffing is only used once at least one story has a real id
                        val hasStoryIds = !stories.all { it.id.isBlank() }
                        // An equal list skips the adapter update entirely, though the scroll
                        // restore below still runs.
                        if (stories != listAdapter.stories) {
                            listAdapter.logger.info(
                                    "${StoryListAdapter::class.java.simpleName}: updateData, current stories = ${listAdapter.stories.map { it.id }}"
                            )
                            listAdapter.logger.info(
                                    "${StoryListAdapter::class.java.simpleName}: updateData, new stories = ${stories.map { it.id }}"
                            )
                            if (!hasStoryIds) {
                                listAdapter.stories.clear()
                                listAdapter.stories.addAll(stories)
                                listAdapter.notifyDataSetChanged()
                            } else {
                                // The diff is computed while the adapter still holds the old list;
                                // the list is then swapped and the updates are dispatched.
                                val result = DiffUtil.calculateDiff(StoryDiffCallback(stories, listAdapter))
                                listAdapter.stories.clear()
                                listAdapter.stories.addAll(stories)
                                result.dispatchUpdatesTo(listAdapter)
                            }
                        }
                        // Only states not read from the disk cache scroll back to the stored
                        // offset, by the difference. For example, a stored 300 and a current
                        // offset of 120 give scrollBy(180, 0). reloadData resets the stored offset
                        // to 0.
                        if (!state.isFromDiskCache) {
                            this.scrollBy(this.storytellerDataSource.currentScrollX - this.computeHorizontalScrollOffset(), 0)
                        }
                    }

    /**
     * Forwards load start and completion to the list delegate. Ad requests go to the global
     * delegate on the main dispatcher.
     */
    private fun getStoryRepoEventFlow() =
            storytellerDataSource.storyRepository.repositoryEventsFlow
                    .onEach { event ->
                        when (event) {
                            is StoryRepositoryEvents.Event.LoadComplete -> {
                                delegate?.onStoryDataLoadComplete(
                                        event.success, event.error, event.dataCount
                                )
                            }
                            StoryRepositoryEvents.Event.LoadStarted -> {
                                delegate?.onStoryDataLoadStarted()
                            }
                            is StoryRepositoryEvents.Event.AdsRequested -> {
                                withContext(Dispatchers.Main) {
                                    getStorytellerDelegate()?.getAdsForList(
                                            event.listDescriptor,
                                            event.stories
                                    )
                                }
                            }
                            else -> Unit
                        }
                    }

    /**
     * Restores the stories state on resume and releases the data source scopes on destroy.
     */
    private val activityObserver = object : LifecycleObserver {
        // When no reload is running, it re-emits the current stories through storiesMapper with
        // the flag set to true. It locks on the data source, the same lock reloadData uses to swap
        // reloadJob, so it cannot interleave with a reload starting.
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            val dataSource = this@StorytellerListView.storytellerDataSource
            synchronized(dataSource) {
                if (!dataSource.reloadJob.isActive) {
                    val repository = dataSource.storyDataRepository()
                    repository.storiesStore.stateFlow().value = StoriesState(
                            repository.storiesMapper.map(repository.storiesStore.stateFlow().value.stories),
                            true
                    )
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // It first stops this view's collection and subscription, clears the delegate and
            // detaches the adapter's click listener.
            collectStoriesJob?.cancel()
            storytellerDataSource.subscriptionJob.cancel()
            setDelegate(null)
            storyListAdapter.eventListener = null
            val manager = scopeManager
            val ids = scopesIdList
            // Under the shared manager's lock, each recorded scope has its jobs and coroutine
            // scope cancelled and is closed if still open. It is then removed from the map; ids
            // already absent are skipped.
            synchronized(manager) {
                for (id in ids) {
                    val dataSource = manager.scopes[id]
                    if (dataSource != null) {
                        dataSource.subscriptionJob.cancel()
                        dataSource.coroutineScope.cancel()
                        if (!dataSource.scope.closed) {
                            dataSource.scope.close()
                        }
                    }
                    if (manager.scopes[id] != null) {
                        manager.logger.debug("StorytellerScopeManager: removing scope id = $id")
                        manager.scopes.remove(id)
                    }
                }
            }
            // Clearing the set makes a later cleanup pass find nothing to remove.
            scopesIdList = emptySet()
        }
    }

    /**
     * Created on first access, which is setUiStyle's refreshAdapter call in the constructor. It
     * captures theme, uiStyle and cellType at that moment; refreshAdapter pushes later changes. It
     * starts with an empty story list.
     */
    private val storyListAdapter by lazy {
        StoryListAdapter(
            StoriesState.empty().stories.toMutableList(),
            theme,
            uiStyle,
            cellType,
            logger = KoinServiceLocator.koin().get(Logger::class, null, null),
            picasso = KoinServiceLocator.koin().get(Picasso::class, null, null),
            fastPicasso = KoinGlobalHolder.koin.scopeRegistry.rootScope.get(
                    Picasso::class, named("fast"), null)
        )
    }

    /**
     * Saves the scroll offset when scrolling stops and reports tiles that newly became fully
     * visible.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        // Completely visible positions from the last reported scroll; it is used to report only
        // new arrivals.
        var previouslyVisibleIndices = listOf<Int>()

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Saved only on idle, into the data source rather than the view, so the offset
                // outlives this view and is reused when story state is applied.
                storytellerDataSource.currentScrollX = recyclerView.computeHorizontalScrollOffset()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Dispatch completely visible tiles when needed
            val layoutManager = layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

                // No tile is reported while any story is a placeholder, and the previous indices
                // are left unchanged.
                if (hasPlaceholderStories()) {
                    return
                }
                // Positions visible now but not before are reported 1-based. For example, a
                // previous [0, 1, 2] and a current range 1..4 give [3, 4], so the delegate
                // receives 4 and 5.
                val currentlyVisibleIndices =
                        (firstVisibleItem..lastVisibleItem).toList().filter {
                            it !in previouslyVisibleIndices
                        }
                for (index in currentlyVisibleIndices) {
                    delegate?.tileBecameVisible(index + 1)
                }
                previouslyVisibleIndices = (firstVisibleItem..lastVisibleItem).toList()
            }
        }

        private fun hasPlaceholderStories(): Boolean {
            val storiesAdapterList = storyListAdapter.stories
            return storiesAdapterList.any { it.isPlaceholder() }
        }
    }

    /**
     * Set the list of categories you are displaying.
     */
    fun setCategories(categories: List<String>?) {
        // A null or empty list uses the default scope. Otherwise the id embeds the list's hash and
        // text, so equal category lists map to the same scope.
        this.categories = categories
        val dataSourceId = if (categories.isNullOrEmpty()) {
            defaultDataSourceId
        } else
            "categoriesScope-${categories.hashCode()}-$categories"

        val dataSource = scopeManager.getScope(dataSourceId)
        // Null categories are stored as an empty set.
        dataSource.categories = categories?.toSet() ?: emptySet()
        setStorytellerDataSource(dataSource)
        // Recorded so onDestroy also releases this scope.
        scopesIdList += dataSourceId
    }

    /**
     * Set the theme.
     */
    fun setTheme(theme: UiTheme) {
        // The theme is stored both here and on the adapter. Refreshing rebinds the tiles, and the
        // layout manager is rebuilt by the subclass.
        this.theme = theme
        storyListAdapter.theme = theme
        refreshAdapter()
        updateLayoutManager()
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        // XML values default to the current field values, so missing attributes keep AUTO and
        // SQUARE.
        val styleAttrs = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.StorytellerListView,
                0, 0
        )
        try {
            // Each setter calls refreshAdapter, so decorations and adapter setup already happen
            // here, during construction.
            setUiStyle(
                    StorytellerListViewStyle.fromValue(
                            styleAttrs.getInt(
                                    R.styleable.StorytellerListView_uiStyle,
                                    uiStyle.value
                            )
                    )
            )

            setCellType(
                    StorytellerListViewCellType(
                            styleAttrs.getInt(
                                    R.styleable.StorytellerListView_cellType,
                                    cellType.value
                            )
                    )
            )
        } finally {
            // The typed array is recycled in finally, even if parsing an attribute throws.
            styleAttrs.recycle()
        }
        // With the item animator off, DiffUtil updates apply without change animations.
        adapter = storyListAdapter
        itemAnimator = null
        // Children and the padding area are not clipped, so tiles can draw past the list's bounds.
        clipChildren = false
        clipToPadding = false
        updateLayoutManager()
        // This needs a LifecycleOwner context; any other context throws OpenStoryException here,
        // before the cast below.
        this.subscribeEventFlows()
        // Add activity lifecycle observer to restore state on resume and clean up on destroy.
        (context as LifecycleOwner).lifecycle.addObserver(activityObserver)
    }

    /**
     * Cancels the previous collection and, once started, launches a load for the current
     * categories. It then collects the state flow as a child of the same job, so cancelling the
     * job stops both.
     */
    private fun collectStories() {
        collectStoriesJob?.cancel()
        collectStoriesJob = getLifecycleScope().launchWhenStarted {
            val dataSource = storytellerDataSource
            val dataSourceCategories = storytellerDataSource.categories
            val repository = dataSource.storyDataRepository()
            // The load job is stored on the repository.
            repository.loadJob = repository.launchLoad(repository.storiesProvider.storiesFor(dataSourceCategories))
            getStoryListDataFlow().launchIn(this)
        }
    }

    /**
     * Cancelling the current scope's previous subscription first keeps events from being delivered
     * twice; the three flows run as children of the new job.
     */
    private fun subscribeEventFlows() {
        storytellerDataSource.subscriptionJob.cancel()
        val dataSource = storytellerDataSource
        dataSource.subscriptionJob = getLifecycleScope().launchWhenCreated {
            getPagerActivityEventsFlow().launchIn(this)
            getStoryRepoEventFlow().launchIn(this)
            getInteractionRepoEventsFlow().launchIn(this)
        }
    }

    /**
     * scopeManuallyLaunched is set by reloadData, so a scope that was already reloaded is only
     * collected; a fresh scope gets a reload.
     */
    private fun setStorytellerDataSource(dataScope: DeepLinkParser) {
        storytellerDataSource = dataScope
        subscribeEventFlows()

        if (dataScope.scopeManuallyLaunched) {
            collectStories()
        } else {
            reloadData()
        }
    }

    /**
     * Under the data source lock, any running reload is cancelled and the scope is marked
     * launched. The stored scroll goes to 0 and a new reload task starts in the data source's own
     * coroutine scope, not the view's lifecycle scope.
     */
    fun reloadData() {
        val dataSource = storytellerDataSource
        synchronized(dataSource) {
            dataSource.reloadJob.cancel()
            dataSource.scopeManuallyLaunched = true
            dataSource.currentScrollX = 0
            dataSource.reloadJob = dataSource.coroutineScope.launch(block = DataSourceReloadTask(dataSource))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A missing layout manager is rebuilt together with the decorations before collection
        // starts.
        if (layoutManager == null) {
            updateLayoutManager()
            updateItemDecoration()
        }
        collectStories()
        // Clicks are routed only while attached; onDestroy clears this listener.
        storyListAdapter.eventListener = object : TileClickListener {
            override fun onTileClicked(story: Story, itemView: View) {
                this@StorytellerListView.onTileClicked(story, itemView)
            }
        }
        addOnScrollListener(onScrollListener)
    }

    /**
     * Detaching stops story collection and scroll reporting. Event subscriptions stay tied to the
     * lifecycle.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        collectStoriesJob?.cancel()
        removeOnScrollListener(onScrollListener)
    }

    /**
     * Does nothing unless the context is an Activity. It writes the theme and style into the
     * scope's shared uiState for the pager screen.
     */
    private fun onTileClicked(story: Story, itemView: View) {
        val dataSource = storytellerDataSource
        val activity = context as? Activity ?: return
        val storyId = story.id
        val uiState = dataSource.uiState
        uiState.theme = theme
        uiState.uiStyle = uiStyle
        val matchingStory = dataSource.storyCache().stories.firstOrNull { it.id == storyId }
        // The shared image is the initial page's play card URI, or the story's thumbnail when the
        // story has no play card.
        val playCardUri = matchingStory?.getPage(matchingStory.initialPageId)?.playCardUri
        val uri = playCardUri ?: matchingStory?.thumbnailUri
        StoryPagerActivity.start(
                activity,
                dataSource.scope.id,
                storyId,
                null,
                true,
                itemView,
                uri.toString(),
                openedFromList = true
        )
    }

    /**
     * Throws when the context is not a lifecycle owner.
     */
    private fun getLifecycleScope(): LifecycleCoroutineScope {
        // Resolves the coroutine scope from the context's lifecycle; a non-owner context throws
        // OpenStoryException.
        return (context as? LifecycleOwner)?.lifecycle?.coroutineScope
            ?: throw OpenStoryException()
    }

    /**
     * Reassigning the same adapter makes the RecyclerView recycle and rebind its views, so the new
     * style values take effect.
     */
    private fun refreshAdapter() {
        updateItemDecoration()
        storyListAdapter.theme = theme
        storyListAdapter.cellType = cellType
        storyListAdapter.uiStyle = uiStyle
        adapter = storyListAdapter
    }

    private fun updateItemDecoration() {
        // Remove existing decorations
        if (itemDecorationCount > 0) {
            // Decorations are removed from the last index down to 0, so the remaining indices stay
            // valid while removing.
            for (i in itemDecorationCount - 1 downTo 0) {
                val decoration = getItemDecorationAt(i)
                this.removeItemDecoration(decoration)
            }
        }
        initDecorations()
    }

    /**
     * Ignores touch events with more than one pointer.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Events with two or more pointers are consumed without dispatch, so multi-touch gestures
        // reach no child; a null event goes to super.
        return if (ev == null || ev.pointerCount <= 1) {
            super.dispatchTouchEvent(ev)
        } else {
            return true
        }
    }

    /**
     * @suppress
     */
    internal fun getStorytellerDelegate(): StorytellerDelegate? = Storyteller.storytellerDelegate

    /**
     * Get the category list
     */
    fun getCategories() = categories

    /**
     * Get the cell type
     */
    fun getCellType() = cellType

    /**
     * Get the delegate
     */
    fun getDelegate() = delegate

    /**
     * Get the theme
     */
    fun getTheme() = theme

    /**
     * Get the UI Style
     */
    fun getUiStyle() = uiStyle

    /**
     * Get the active theme
     */
    internal fun getActiveTheme(): UiTheme.Theme {
        // The active theme is derived from the stored theme, the context and the current uiStyle.
        return this.theme.activeTheme(context, this.uiStyle)
    }

    /**
     * Adds the item decorations.
     */
    internal abstract fun initDecorations()

    /**
     * Sets up the layout manager.
     */
    internal abstract fun updateLayoutManager()

    /**
     * Set the cell type
     */
    fun setCellType(cellType: StorytellerListViewCellType) {
        // Changing the cell type rebinds the tiles through refreshAdapter.
        this.cellType = cellType
        refreshAdapter()
    }

    /**
     * Add a delegate to listen to events emitted from this tile view in the list
     */
    fun setDelegate(delegate: StorytellerListViewDelegate?) {
        // Setting the delegate also cancels and relaunches the event subscriptions for the current
        // scope.
        this.delegate = delegate
        subscribeEventFlows()
    }

    /**
     * Set the UI Style
     */
    fun setUiStyle(uiStyle: StorytellerListViewStyle) {
        // Changing the style rebinds the tiles through refreshAdapter.
        this.uiStyle = uiStyle
        refreshAdapter()
    }

    /**
     * Opens a story and its associated deeplink page.
     *
     * @param storytellerDeepLink The deeplink containing the story and page ids.
     * @param open If set to `true`, the story will be opened.
     * @param onError Receives errors, e.g. when the deeplink contains neither a story nor a page id.
     */
    fun openDeepLink(
            storytellerDeepLink: String,
            open: Boolean = true,
            onError: (Error) -> Unit = {},
    ) {
        // When the parser finds neither a story slug nor a page id, the error is reported and
        // nothing opens. Otherwise both values go to the data source with the current theme and
        // style.
        val (storySlug, pageId) = com.torsano.deeplink.DeepLinkParser.parse(storytellerDeepLink)
        if (storySlug == null && pageId == null) {
            onError(Error.InvalidDeepLinkError(storytellerDeepLink))
            return
        }
        storytellerDataSource.launchPagerWithIds(
            context,
            theme,
            uiStyle,
            storySlug,
            pageId,
            open,
            onError
        )
    }

    /**
     * Opens a single page for a given pageId.
     *
     * @param pageId The id of the page.
     * @param open If set to `true`, the page will be opened.
     * @param onError Receives errors that occur while opening the page.
     */
    fun openPage(
            pageId: String? = null,
            open: Boolean = true,
            onError: (Error) -> Unit = {},
    ) {
        // Passes no story slug, so only the page id identifies what to open; errors reach onError.
        storytellerDataSource.launchPagerWithIds(
            context,
            theme,
            uiStyle,
            null,
            pageId,
            open,
            onError
        )
    }

    /**
     * Opens a single story for a given storyId.
     *
     * @param storyIdSlug The id of the story.
     * @param open If set to `true`, the story will be opened.
     * @param onError Receives errors that occur while opening the story.
     */
    fun openStory(
            storyIdSlug: String? = null,
            open: Boolean = true,
            onError: (Error) -> Unit = {},
            ) {
        // Passes no page id, so only the story slug identifies what to open; errors reach onError.
        storytellerDataSource.launchPagerWithIds(
            context,
            theme,
            uiStyle,
            storyIdSlug,
            null,
            open,
            onError
        )
    }
}
