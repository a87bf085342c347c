// Stand-in for the structured-content renderer of the chat SDK (a vendor library that builds
// views from an agent's structured-content JSON; no registry serves it and a renderer is not rebuilt).
package structuredcontent.model

import org.json.JSONObject
import structuredcontent.model.group.ContentGroup

/** The parsed content of one message: its JSON, with no element the stand-in can render. */
class StructuredContent(val json: JSONObject?) : ContentGroup(emptyList())
