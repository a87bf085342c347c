package conversation

import com.evdedex.api.response.model.UserProfile

/**
 * A user who joined a conversation (an agent or the consumer), as the agents store keeps it: names
 * and kind. A participant stored before the server sent its details has no names yet.
 */
class Participant(var firstName: String?, var lastName: String?, val userType: UserProfile.UserType) {
    var id: String? = null

    /** True while the stored details are the placeholder of a participant whose profile has not come yet. */
    fun isOutdated(): Boolean = firstName.isNullOrEmpty() && lastName.isNullOrEmpty()
}
