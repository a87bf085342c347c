// Stand-in for the stories SDK's data source of one story list (no registry serves the SDK; the
// list's code names it DeepLinkParser): its Koin scope, its repositories and event flows, and the
// list's scroll and loading state. Loading and opening stories would ask the SDK's server, which
// can't be reached here: a reload reports a failed load, and opening reports the content missing.
package com.torsano.datasource

import android.content.Context
import com.torsano.adapter.StoriesState
import com.torsano.domain.StorytellerListViewStyle
import com.torsano.domain.theme.builders.UiTheme
import com.torsano.events.InteractionRepository
import com.torsano.events.PagerActivityRepository
import com.torsano.events.StoryRepositoryEvents
import com.torsano.services.Error
import com.torsano.stories.StoryDataRepository
import com.torsano.theming.StorytellerUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import org.koin.core.scope.Scope

class DeepLinkParser(val scope: Scope) {
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val interactionRepository = InteractionRepository()
    val pagerActivityRepository = PagerActivityRepository()
    val storyRepository = StoryRepositoryEvents()
    private val repository = StoryDataRepository(coroutineScope)
    val storyListRepository = StoryListRepository(repository)
    internal val uiState: StorytellerUiState by lazy { scope.get<StorytellerUiState>() }

    var categories: Set<String> = emptySet()
    var scopeManuallyLaunched = false
    var currentScrollX = 0
    var reloadJob: Job = Job().apply { complete() }
    var subscriptionJob: Job = Job().apply { complete() }

    fun storyDataRepository(): StoryDataRepository = repository

    fun storyCache(): StoriesState = repository.storiesStore.stateFlow().value

    fun launchPagerWithIds(
        context: Context,
        theme: UiTheme,
        uiStyle: StorytellerListViewStyle,
        storyId: String?,
        pageId: String?,
        open: Boolean,
        onError: (Error) -> Unit
    ) {
        onError(Error.ContentNotFoundError(storyId ?: pageId))
    }

    class StoryListRepository(repository: StoryDataRepository) {
        val storiesStateFlow = repository.storiesStore.stateFlow()
    }
}
