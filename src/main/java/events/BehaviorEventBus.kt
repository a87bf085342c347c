package events

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

class BehaviorEventBus {

    private val subject = BehaviorSubject.create<Any>()

    fun asFlowable(): Flowable<Any> {
        // New subscribers first receive the last emitted event; LATEST drops all but the newest
        // for a lagging subscriber.
        return subject.toFlowable(BackpressureStrategy.LATEST)
    }

    fun emit(event: Any) {
        subject.onNext(event)
    }
}
