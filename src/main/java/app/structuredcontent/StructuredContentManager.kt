/*
 * Wraps one StructuredContentHandler built from the same arguments and forwards each call to it
 * unchanged. The handler's rules therefore still apply, with setContainer needed before load.
 */
package app.structuredcontent

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import org.json.JSONObject

import structuredcontent.StructuredContentLog
import structuredcontent.content.ContentConfig
import structuredcontent.content.ContentListener
import structuredcontent.view.ViewCallback

/**
 * Adapter that delegates to StructuredContentHandler.
 */
class StructuredContentManager(context: Context,
                               resolver: ContentConfig?,
                               visitorListener: ContentListener?,
                               loadCallback: ViewCallback?
) {

    /**
     * Each manager owns its own handler, so the container set here is remembered only for this
     * manager's loads.
     */
    private val handler = StructuredContentHandler(context, resolver, visitorListener, loadCallback)

    /**
     * Declared as nullable, although the wrapped handler always returns a non-null Boolean.
     */
    fun canRender(json: JSONObject?): Boolean? {
        return handler.canRender(json)
    }

    fun load(json: JSONObject?) {
        return handler.load(json)
    }

    fun setContainer(layout: ConstraintLayout?) {
        handler.setContainer(layout)
    }

    fun logEvent(structuredContentLog: StructuredContentLog) {
        handler.logEvent(structuredContentLog)
    }

}
