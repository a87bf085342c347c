/*
 * Broadcasts events only to current subscribers, with no replay, and lets subclasses decide
 * whether emit is public.
 */
package events

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

abstract class PublishEventBus {

    private val subject = PublishSubject.create<Any>()

    fun asFlowable(): Flowable<Any> {
        // BUFFER queues every undelivered event for a slow subscriber rather than dropping any.
        return subject.toFlowable(BackpressureStrategy.BUFFER)
    }

    protected open fun emit(event: Any) {
        subject.onNext(event)
    }
}
