// Stand-in for the stories SDK's interaction events of one list (no registry serves the SDK):
// what the story player reports back to the list (user activities, swipe-ups).
package com.torsano.events

import android.graphics.Bitmap
import android.webkit.WebView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class InteractionRepository {
    val interactionEventsFlow: SharedFlow<Event> = MutableSharedFlow(extraBufferCapacity = 16)

    sealed class Event {
        class UserActivity(val activityData: com.torsano.domain.UserActivity) : Event()
        class SwipeUpWebView(val webView: WebView, val url: String?, val activity: Bitmap?) : Event()
        class SwipedUpToApp(val swipeUpUrl: String) : Event()
    }
}
