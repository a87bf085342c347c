// Stand-in for the chat SDK's client info (a vendor messaging SDK; no registry serves it): the id
// under which the SDK's server knows this app install. No server registers the install here, so
// there is no client id.
package com.evdedex.infra.utils

class ClientInfo private constructor() {

    /** The install's id at the SDK's server; empty, since none is registered here. */
    fun getClientId(): String = ""

    companion object {
        private val instance = ClientInfo()

        @JvmStatic
        fun getInstance(): ClientInfo = instance
    }
}
