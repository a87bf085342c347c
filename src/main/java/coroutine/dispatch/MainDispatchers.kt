/*
 * Builds handler-backed dispatchers: one for the main looper, created once when the object
 * initializes, and others from a caller's handler and name.
 */
package coroutine.dispatch

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainDispatchers {

    /**
     * runCatching turns any failure while building the main dispatcher, including the reflective
     * lookup, into a null value instead of an initialization error.
     */
    val main: HandlerDispatcher? = runCatching {
        HandlerContext(
            createHandler(Looper.getMainLooper(), true)
        )
    }.getOrNull()

    fun createDispatcher(handler: Handler, name: String?): HandlerDispatcher = HandlerContext(
        handler, name
    )

    // Handler.createAsync is looked up reflectively
    fun createHandler(
        looper: Looper,
        async: Boolean
    ) = if (async) Handler::class.java.getDeclaredMethod(
        "createAsync",
        Looper::class.java
    ).invoke(
        null,
        looper
    ) as Handler else Handler(looper)

    @Volatile
    private var choreographer: Choreographer? = null
}
