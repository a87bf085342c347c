package financial.atomic.service

import financial.atomic.transact.service.TransactService

// Executes the async transaction work for TransactService
internal class ServiceTransactJob(private val service: TransactService) {

    /**
     * Does nothing when getTransact returns null.
     */
    suspend operator fun invoke() {
        // Obtain the current Transact instance and trigger finish
        service.getTransact()?.finish()
    }
}
