/*
 * Turns structured-content JSON into views inside a ConstraintLayout container. setContainer must
 * be called before load, because load throws when no container is set. load parses the JSON and
 * walks the parsed tree with a StructuredContentView visitor, which builds a view group. It then
 * adds that group to the container, signals loadCallback and sets the container's content
 * description. The handler passes itself to the visitor as the ContentLayoutListener, so the
 * visitor can call setPercentWidth on the same container. Errors raised while parsing or building
 * are logged rather than rethrown.
 */
package app.structuredcontent

import android.content.Context
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import com.calravex.R

import org.json.JSONObject

import structuredcontent.StructuredContentLog
import structuredcontent.StructuredContentLogger
import structuredcontent.content.ContentConfig
import structuredcontent.content.ContentListener
import structuredcontent.model.group.ContentGroup
import structuredcontent.model.ContentNode
import structuredcontent.model.StructuredContent
import structuredcontent.parser.StructuredContentParser
import structuredcontent.view.ContentLayoutListener
import structuredcontent.view.StructuredContentView
import structuredcontent.view.ViewCallback

class StructuredContentHandler(private val context: Context,
                               private val resolver: ContentConfig?,
                               private val visitorListener: ContentListener?,
                               private val loadCallback: ViewCallback?) : ContentLayoutListener {

    companion object {
        private const val TAG = "StructuredContentHandler"
    }

    private var structuredContent: StructuredContent? = null
    private var container: ConstraintLayout? = null

    override fun setPercentWidth(matchConstraintPercentWidth: Float) {
        StructuredContentLogger.logInfo(TAG, "Setting up percent width of structured content container")
        // Needs a container whose layout params are ConstraintLayout.LayoutParams, and the cast
        // throws when no container is set.
        val containerLayoutParams = container?.layoutParams as ConstraintLayout.LayoutParams
        containerLayoutParams.matchConstraintPercentWidth = matchConstraintPercentWidth
        container?.requestLayout()
    }

    fun canRender(json: JSONObject?): Boolean {
        return StructuredContentParser.canRender(json)
    }

    fun load(json: JSONObject?) {
        // This check sits outside the try, so a missing container reaches the caller while parse
        // and build errors are only logged.
        val parentContainer = container ?: throw IllegalArgumentException("Cannot load Structured Content data. Missing layout container")
        try {
            structuredContent = StructuredContentParser.parse(json)

            val viewBuilderVisitor = StructuredContentView(context, resolver, loadCallback, this)
            visitorListener?.let {
                viewBuilderVisitor.setContentListener(it)
            }

            // The parse result is nullable, so with no parsed content nothing is visited and an
            // empty visitor group is added.
            structuredContent?.accept(viewBuilderVisitor)

            parentContainer.addView(viewBuilderVisitor.viewGroup)
            // onRendered fires only after the built group is attached to the container.
            loadCallback?.onRendered()

            // Without a content listener, a default content description is built from the content
            val scViewGroup = viewBuilderVisitor.viewGroup
            // When a content listener exists, the view group's own description is used instead.
            // When parsing gave no content, that same fallback applies.
            val contentDescription = structuredContent?.run {
                if (visitorListener == null) buildContentDescription(this, scViewGroup) else null
            } ?: scViewGroup.contentDescription

            parentContainer.contentDescription = contentDescription

        } catch (e: Exception) {
            StructuredContentLogger.logError(TAG, "Failed to load structured content: $e")
        }
    }

    /**
     * A group with 3 elements gives the plural string filled with 3. A group with 0 elements, or
     * any node that is not a group, gives the single-element string with the view group's
     * description, or "" when it has none.
     */
    private fun buildContentDescription(node: ContentNode, scGroup: ViewGroup): String {
        return if (node is ContentGroup) {
            val elements = node.elements.size
            if (elements < 1) {
                context.getString(R.string.lp_sc_single_element, scGroup.contentDescription ?: "")
            } else {
                context.getString(R.string.lp_sc_plural_elements, elements)
            }
        } else {
            context.getString(R.string.lp_sc_single_element, scGroup.contentDescription ?: "")
        }
    }

    fun setContainer(layout: ConstraintLayout?) {
        container = layout
    }

    fun logEvent(structuredContentLog: StructuredContentLog) {
        // Registers the log as a listener on the shared StructuredContentLogger that this
        // handler's messages are written to.
        StructuredContentLogger.addListener(structuredContentLog)
    }

}
