/*
 * Plays a story's pages as a mix of images, play cards and video. On construction it fetches the
 * story or ad, copies this content group's pages into contentPages, starts image preloading and
 * jumps to the page whose id matches initialPageId. The inherited log hooks are overridden to move
 * currentPageIndex and publish state. The item to draw goes to contentLiveData, player commands go
 * to playbackLiveData and image commands go to imageLiveData, each filtered by the current page's
 * type. Lifecycle pause and stop clear the playback and image events so they are not replayed.
 */
package com.torsano.ui.pager.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torsano.content.ContentGroup
import com.torsano.domain.PageType
import com.torsano.domain.StoryPlaybackMode
import com.torsano.download.DownloadService
import com.torsano.model.ContentEvent
import com.torsano.model.ContentItem
import com.torsano.model.ImageEvent
import com.torsano.model.ImageItem
import com.torsano.model.PageContentItem
import com.torsano.model.PlaybackEvent
import com.torsano.pager.ContentDelegate
import com.torsano.pager.DeepLinkManager
import com.torsano.pager.WebLinkManager
import com.torsano.preload.ImagePreloadService
import com.torsano.stories.GetStoryOrAdUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@Suppress("TooGenericExceptionCaught", "TooManyFunctions")
internal class MultimediaViewModel constructor(
    contentGroup: ContentGroup,
    deepLinkManager: DeepLinkManager,
    webLinkManager: WebLinkManager,
    downloadService: DownloadService,
    playbackMode: StoryPlaybackMode,
    getStoryOrAdUseCase: GetStoryOrAdUseCase,
    delegate: ContentDelegate,
    imagePreloadService: ImagePreloadService,
    override val IO: CoroutineDispatcher,
    private val MAIN: CoroutineDispatcher,
) : ContentViewModel<PageContentItem>(
    contentGroup = contentGroup,
    deepLinkManager = deepLinkManager,
    webLinkManager = webLinkManager,
    downloadService = downloadService,
    playbackMode = playbackMode,
    delegate = delegate,
    IO = IO,
    MAIN = MAIN
) {

    val playbackLiveData = MutableLiveData<PlaybackEvent?>()
    val imageLiveData = MutableLiveData<ImageEvent?>()
    var isFirstLoad = true

    var isReady = true
    var pageDurationMs = 0L

    override fun logNext() {
        super.logNext()
        // The base log runs first, so it reports the page being left. The index moves before the
        // bound check: at the last of three indices, 2 becomes 3, nothing is published, and
        // currentPage stays null until a seek moves back.
        currentPageIndex++
        when {
            currentPageIndex < contentGroup.contentIndices.size -> {
                updateImageOrPlaycard()
                publishPlaybackEvent(
                    PlaybackEvent.Next(getPageUris(), currentPageIndex)
                )
            }
        }
    }

    /**
     * Pausing reaches all three streams: a Paused result event, a playback Pause, and an image
     * Pause that only image pages receive.
     */
    override fun logPause() {
        super.logPause()
        resultLiveData.value = ContentEvent.Paused(contentGroup.storyId)
        publishPlaybackEvent(PlaybackEvent.Pause(getPageUris(), currentPageIndex))
        publishImageEvent(ImageEvent.Pause)
    }

    override fun logPlay() {
        super.logPlay()
        resultLiveData.value = ContentEvent.Played(contentGroup.storyId)
        publishPlaybackEvent(PlaybackEvent.Play(getPageUris(), currentPageIndex))
        publishImageEvent(ImageEvent.Play)
    }

    override fun logSeek() {
        super.logSeek()
        // Moves back one page. From index 0 it goes to -1, which publishes nothing and leaves
        // currentPage null.
        currentPageIndex--
        when {
            currentPageIndex > -1 -> {
                updateImageOrPlaycard()
                publishPlaybackEvent(
                    PlaybackEvent.Previous(getPageUris(), currentPageIndex)
                )
            }
        }
    }

    /**
     * Video pages receive the event as given. Any other page gets a Pause with the same uri list,
     * so a player left over from an earlier video page does not keep playing. Nothing is published
     * when the index is off the list.
     */
    private fun publishPlaybackEvent(event: PlaybackEvent) {
        val page = currentPage ?: return
        when (page.type) {
            PageType.VIDEO -> {
                playbackLiveData.value = event
            }

            else -> {
                playbackLiveData.value = PlaybackEvent.Pause(event.uris, currentPageIndex)
            }
        }
    }

    /**
     * Uris of all pages in contentPages order, so currentPageIndex points into this list.
     */
    private fun getPageUris() = contentPages.map { it.uri }

    // Posts the content item for image and play card pages
    private fun updateImageOrPlaycard() {
        val page = currentPage ?: return
        // Page duration is converted from seconds to milliseconds; for example, 5 becomes 5000.
        val durationMillis = page.duration.toLong() * 1000
        // The launch is on MAIN because setValue needs the main thread. Page types other than
        // image and play card post null, which clears the previous item.
        viewModelScope.launch(MAIN) {
            when (page.type) {
                PageType.IMAGE -> {
                    ImageItem(page.uri, durationMillis, currentPageInfo.pageIndex)
                }

                PageType.PLAY_CARD -> {
                    ContentItem.PlayCard(page.playCardUri)
                }

                else -> null
            }.let { contentLiveData.value = it }
        }
    }

    override fun logFinish() {
        super.logFinish()
        // Finishing sends a Pause to the player rather than a separate finish command, while image
        // pages get ImageEvent.Finish.
        resultLiveData.value = ContentEvent.Finished(contentGroup.storyId)
        publishPlaybackEvent(PlaybackEvent.Pause(getPageUris(), currentPageIndex))
        publishImageEvent(ImageEvent.Finish)
    }

    private fun publishImageEvent(event: ImageEvent) {
        val page = currentPage ?: return
        when (page.type) {
            PageType.IMAGE -> {
                imageLiveData.value = event
            }

            else -> {}
        }
    }

    /**
     * Runs after the base constructor and the field initializers above, so contentPages and the
     * LiveData fields already exist. A missing story leaves both the title and the page list
     * empty.
     */
    init {
        val storyOrAd = getStoryOrAdUseCase.execute(contentGroup.storyId)
        title = storyOrAd?.title ?: ""
        val pages = storyOrAd?.getPagesForContentGroup(contentGroup) ?: emptyList()

        contentPages.addAll(pages)
        logger.info("MultimediaViewModel: adding ${pages.size} pages to contentPages")
        // Preload images for this story
        if (storyOrAd != null) {
            imagePreloadService.preload(storyOrAd)
        }
        // Get page to start from
        currentPageIndex = contentPages.indexOfFirst {
            it.id == contentGroup.initialPageId
        }
        if (currentPageIndex != -1) {
            updateImageOrPlaycard()
        }

    }

    override fun onLifecyclePaused() {
        super.onLifecyclePaused()
        // Cleared after the base pause has published its finish events, so observers that
        // subscribe later see null instead of a replay.
        playbackLiveData.value = null
        imageLiveData.value = null
    }

    override fun onLifecycleStopped() {
        super.onLifecycleStopped()
        // Same clearing on stop, alongside the base class clearing resultLiveData.
        playbackLiveData.value = null
        imageLiveData.value = null
    }
}
