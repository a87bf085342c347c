/*
 * Maps io to RxJava's IO pool, background to its computation pool and mainThread to Android's main
 * thread.
 */
package q5

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import providers.SchedulersProvider

class DefaultSchedulersProvider : SchedulersProvider {
    override fun io(): Scheduler = Schedulers.io()

    override fun background(): Scheduler = Schedulers.computation()

    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
