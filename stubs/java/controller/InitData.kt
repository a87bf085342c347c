// Stand-in for the chat SDK's init data (a vendor messaging SDK that talks to its own server; no registry
// serves it): what the host app hands ControllerHolder.init. The session id comes with the SDK's server
// session, which never opens here, so there is none.
package controller

import com.evdedex.infra.AppLifecycleCallbacks

open class InitData(
    val brandId: String?,
    val appId: String?,
    val userId: String?,
    val appLifecycleCallbacks: AppLifecycleCallbacks?
) {
    /** The id of the SDK's session with its server; none opens here. */
    fun getSessionId(): String? = null
}
