// Stand-in for the chat SDK's background scheduler (a vendor messaging SDK; no registry serves
// it): runs work one task at a time on its own thread.
package concurrency

import java.util.concurrent.Executors

object Scheduler {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
