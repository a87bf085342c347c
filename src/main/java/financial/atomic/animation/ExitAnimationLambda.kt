package financial.atomic.animation

import financial.atomic.transact.Transact
import webview.TransactWebView

// Provides the exit animation finish action for TransactWebView
internal class ExitAnimationLambda(private val view: TransactWebView) {

    suspend operator fun invoke() {
        // offset view off-screen
        view.x = view.width.toFloat()
        // report the exit event to Transact
        view.transact.emitEvent(Transact.Event.EXIT_AUTH.value)
        // if in default mode, exit the transaction flow
        if (view.transact.mode == Transact.Mode.DEFAULT) {
            // Only DEFAULT mode exits here. Other modes only send the exit event.
            view.transact.exit()
        }
    }
}
