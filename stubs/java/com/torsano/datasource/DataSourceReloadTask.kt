// Stand-in for the stories SDK's reload of a list's data source (no registry serves the SDK).
// The stories would come from the SDK's server, which can't be reached here: the load starts and
// completes without stories, as a network error.
package com.torsano.datasource

import com.torsano.events.StoryRepositoryEvents
import com.torsano.services.Error
import kotlinx.coroutines.CoroutineScope

fun DataSourceReloadTask(dataSource: DeepLinkParser): suspend CoroutineScope.() -> Unit = {
    val events = dataSource.storyRepository.repositoryEventsFlow
    events.emit(StoryRepositoryEvents.Event.LoadStarted)
    val stories = dataSource.storyDataRepository().storiesProvider.storiesFor(dataSource.categories)
    dataSource.storyDataRepository().launchLoad(stories).join()
    events.emit(StoryRepositoryEvents.Event.LoadComplete(false, Error.NetworkError(), stories.size))
}
