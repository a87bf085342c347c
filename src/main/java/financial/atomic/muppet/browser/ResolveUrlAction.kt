package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Resolves [url] through [owner], then delivers the result to [callback] on the main thread. */
internal class ResolveUrlAction(
    private val owner: WebPage, private val url: String, private val callback: (String) -> Unit,
) {
    suspend fun run() {
        // A failed resolution rethrows here, so the callback never runs.
        val resolved = owner.resolveAsync(url).await()
        // Callback always runs on the main thread.
        withContext(Dispatchers.Main) { callback(resolved) }
    }
}
