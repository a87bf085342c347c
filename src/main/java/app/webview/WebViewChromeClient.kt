package app.webview

import android.Manifest
import android.content.pm.PackageManager
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import financial.atomic.muppet.e
import financial.atomic.muppet.browser.o0_2
import financial.atomic.muppet.browser.p0_2
import financial.atomic.muppet.browser.q0_2
import financial.atomic.muppet.browser.r0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.y0_2

class WebViewChromeClient(val host: e) : WebChromeClient() {
    override fun onCloseWindow(view: WebView?) {
        // The work runs in a launched coroutine; this method returns without waiting for it.
        e.j0(host).launch(block = o0_2(host, null))
        super.onCloseWindow(view)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?) = run {
        e.j0(host).launch(block = p0_2(host, consoleMessage, null))
        super.onConsoleMessage(consoleMessage)
    }

    /**
     * Always returns true to accept the window; resultMessage is handed to the launched block.
     */
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMessage: Message?) =
        run { e.j0(host).launch(y0_2.c(), block = q0_2(host, resultMessage, null)); true }

    override fun onPermissionRequest(request: PermissionRequest?) {
        request ?: return

        // Only video capture is handled; requests for any other resource are denied.
        if (request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
            // Granted at once when the app already holds CAMERA; otherwise the fragment asks the
            // user, and without a fragment the request is denied.
            if (ContextCompat.checkSelfPermission(e.l0(host).context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
                request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
            } else {
                e.f0(host)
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
        // Progress is forwarded asynchronously, then the superclass is still called.
        e.j0(host).launch(block = r0_2(host, newProgress, null))
        super.onProgressChanged(view, newProgress)
    }
}
