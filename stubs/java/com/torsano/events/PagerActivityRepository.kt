// Stand-in for the stories SDK's story-player events of one list (no registry serves the SDK):
// what the player asks of the list it was opened from.
package com.torsano.events

import android.content.Context
import android.view.View
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class PagerActivityRepository {
    val pagerActivityEventsFlow: SharedFlow<Event> = MutableSharedFlow(extraBufferCapacity = 16)

    sealed class Event {
        class ScrollToStory(val storyId: String) : Event()
        object PagerDismissed : Event()
        class TileRequested(val storyId: String, val onTileResolved: (Context, View?) -> Unit) : Event()
    }
}
