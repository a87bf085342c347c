/*
 * Drives one content group of a story pager. It tracks which page is showing, logs navigation and
 * playback steps, and turns a share request into a one-shot ContentEvent on resultLiveData after
 * handing that event to the deep link manager. currentPageIndex indexes both contentPages and
 * contentGroup.contentIndices, so currentPage and currentPageInfo read the same position from two
 * lists. The open log methods are the hooks that subclasses override to move the index and publish
 * playback state. pauseOnForeground ties shareContent, onDownloadComplete and the lifecycle
 * callbacks together: it stays set while a share is in flight, so resuming does not restart
 * playback.
 */
package com.torsano.ui.pager.content

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.torsano.content.ContentGroup
import com.torsano.content.ContentIndex
import com.torsano.domain.Page
import com.torsano.domain.ShareMethod
import com.torsano.domain.StoryPlaybackMode
import com.torsano.download.DownloadListener
import com.torsano.download.DownloadResult
import com.torsano.download.DownloadService
import com.torsano.model.ContentEvent
import com.torsano.model.PageContentItem
import com.torsano.pager.BasePagerViewModel
import com.torsano.pager.ContentDelegate
import com.torsano.pager.DeepLinkManager
import com.torsano.pager.WebLinkManager
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
internal open class ContentViewModel<T : PageContentItem> constructor(
    val contentGroup: ContentGroup,
    val deepLinkManager: DeepLinkManager,
    val webLinkManager: WebLinkManager,
    val downloadService: DownloadService,
    val playbackMode: StoryPlaybackMode,
    val delegate: ContentDelegate,
    open val IO: CoroutineDispatcher,
    MAIN: CoroutineDispatcher
) : BasePagerViewModel(), LifecycleObserver, DownloadListener {

    /**
     * Position shared by contentPages and contentGroup.contentIndices. It may fall outside either
     * list; then currentPage is null and currentPageInfo falls back to a placeholder.
     */
    var currentPageIndex: Int = 0
    /**
     * True from the moment shareContent starts a share until that share ends. While it is true, a
     * resume skips logPlay and another shareContent call returns early.
     */
    var pauseOnForeground: Boolean = false
    var isLoaded = false
    /**
     * Story title passed into Content and DeepLink events; it stays empty unless a subclass
     * assigns it.
     */
    var title: String = ""
    val contentLiveData = MutableLiveData<T>()
    /**
     * Carries one-shot events: each writer sets an event and then sets null, so an observer that
     * attaches later sees null rather than a stale event. Because setValue is used, every writer
     * must run on the main thread.
     */
    val resultLiveData = MutableLiveData<ContentEvent?>()
    val contentPages = arrayListOf<Page>()

    val currentPage: Page?
        get() = contentPages.getOrNull(currentPageIndex)

    open fun logNext() {
        logger.debug(
            "${javaClass.simpleName}: next, pageIndex = ${currentPageInfo.pageIndex}, pageId = ${currentPageInfo.pageId}, storyId = ${contentGroup.storyId}"
        )
    }

    /**
     * The dispatcher that loading runs on; IO unless a content type says otherwise.
     */
    open val ioDispatcher: CoroutineDispatcher
        get() = IO

    open fun next() {
        logNext()
    }

    open fun previous() {
        logger.debug(
            "${javaClass.simpleName}: previous, pageIndex = ${currentPageInfo.pageIndex}, pageId = ${currentPageInfo.pageId}, storyId = ${contentGroup.storyId}"
        )
    }

    open fun onFinish() {
        logFinish()
    }

    open fun logPause() {
        logger.debug(
            "${javaClass.simpleName}: pause, pageIndex = ${currentPageInfo.pageIndex}, pageId = ${currentPageInfo.pageId}, storyId = ${contentGroup.storyId}"
        )
    }

    open fun logPlay() {
        logger.debug(
            "${javaClass.simpleName}: play, pageIndex = ${currentPageInfo.pageIndex}, pageId = ${currentPageInfo.pageId}, storyId = ${contentGroup.storyId}"
        )
    }

    open fun logSeek() {
        logger.debug(
            "${javaClass.simpleName}: seek, pageIndex = ${currentPageInfo.pageIndex}, pageId = ${currentPageInfo.pageId}, storyId = ${contentGroup.storyId}"
        )
    }

    /**
     * Called through DownloadListener when a media download started by shareContent ends. A null
     * result shares the page's own uri as a Content event; a non-null result shares the result's
     * uri and message as a Download event. The share is over either way, so pauseOnForeground is
     * cleared first. Nothing is emitted if the index no longer points at a page.
     */
    override fun onDownloadComplete(result: DownloadResult?) {
        logger.debug(
            "${javaClass.simpleName}: onDownloadComplete, result = $result, pageIndex = ${currentPageInfo.pageIndex}, pageId = ${currentPageInfo.pageId}, storyId = ${contentGroup.storyId}"
        )
        pauseOnForeground = false
        when (result) {
            null -> {
                currentPage?.run {
                    ContentEvent.Content(uri.toString(), this, this@ContentViewModel.title).also {
                        deepLinkManager.handle(it, playbackMode)
                    }.also { resultLiveData.value = it }
                }
            }

            else -> {
                currentPage?.run {
                    ContentEvent.Download(
                        result.uri, result.message, this
                    ).also {
                        deepLinkManager.handle(it, playbackMode)
                    }.also { resultLiveData.value = it }

                }
            }
        }
        // Clears the event right after delivery so it is not replayed to a new observer.
        resultLiveData.value = null
    }

    override fun onCleared() {
        super.onCleared()
        logger.debug(
            "${javaClass.simpleName}: onCleared, pageIndex = ${currentPageInfo.pageIndex}, pageId = ${currentPageInfo.pageId}, storyId = ${contentGroup.storyId}"
        )
        // Stops any share download still running, because this view model is registered as its
        // listener.
        downloadService.cancel()
        logger.debug(
            "${javaClass.simpleName}: dispose, pageIndex = ${currentPageInfo.pageIndex}, pageId = ${currentPageInfo.pageId}, storyId = ${contentGroup.storyId}"
        )
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    open fun onLifecyclePaused() {
        logger.debug(
            """${javaClass.simpleName}: onPagePaused, pageIndex = ${currentPageInfo.pageIndex}, pageId = ${currentPageInfo.pageId}, storyId = ${contentGroup.storyId}}"""
        )
        // Leaving the screen is logged as finishing the current page, and a subclass can publish
        // finish state from this hook.
        logFinish()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    open fun onLifecycleResumed() {
        logger.debug(
            """${javaClass.simpleName}: onPageResumed, pauseOnForeground = $pauseOnForeground, pageIndex = ${currentPageInfo.pageIndex}, pageId = ${currentPageInfo.pageId}, storyId = ${contentGroup.storyId}}"""
        )

        // Playback restarts on resume only when no share is pending. The flag is then consumed:
        // after a share, the first resume does not play, and the next one does.
        if (pauseOnForeground.not()) {
            logPlay()
        }
        pauseOnForeground = false
    }

    open fun logFinish() {
        logger.debug(
            "${javaClass.simpleName}: finish, pageIndex = ${currentPageInfo.pageIndex}, pageId = ${currentPageInfo.pageId}, storyId = ${contentGroup.storyId}"
        )
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    open fun onLifecycleStopped() {
        // Drops any undelivered event so it is not replayed when the screen comes back.
        resultLiveData.value = null
    }

    @Suppress("ComplexMethod")
    open fun shareContent(hasPermissions: Boolean) {
        // Pauses first, even when the call then returns early, so playback stops whenever the user
        // asks to share.
        logPause()
        val page = currentPage ?: return
        // Ignores a second request while a share is still in flight.
        if (pauseOnForeground) return
        logger.debug(
            """${javaClass.simpleName}: shareContent, contentUrl = ${page.swipeUpUrl}, hasPermissions = $hasPermissions, pageIndex = ${currentPageInfo.pageIndex}, pageId = ${currentPageInfo.pageId}, storyId = ${contentGroup.storyId}"""
        )
        // Marked pending before the branch. The branches that finish synchronously reset it, while
        // the download branch leaves it set until onDownloadComplete.
        pauseOnForeground = true
        when (page.shareMethod) {
            ShareMethod.MEDIA -> {
                when (hasPermissions) {
                    // Without permission, the page uri is shared directly instead of a local file.
                    false -> {
                        pauseOnForeground = false
                        ContentEvent.Content(page.uri.toString(), page, title).also {
                            deepLinkManager.handle(it, playbackMode)
                        }.also { resultLiveData.value = it }
                    }

                    else -> {
                        // Download setup runs on IO because it touches the file system; completion
                        // comes back through onDownloadComplete.
                        viewModelScope.launch(IO) {
                            val uri = page.uri
                            downloadService.logger.debug(
                                "${DownloadService::class.java.simpleName}: requestContent, url = $uri"
                            )
                            // Cancels any earlier download before the listener and target file are
                            // replaced for this one.
                            downloadService.cancel()
                            downloadService.listener = this@ContentViewModel
                            // Reuse an already downloaded file from the media folder, otherwise download it there
                            val mediaDir = File(downloadService.context.getExternalFilesDir(null), "media")
                            // The cached name is the page id joined to the last path segment, e.g.
                            // id "p1" and path "/a/clip.mp4" give "p1clip.mp4". A uri with no path
                            // segments gives just the page id.
                            val file = File(mediaDir, page.id + uri.pathSegments.lastOrNull().orEmpty())
                            downloadService.targetFile = file
                            if (file.exists()) {
                                downloadService.loadCachedFile(file)
                            } else {
                                downloadService.downloadFile(file, uri)
                            }
                        }
                    }
                }
            }

            else -> {
                // Non-media pages share their deep link, which needs no download, so the pending
                // flag is cleared at once.
                pauseOnForeground = false
                ContentEvent.DeepLink(page.deepLink, page, title).also {
                    deepLinkManager.handle(it, playbackMode)
                }.also { resultLiveData.value = it }
            }
        }
        // Runs right after the synchronous branches emit and before the download coroutine
        // finishes, so only those immediate events are cleared here.
        resultLiveData.value = null
    }

    /**
     * Looks up the content index at currentPageIndex, or ContentIndex("", -1) when the index is
     * out of range. With three indices, index 3 or -1 misses 0..2 and gets the placeholder; an
     * empty list has the empty range 0..-1, so every index misses. Log lines therefore never fail
     * on a bad index.
     */
    val currentPageInfo: ContentIndex
        get() {
            val contentIndices = contentGroup.contentIndices
            return when (currentPageIndex) {
                in 0..contentIndices.lastIndex -> contentIndices[currentPageIndex]
                else -> ContentIndex("", -1)
            }
        }
}
