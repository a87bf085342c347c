/*
 * Bridges a WebView camera request to the runtime CAMERA permission. It holds one request at a
 * time, asks the system through an activity result launcher, and then grants video capture or
 * denies. A request that arrives before onCreate is parked and replayed there. onDestroy denies
 * anything still open.
 */
package app.webview

import android.Manifest
import android.os.Bundle
import android.webkit.PermissionRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

class CameraPermissionFragment : Fragment() {
    /**
     * The request awaiting the dialog result. It is cleared before grant or deny so it is answered
     * once.
     */
    private var pendingRequest: PermissionRequest? = null
    // Held until onCreate when the request arrives before the fragment is created
    private var deferredRequest: PermissionRequest? = null

    /**
     * Registered as a field initializer because the launcher must be registered before the
     * fragment reaches CREATED.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onPermissionResult(it)
    }

    private fun onPermissionResult(granted: Boolean) {
        val request = pendingRequest
        pendingRequest = null

        if (request != null) {
            if(granted) {
                request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
            } else {
                request.deny()
            }
        }
    }

    fun onPermissionRequested(permissionRequest: PermissionRequest) {
        // While one request is pending or deferred, a second call is denied immediately.
        if (pendingRequest != null || deferredRequest != null) {
            permissionRequest.deny()
            return
        }

        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            requestCameraPermission(permissionRequest)
        } else {
            deferredRequest = permissionRequest
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        deferredRequest?.let {
            // Cleared before the launch, so requestCameraPermission moves the request into
            // pendingRequest.
            deferredRequest = null
            requestCameraPermission(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingRequest?.deny()
        pendingRequest = null
        deferredRequest?.deny()
        deferredRequest = null
    }

    private fun requestCameraPermission(request: PermissionRequest) {
        pendingRequest = request
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    companion object
}
