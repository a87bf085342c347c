/*
 * Turns the observed lifecycle into Transact events: onStart emits FOREGROUND and onStop emits
 * BACKGROUND, each without a payload.
 */
package financial.atomic.transact

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class TransactLifecycleObserver(private val transact: Transact) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        transact.emitEvent(Transact.Event.FOREGROUND.value)
    }
    override fun onStop(owner: LifecycleOwner) {
        transact.emitEvent(Transact.Event.BACKGROUND.value)
    }
}
