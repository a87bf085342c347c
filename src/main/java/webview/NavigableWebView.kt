/*
 * A WebView that reports each back key press as a BACK event carrying the current URL. The
 * navigable flag can block history navigation while the back key and an available forward step are
 * still consumed.
 */
package webview

import android.view.KeyEvent
import android.webkit.WebView
import financial.atomic.transact.Transact
import org.json.JSONObject

internal class NavigableWebView(val transact: Transact) : WebView(transact.context()) {
    var navigable = true

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val parameters = JSONObject().put("currentURL", url)
                transact.emitEvent(Transact.Event.BACK.value, parameters)
                // The key is consumed even when there is no history to go back to.
                true.apply { if (navigable && canGoBack()) goBack() }
            }
            KeyEvent.KEYCODE_FORWARD -> {
                if (canGoForward()) {
                    true.apply { if (navigable) goForward() }
                } else super.onKeyDown(keyCode, event)
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

}
