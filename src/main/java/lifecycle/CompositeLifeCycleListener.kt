/*
 * Keeps a list of lifecycle listeners and relays every callback to each of them in insertion order
 * with the same arguments. The list is a public property, so callers can also read or edit it
 * outside addListener.
 */
package lifecycle

import android.content.Intent
import android.os.Bundle

abstract class CompositeLifeCycleListener : LifeCycleListener {

    val listeners = mutableListOf<LifeCycleListener>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        listeners.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    fun addListener(lifeCycleListener: LifeCycleListener) {
        // Duplicates are not filtered; a listener added twice receives every callback twice.
        listeners.add(lifeCycleListener)
    }

    fun addListeners(lifeCycleListener: List<LifeCycleListener>) {
        listeners.addAll(lifeCycleListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        listeners.forEach { it.onSaveInstanceState(outState) }
    }

    fun clearListeners() {
        listeners.clear()
    }

    /** A new create starts with no listeners; its own are added after this. */
    fun onPostCreate() {
        clearListeners()
    }

    override fun onDestroy() {
        // A listener that throws stops the callback from reaching those after it in the list.
        listeners.forEach(LifeCycleListener::onDestroy)
    }

    override fun onPause() {
        listeners.forEach(LifeCycleListener::onPause)
    }

    override fun onResume() {
        listeners.forEach(LifeCycleListener::onResume)
    }
}
