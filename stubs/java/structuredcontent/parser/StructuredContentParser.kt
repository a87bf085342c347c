// Stand-in for the structured-content renderer of the chat SDK (a vendor library that builds
// views from an agent's structured-content JSON; no registry serves it and a renderer is not rebuilt).
package structuredcontent.parser

import org.json.JSONObject
import structuredcontent.model.StructuredContent

object StructuredContentParser {
    /** Whether the renderer knows the content's element types: the stand-in knows none. */
    fun canRender(json: JSONObject?): Boolean = false

    fun parse(json: JSONObject?): StructuredContent = StructuredContent(json)
}
