package conversation

import com.evdedex.api.response.model.UserProfile

/** A user's profile with the id it was asked for under. */
class UserDetails(val profile: UserProfile) {
    var userId: String? = null

    val userType: UserProfile.UserType?
        get() = profile.userType
}
