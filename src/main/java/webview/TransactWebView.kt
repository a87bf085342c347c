package webview

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import financial.atomic.animation.ExitAnimationLambda
import financial.atomic.transact.Transact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes its context from the parent of transact.view when that parent is a View, otherwise from
 * transact.context().
 */
internal class TransactWebView(val transact: Transact) :
    WebView((transact.view.parent as? View)?.context ?: transact.context()) {

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // takeIf yields null only when there is no history, so the exit animation runs only
                // then. The key is consumed either way.
                false.takeIf { canGoBack() }?.also { goBack() } ?: transact.scope().launch(Dispatchers.Main) {
                    ExitAnimationLambda(this@TransactWebView)()
                }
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
