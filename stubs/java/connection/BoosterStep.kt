// Stand-in for the chat SDK's per-brand account (a vendor messaging SDK that talks to its own
// server; no registry serves it): the brand's service domains (CSDS map), its auth params and the
// token that the SDK's sign-in would fetch. There is no server here, so no token ever comes.
package connection

import cache.ConnectionParamsCache
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.auth.LPAuthenticationType

class BoosterStep(val brandId: String) {

    private var csdsMap: Map<*, *> = emptyMap<String, String>()
    private var token: String? = null
    private var authParams: LPAuthenticationParams? = null
    private val connectionParamsCache = ConnectionParamsCache(brandId)

    /** Stores the brand's service domains; true when they differ from those held before. */
    fun setCsdsMap(serviceDomainsMap: Map<*, *>?): Boolean {
        val newMap = serviceDomainsMap ?: emptyMap<String, String>()
        val changed = newMap != csdsMap
        csdsMap = HashMap(newMap)
        return changed
    }

    fun getServiceUrl(serviceName: String): String? = csdsMap[serviceName]?.toString()

    fun isCsdsDataMissing(): Boolean = csdsMap.isEmpty()

    /** The session token; none without the SDK's sign-in. */
    fun getToken(): String? = token

    fun getLPAuthenticationParams(): LPAuthenticationParams? = authParams

    fun setLPAuthenticationParams(params: LPAuthenticationParams?) {
        authParams = params
    }

    /** Drops the token of the previous auth params, so a new sign-in would be needed. */
    fun resetAuthState() {
        token = null
    }

    fun getCertificatePinningKeys(): List<String> = authParams?.certificatePinningKeys ?: emptyList()

    fun isInUnAuthMode(): Boolean = authParams?.authType == LPAuthenticationType.UN_AUTH

    /** An unauthenticated session is open: unauthenticated params with a token. */
    fun isUnAuthModeActive(): Boolean = isInUnAuthMode() && token != null

    /** Auto messages are a brand setting that comes with the sign-in; off without it. */
    fun isAutoMessagesEnabled(): Boolean = false

    fun getConnectionParamsCache(): ConnectionParamsCache = connectionParamsCache

    /** The connector id that an unauthenticated brand gets with its engagement; none without the monitoring server. */
    fun getConnectorId(): String? = null
}
