package financial.atomic.muppet.browser

import financial.atomic.muppet.WebPage

/** Emits the `"progress"` event of [owner]. */
internal class ProgressEventAction(private val owner: WebPage, private val progress: Int) {
    suspend fun run() {
        // Progress goes out as a decimal string, e.g. 42 becomes "42".
        owner.emitEnum(WebPage.Event.progress, progress.toString())
    }
}
