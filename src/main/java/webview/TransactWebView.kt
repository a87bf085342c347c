package webview

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import financial.atomic.animation.a_2
import financial.atomic.transact.Transact
import kotlinx.coroutines.h
import kotlinx.coroutines.y0_2

/**
 * Takes its context from the parent of transact.R() when that parent is a View, otherwise from
 * transact.I().
 */
internal class TransactWebView(val transact: Transact) :
    WebView((transact.R().parent as? View)?.context ?: transact.I()) {

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // takeIf yields null only when there is no history, so h.d runs only then. The key
                // is consumed either way.
                false.takeIf { canGoBack() }?.also { goBack() } ?: h.d(
                    transact.L(),
                    y0_2.c(),
                    null,
                    a_2(this, null),
                    2,
                    null
                )
                true
            }
            KeyEvent.KEYCODE_FORWARD -> {
                // Forward is consumed only when there is a page to go to. Otherwise default
                // handling applies.
                if (canGoForward()) {
                    true.also { goForward() }
                } else super.onKeyDown(keyCode, event)
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

}
