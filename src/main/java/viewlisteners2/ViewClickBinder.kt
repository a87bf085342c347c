package viewlisteners2

import android.view.View
import viewlisteners.ClickBinder

interface ViewClickBinder {

    private fun invokeListener(listener: (View) -> Unit, view: View) = listener(view)

    /** Bind a listener and additional [createTrackingParams]s. */
    fun bindClickListener(view: ClickBinder, listener: View.OnClickListener) =
        view.bindListeners(listener, createTrackingParams())

    /** Bind a callback and additional [createTrackingParams]s. */
    fun bindClickCallback(view: ClickBinder, listener: (View) -> Unit) {
        // Routed through bindClickListener so callbacks get the same tracking params. SAM
        // conversion adapts the lambda to View.OnClickListener.
        bindClickListener(view) { invokeListener(listener, it) }
    }

    /**
     * Extra params passed along with every bound listener; empty unless overridden.
     */
    fun createTrackingParams(): HashMap<String, Any> = HashMap()
}
