/*
 * Broadcasts events through a BehaviorSubject, so each new subscriber first receives the most
 * recent event.
 */
package events

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

class BehaviorEventBus<T : Any> {

    private val subject = BehaviorSubject.create<T>()

    fun asFlowable(): Flowable<T> {
        // LATEST keeps only the newest undelivered event when a subscriber falls behind.
        return subject.toFlowable(BackpressureStrategy.LATEST)
    }

    fun emit(event: T) {
        subject.onNext(event)
    }
}
