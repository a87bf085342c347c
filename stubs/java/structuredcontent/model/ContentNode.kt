// Stand-in for the structured-content renderer of the chat SDK (a vendor library that builds
// views from an agent's structured-content JSON; no registry serves it and a renderer is not rebuilt).
// One node of parsed content; a visitor builds its views.
package structuredcontent.model

import structuredcontent.view.StructuredContentView

interface ContentNode {
    fun accept(visitor: StructuredContentView)
}
