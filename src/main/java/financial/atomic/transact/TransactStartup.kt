package financial.atomic.transact

import kotlinx.coroutines.CoroutineScope

class TransactStartup(private val transact: Transact, private val wasStopped: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {

        transact.setUpPage()
        val defaultConfig = transact.K()
        transact.A(defaultConfig)
        // P runs only on a restart after a stop, still before markBootstrapped.
        if (wasStopped) {
            transact.P(false)
        }
        transact.markBootstrapped()
    }
}
