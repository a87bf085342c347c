/*
 * Shows a notification's details in a web view under a colored divider and sizes that web view to
 * the height of its page. loadAlert enables JavaScript, registers a ResizeBridge under the name
 * NotificationWebInterface, and loads the URL with a Referer header. When a page finishes,
 * PageFinishedClient calls the bridge from script with document.body.scrollHeight. The bridge
 * forwards that height to resizeListener, which posts a layout change giving the web view the
 * screen width and the height scaled by screen density.
 */
package com.calravex.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.util.delegates.FindViewDelegate

@SuppressLint("ClickableViewAccessibility")
@StabilityInferred(parameters = 0)
class NotificationDetailsWebViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val redDivider: View? by FindViewDelegate(R.id.redDivider)
    private val alertWebView: WebView? by FindViewDelegate(R.id.alertWebView)

    /**
     * JavaScript interface calls arrive off the UI thread, so the layout change is posted back to
     * this view. For example, a height of 600 at density 2.75 gives 1650 pixels.
     */
    private val resizeListener = object : ResizeListener {
        override fun onResize(height: Float) {
            this@NotificationDetailsWebViewLayout.post {
                alertWebView?.apply {
                    layoutParams = LinearLayout.LayoutParams(
                        this@NotificationDetailsWebViewLayout.resources.displayMetrics.widthPixels,
                        (height * this@NotificationDetailsWebViewLayout.resources.displayMetrics.density).toInt()
                    )
                }
            }
        }
    }

    init {
        inflate(context, R.layout.view_notificationdetails_web, this)
        // Keeps the parent from intercepting touch gestures meant for the web view
        alertWebView?.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false lets the web view still handle the touch itself.
            false
        }
    }

    interface ResizeListener {
        fun onResize(height: Float)
    }

    class ResizeBridge(private val listener: ResizeListener?) {
        @JavascriptInterface
        fun resize(height: Float) {
            listener?.onResize(height)
        }

        companion object
    }

    fun loadAlert(url: String, color: Int) {
        redDivider?.setBackgroundColor(ContextCompat.getColor(context, color))
        alertWebView?.visibility = View.VISIBLE
        val headers = hashMapOf("Referer" to "https://mobile.example")

        // JavaScript must be on both for the page and for the resize call that PageFinishedClient
        // injects.
        alertWebView?.settings?.javaScriptEnabled = true
        // This name must match the object name used in the javascript: URL in PageFinishedClient.
        alertWebView?.addJavascriptInterface(ResizeBridge(resizeListener), "NotificationWebInterface")
        // The client is set before loadUrl, so onPageFinished fires for this load.
        alertWebView?.webViewClient = PageFinishedClient()
        alertWebView?.loadUrl(url, headers)
    }

    class PageFinishedClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // The script runs in the loaded page. Each finished page load triggers a fresh measure
            // and resize.
            view.loadUrl("javascript:NotificationWebInterface.resize(document.body.scrollHeight)")
        }
    }
}
