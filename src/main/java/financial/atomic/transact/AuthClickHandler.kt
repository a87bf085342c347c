/*
 * Reacts to click events from the web view by the payload's name field: the start-authentication
 * click turns off back navigation, and the welcome-page continue click registers an unlock
 * callback for the page's finished event.
 */
package financial.atomic.transact

import financial.atomic.continuation.TransactUnlockLambda
import financial.atomic.muppet.Emitter
import financial.atomic.muppet.WebPage
import org.json.JSONObject
import webview.NavigableWebView

class AuthClickHandler(val transact: Transact): suspend (Emitter.Event<Any>) -> Unit {

    override suspend operator fun invoke(event: Emitter.Event<Any>) {

        // Any payload that is neither null nor a JSONObject throws here, before anything is
        // recorded.
        val payload: JSONObject? = event.payload as JSONObject?
        val clicked = payload?.optString("name")

        if(clicked == "Clicked Button To Start Authentication") {
            // Once authentication starts the user can no longer navigate back in the web view
            (transact._transact.webView as NavigableWebView).navigable = false
        } else if(clicked == "Clicked Continue From Welcome Page") {
            @Suppress("UNCHECKED_CAST")
            transact._transact.onEnumType(WebPage.Event.finished, TransactUnlockLambda(transact, null) as suspend (Any) -> Unit)
        }
        // This runs after either branch, so clicks with unmatched or missing names are still
        // recorded.
        transact.recordEvent(event)

    }
}
