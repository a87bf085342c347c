// Stand-in for the chat SDK's background task (a vendor messaging SDK; no registry serves it): a
// body that runs on the scheduler, or on the calling thread when run synchronously.
package concurrency

class BackgroundTask(private val body: PromiseBody) {

    fun interface PromiseBody {
        fun run(): Any?
    }

    fun execute() {
        Scheduler.execute { body.run() }
    }

    fun executeSynchronously(): Any? = body.run()
}
