// Stand-in for the structured-content renderer of the chat SDK (a vendor library that builds
// views from an agent's structured-content JSON; no registry serves it and a renderer is not rebuilt).
// The visitor that builds a node's views into one view group; the stand-in builds none, so the
// group stays empty.
package structuredcontent.view

import android.content.Context
import android.widget.LinearLayout
import structuredcontent.content.ContentConfig
import structuredcontent.content.ContentListener

class StructuredContentView(
    context: Context,
    private val config: ContentConfig?,
    private val callback: ViewCallback?,
    private val layoutListener: ContentLayoutListener?
) {
    val viewGroup = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    private var contentListener: ContentListener? = null

    fun setContentListener(listener: ContentListener) {
        contentListener = listener
    }
}
