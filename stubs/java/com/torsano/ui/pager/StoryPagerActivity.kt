// Stand-in for the stories SDK's story player screen (no registry serves the SDK). The player
// shows the stories of a list, which come from the SDK's server; none can be reached here, so the
// pager gets no stories and the screen closes as soon as it opens.
package com.torsano.ui.pager

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torsano.ads.ClearAdsUseCase
import com.torsano.ads.CombineAdsUseCase
import com.torsano.ads.PreloadInitialPagesUseCase
import com.torsano.analytics.ActivityRecorder
import com.torsano.analytics.RecordFinalActivitiesUseCase
import com.torsano.domain.Story
import com.torsano.domain.StoryPlaybackMode
import com.torsano.interaction.InteractionService
import com.torsano.logging.Logger
import com.torsano.memory.ContentSerializer
import com.torsano.pager.PagerDelegate
import com.torsano.status.PersistStatusStoresUseCase
import com.torsano.stories.StoryDataRepository
import com.torsano.usecases.GetStoriesForPagerUseCase
import com.torsano.usecases.MarkPageAsReadUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal open class StoryPagerActivity : AppCompatActivity() {

    class Binding(val root: FrameLayout, val pagerContainer: FrameLayout)

    protected lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        val pagerContainer = FrameLayout(this)
        root.addView(pagerContainer)
        binding = Binding(root, pagerContainer)
        setContentView(root)
        setTransparentBackgrounds()
        // [SPACER, SPACER] only: no story to show
        if (findViewModel().currentStory == Story.SPACER) finish()
    }

    open fun setTransparentBackgrounds() {
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
    }

    fun findViewModel(): StoryPagerViewModel =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val interactionService = InteractionService()
                return StoryPagerViewModel(
                    intent.getStringExtra(EXTRA_STORY_ID).orEmpty(),
                    GetStoriesForPagerUseCase(),
                    intent.getBooleanExtra(EXTRA_AUTO_START, true),
                    if (intent.getBooleanExtra(EXTRA_OPENED_FROM_LIST, false)) StoryPlaybackMode.LIST else StoryPlaybackMode.DEEP_LINK,
                    object : PagerDelegate {
                        override fun startLoading(stories: List<Story>) {}
                    },
                    MarkPageAsReadUseCase(),
                    ActivityRecorder(Logger()),
                    RecordFinalActivitiesUseCase(interactionService),
                    ContentSerializer(),
                    CombineAdsUseCase(),
                    ClearAdsUseCase(),
                    PersistStatusStoresUseCase(),
                    StoryDataRepository(CoroutineScope(Dispatchers.Default)),
                    interactionService,
                    PreloadInitialPagesUseCase(),
                ) as T
            }
        })[StoryPagerViewModel::class.java]

    companion object {
        private const val EXTRA_SCOPE_ID = "EXTRA_SCOPE_ID"
        private const val EXTRA_STORY_ID = "EXTRA_STORY_ID"
        private const val EXTRA_PAGE_ID = "EXTRA_PAGE_ID"
        private const val EXTRA_AUTO_START = "EXTRA_AUTO_START"
        private const val EXTRA_THUMBNAIL_URI = "EXTRA_THUMBNAIL_URI"
        private const val EXTRA_OPENED_FROM_LIST = "EXTRA_OPENED_FROM_LIST"

        fun start(
            activity: Activity,
            scopeId: String,
            storyId: String,
            pageId: String?,
            autoStart: Boolean,
            itemView: View?,
            thumbnailUri: String,
            openedFromList: Boolean = false,
        ) {
            activity.startActivity(
                Intent(activity, StoryPagerActivity::class.java)
                    .putExtra(EXTRA_SCOPE_ID, scopeId)
                    .putExtra(EXTRA_STORY_ID, storyId)
                    .putExtra(EXTRA_PAGE_ID, pageId)
                    .putExtra(EXTRA_AUTO_START, autoStart)
                    .putExtra(EXTRA_THUMBNAIL_URI, thumbnailUri)
                    .putExtra(EXTRA_OPENED_FROM_LIST, openedFromList)
            )
        }
    }
}
