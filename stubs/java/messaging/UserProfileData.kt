// Stand-in for the chat SDK's user-profile request body and reply (a vendor messaging SDK that asks
// its own server over a socket; no registry serves it). No socket is open here, so the body is built
// but never sent and no reply comes.
package messaging

import app.media.response.BaseResponse
import com.evdedex.api.response.model.UserProfile
import org.json.JSONObject

class UserProfileData(private val userId: String?) {

    fun toJson(requestId: Long): String =
        JSONObject().put("id", requestId).put("body", JSONObject().put("userId", userId)).toString()

    /** The server's answer: the profile in its body. */
    class UserProfileReply(data: JSONObject?) : BaseResponse(data) {
        private val userProfile = UserProfile(data?.optJSONObject("body"))

        fun getUserProfile(): UserProfile = userProfile
    }
}
