/*
 * Builds the request that subscribes to messaging events for one dialog. fillBody writes dialogId,
 * conversationId and, only when given, fromSeq into the inherited body, then nests that body under
 * "body" in the parent.
 */
package app.messaging4

import app.media.response.BaseResponse
import org.json.JSONObject

class SubscribeMessagingRequest(private val conversationId: String,
						        private val dialogId: String,
						        private val fromSeq: Int?) : MessagingRequest() {
	private val customName = "ms.SubscribeMessagingEvents"
	override fun getEventName(): String {
		return customName
	}

	override fun fillBody(parent: JSONObject?) {
		body?.put("dialogId", dialogId)
		body?.put("conversationId", conversationId)
		if(fromSeq != null)
			body?.put("fromSeq",fromSeq)
		parent?.put("body", body)
	}

	class SubscribeMessagingBody(private var json: JSONObject)
		: BaseResponse(json) {

		fun getJson(): JSONObject = json

	}

}
