package onCardSelected

import kotlinx.coroutines.Job

/** Subscriptions to a bridge's events, each running as a [Job] until cancelled. */
interface EventSubscriber {
    fun <T : Any?> on(type: Enum<*>, handler: suspend (T) -> Unit): Job
    fun <T : Any?> onNamed(type: String, handler: suspend (T) -> Unit): Job
    fun cancel(job: Job)
}
