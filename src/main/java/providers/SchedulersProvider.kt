package providers

import io.reactivex.Scheduler

/** The Rx schedulers that presenters subscribe and observe on. */
interface SchedulersProvider {
    fun io(): Scheduler

    fun background(): Scheduler

    fun mainThread(): Scheduler

    fun main(): Scheduler = mainThread()

    fun ui(): Scheduler = mainThread()
}
