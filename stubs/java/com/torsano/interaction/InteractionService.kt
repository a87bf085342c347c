// Stand-in for the stories SDK's interaction service (no registry serves the SDK): it keeps the
// user's interactions until they are flushed; with no server to send them to, a flush drops them.
package com.torsano.interaction

class InteractionService {
    private val pending = mutableListOf<Any>()

    fun clear() {
        synchronized(pending) { pending.clear() }
    }

    fun flush() {
        synchronized(pending) { pending.clear() }
    }
}
