/*
 * Routes WebView callbacks to a WebPage host. Window close, console messages, new windows and
 * progress become coroutines launched in the host's scope. Camera requests are granted when CAMERA
 * is already held, handed to the host's CameraPermissionFragment otherwise, or denied.
 */
package app.webview

import android.Manifest
import android.content.pm.PackageManager
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import financial.atomic.muppet.WebPage
import financial.atomic.muppet.browser.CloseLambda
import financial.atomic.muppet.browser.ConsoleMessageLambda
import financial.atomic.muppet.browser.OpenWindowAction
import financial.atomic.muppet.browser.ProgressEventAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebViewChromeClient(val host: WebPage) : WebChromeClient() {
    override fun onCloseWindow(view: WebView?) {
        host.scope().launch(block = CloseLambda(host))
        super.onCloseWindow(view)
    }

    /**
     * The return value is the superclass result; the launched work does not change it.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?) = run {
        host.scope().launch(block = ConsoleMessageLambda(host, consoleMessage))
        super.onConsoleMessage(consoleMessage)
    }

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMessage: Message?) =
        run { host.scope().launch(Dispatchers.Main) { OpenWindowAction(host, resultMessage).run() }; true }

    override fun onPermissionRequest(request: PermissionRequest?) {
        request ?: return

        // Only video capture is ever granted. A request for video plus audio gets video only, and
        // one without video is denied.
        if (request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
            if (ContextCompat.checkSelfPermission(host.view().context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
                request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
            } else {
                // Without the CAMERA permission and without a fragment, the request is denied at
                // once.
                host.cameraPermissionFragment
                    ?.onPermissionRequested(request)
                    ?: request.deny()
            }
        } else {
            request.deny()
        }
    }

    override fun onProgressChanged(
        view: WebView?,
        newProgress: Int
    ) {
        // The launch returns right away, so the superclass is called before ProgressEventAction
        // runs.
        host.scope().launch { ProgressEventAction(host, newProgress).run() }
        super.onProgressChanged(view, newProgress)
    }
}
