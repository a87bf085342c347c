package financial.atomic.muppet.browser

import android.os.Message
import android.webkit.WebView
import financial.atomic.muppet.WebPage

/** Hands a child WebPage to the transport carried in `msg.obj`, then releases the page reference. */
internal class OpenWindowAction(private val owner: WebPage, private val msg: Message?) {
    suspend fun run() {
        val ref = owner.pageProvider().awaitPage()
        val popup = ref as WebPage
        popup.attach(owner)
        val transport = msg?.obj as WebView.WebViewTransport?
        popup.loadUrl(owner.awaitUrl())
        // The transport's webView must be set before the message is sent, because the receiver
        // reads it on delivery.
        transport?.webView = popup.view()
        msg?.sendToTarget()
        ref.release()
    }
}
