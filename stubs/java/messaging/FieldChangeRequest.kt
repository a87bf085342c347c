// Stand-in for the chat SDK's conversation-field change body (a vendor messaging SDK that talks to
// its own server over a socket; no registry serves it): which field of a conversation or dialog
// changes and to what, as the JSON a socket request carries under its request id.
package messaging

import com.evdedex.api.response.types.ConversationState
import com.evdedex.api.response.types.CsatStatus
import com.evdedex.api.response.types.DialogState
import com.evdedex.api.response.types.TTRType
import org.json.JSONObject

class FieldChangeRequest private constructor(private val conversationId: String?, private val field: JSONObject) {

    /** A dialog's state, changed by [userId]. */
    constructor(conversationId: String?, dialogId: String?, field: String, userId: String?, dialogState: DialogState) :
        this(conversationId, JSONObject().put("field", field).put("dialogId", dialogId).put("userId", userId).put("dialogState", dialogState.name))

    constructor(conversationId: String?, field: String, conversationState: ConversationState) :
        this(conversationId, JSONObject().put("field", field).put("conversationState", conversationState.name))

    constructor(conversationId: String?, field: String, rate: Int, secondaryRate: Int, csatStatus: CsatStatus) :
        this(conversationId, JSONObject().put("field", field).put("csatRate", rate).put("csatResolutionConfirmation", secondaryRate).put("status", csatStatus.name))

    constructor(conversationId: String?, field: String, ttrType: TTRType, ttrValue: Int) :
        this(conversationId, JSONObject().put("field", field).put("ttrType", ttrType.name).put("value", ttrValue))

    fun toJson(requestId: Long): String = JSONObject()
        .put("id", requestId)
        .put("body", JSONObject().put("conversationId", conversationId).put("conversationField", field))
        .toString()

    companion object {
        @JvmStatic
        fun getConversationField(): String = "ConversationStateField"
    }
}
