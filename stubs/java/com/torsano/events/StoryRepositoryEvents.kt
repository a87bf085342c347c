// Stand-in for the stories SDK's loading events of one list (no registry serves the SDK).
package com.torsano.events

import com.torsano.domain.ClientAd
import com.torsano.domain.ClientStory
import com.torsano.services.Error
import com.torsano.uc.ConfigBlock
import kotlinx.coroutines.flow.MutableSharedFlow

class StoryRepositoryEvents {
    val repositoryEventsFlow = MutableSharedFlow<Event>(extraBufferCapacity = 16)

    sealed class Event {
        class LoadComplete(val success: Boolean, val error: Error?, val dataCount: Int) : Event()
        object LoadStarted : Event()
        class AdsRequested(
            val listDescriptor: List<ClientStory>,
            val stories: ConfigBlock<List<ClientAd>?, Unit>
        ) : Event()
    }
}
