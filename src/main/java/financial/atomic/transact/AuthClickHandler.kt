package financial.atomic.transact

import financial.atomic.continuation.TransactUnlockLambda
import financial.atomic.muppet.impl.Page
import financial.atomic.transact.view.TransactView
import org.json.JSONObject

class AuthClickHandler(val transact: Transact): suspend (Emitter.Event) -> Unit {

    override suspend operator fun invoke(event: Emitter.Event) {

        val payload: JSONObject? = event.payload as JSONObject?
        val clicked = payload?.optString("name")

        // Names must match exactly; a null payload matches neither branch.
        if(clicked == "Clicked Button To Start Authentication") {
            // Once authentication starts the user can no longer navigate back in the web view
            (transact._transact.webView as TransactView).navigable = false
        } else if(clicked == "Clicked Continue From Welcome Page") {
            transact._transact.onEnumType(Page.Event.finished, TransactUnlockLambda(transact, null))
        }
        // Every click event is recorded, whether or not it matched a branch.
        transact.recordEvent(event)

    }
}
