package app.transact

import android.os.Binder
import financial.atomic.transact.service.TransactService

/** What [TransactService] hands to the clients that bind to it: the service itself. */
class TransactBinder(private val service: TransactService) : Binder() {
    fun getService(): TransactService = service
}
