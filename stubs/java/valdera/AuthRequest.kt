// Stand-in for the chat SDK's authentication request (a vendor messaging SDK whose sign-in runs
// against its own server; no registry serves it). There is no server here: a started request fails
// at once as not connected.
package valdera

import android.content.Context
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.model.types.AuthFailureReason
import errors.AuthFailure
import listeners.AuthCallback

class AuthRequest(
    private val context: Context,
    private val brandId: String,
    private val originBrandId: String?,
    private val authParams: LPAuthenticationParams?,
    private val appId: String?,
    private val scopes: List<String>?,
    private val redirectUri: String?,
    private val userDefinedClaims: String?,
    private val setAuthCodeSilently: Boolean,
    private val callback: AuthCallback
) {
    @Volatile
    private var cancelled = false

    fun start() {
        if (!cancelled) {
            callback.onAuthFailed(AuthFailure(AuthFailureReason.NETWORK, IllegalStateException("No messaging server"), 0))
        }
    }

    fun cancel() {
        cancelled = true
    }
}
