package app.bankdata

import app.network.client.StackApiClient
import net.rx.ApiRequest

interface ApiRepository {

    val apiRequestCreator: StackApiClient

    /**
     * Every repository sends through this one client; implementers supply only apiRequestCreator.
     */
    fun sendRequest(request: ApiRequest<*, *>) = apiRequestCreator.execute(request)
}
