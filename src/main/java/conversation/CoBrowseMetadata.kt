package conversation

import org.json.JSONObject

/**
 * A QuaraRa call's metadata as a dialog carries it: the call's dialog, link, mode (VIDEO_CALL or
 * AUDIO_CALL), session state (INVITED, ACCEPTED, CLOSED) and the key of its automatic message.
 * Stored as JSON with the same keys it is read from.
 */
class CoBrowseMetadata(json: JSONObject) {
    @JvmField var dialogId: String? = json.optString("dialogId", null)
    @JvmField var callLink: String? = json.optString("callLink", null)
    @JvmField var sessionState: String? = json.optString("sessionState", null)
    @JvmField var mode: String? = json.optString("mode", null)
    @JvmField var notificationKey: String? = json.optString("notificationKey", null)
    @JvmField var agentData: JSONObject? = json.optJSONObject("agentData")
    private val sessionData: JSONObject? = json.optJSONObject("sessionData")

    fun getSessionData(): JSONObject? = sessionData

    /** The resource key of the message shown for this state ("quarara_" + key). */
    fun getAutomaticMessageKey(): String? = notificationKey

    fun isInvitation(): Boolean = "INVITED" == sessionState

    fun isVideo(): Boolean = "VIDEO_CALL" == mode

    /** The call was accepted and is going on. */
    fun isActive(): Boolean = "ACCEPTED" == sessionState

    /** The consumer has joined the call (it was accepted). */
    fun isJoined(): Boolean = "ACCEPTED" == sessionState

    fun toJson(): JSONObject = JSONObject().apply {
        put("dialogId", dialogId)
        put("callLink", callLink)
        put("sessionState", sessionState)
        put("mode", mode)
        put("notificationKey", notificationKey)
        put("agentData", agentData)
        put("sessionData", sessionData)
    }
}
