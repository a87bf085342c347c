package financial.atomic.transact

import kotlinx.coroutines.CoroutineScope

class TransactStartup(private val transact: Transact, private val wasStopped: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {

        transact.setUpPage()
        val defaultConfig = transact.config()
        transact.loadWebApp(defaultConfig)
        // setHidden runs only on a restart after a stop, still before markBootstrapped.
        if (wasStopped) {
            transact.setHidden(false)
        }
        transact.markBootstrapped()
    }
}
