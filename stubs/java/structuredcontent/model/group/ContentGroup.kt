// Stand-in for the structured-content renderer of the chat SDK (a vendor library that builds
// views from an agent's structured-content JSON; no registry serves it and a renderer is not rebuilt).
package structuredcontent.model.group

import structuredcontent.model.ContentNode
import structuredcontent.view.StructuredContentView

/** A node holding other nodes. */
open class ContentGroup(val elements: List<ContentNode>) : ContentNode {
    override fun accept(visitor: StructuredContentView) {
        elements.forEach { it.accept(visitor) }
    }
}
