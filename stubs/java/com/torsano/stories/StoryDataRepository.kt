// Stand-in for the stories SDK's story repository of one list (no registry serves the SDK): the
// list's state, and the stories kept for each category set. The SDK fills them from its server,
// which can't be reached here, so no stories are kept.
package com.torsano.stories

import com.torsano.adapter.StoriesState
import com.torsano.domain.Story
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class StoryDataRepository(private val coroutineScope: CoroutineScope) {
    val storiesStore = StoriesStore()
    val storiesMapper = StoriesMapper()
    val storiesProvider = StoriesProvider()
    var loadJob: Job? = null

    /** Publishes the given stories as the list's new state. */
    fun launchLoad(stories: List<Story>): Job = coroutineScope.launch {
        storiesStore.stateFlow().value = StoriesState(stories, false)
    }

    class StoriesStore {
        private val state = MutableStateFlow(StoriesState.empty())
        fun stateFlow(): MutableStateFlow<StoriesState> = state
    }

    /** Stories are shown as they are kept. */
    class StoriesMapper {
        fun map(stories: List<Story>): List<Story> = stories.toList()
    }

    class StoriesProvider {
        private val kept = mutableMapOf<Set<String>, List<Story>>()
        fun storiesFor(categories: Set<String>): List<Story> = synchronized(kept) { kept[categories] ?: emptyList() }
    }
}
