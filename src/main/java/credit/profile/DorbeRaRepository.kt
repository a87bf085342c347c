/*
 * Wraps the injected RestClient, with each method making its own getDorbeRa call.
 */
package credit.profile

import com.calravex.sdk.util.RestClient
import javax.inject.Inject

class DorbeRaRepository @Inject constructor(
    private val restClient: RestClient
) {

    fun getDorbeRa() = restClient.getDorbeRa()

    fun getDorbeRaTrends() = restClient.getDorbeRa()?.trends
}
