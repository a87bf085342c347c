// Stand-in for the chat SDK's new-conversation request body (a vendor messaging SDK that talks to
// its own server over a socket; no registry serves it): the JSON that asks the server to open a
// conversation for a brand. No socket is open here, so it is built but never sent.
package messaging

import com.evdedex.api.response.types.TTRType
import com.evdedex.infra.CampaignInfo
import org.json.JSONObject
import java.util.UUID

class NewConversationData(
    private val initialMessage: String?,
    private val ttrType: TTRType?,
    private val brandId: String?,
    private val skillId: String?,
    campaignInfo: CampaignInfo?
) {
    @JvmField
    val campaignId: Long? = campaignInfo?.campaignId

    @JvmField
    val engagementId: Long? = campaignInfo?.engagementId

    /** The id this request gives the conversation it asks for; set by [toJson]. */
    @JvmField
    var conversationId: String? = null

    fun toJson(requestId: Long): String {
        conversationId = UUID.randomUUID().toString()
        val body = JSONObject()
            .put("conversationId", conversationId)
            .put("brandId", brandId)
            .put("ttrType", ttrType?.name)
            .put("message", initialMessage)
        if (!skillId.isNullOrEmpty()) body.put("skillId", skillId)
        if (campaignId != null) body.put("campaignId", campaignId)
        if (engagementId != null) body.put("engagementId", engagementId)
        return JSONObject().put("id", requestId).put("body", body).toString()
    }
}
