package com.calravex.sdk.model.API

/**
 * Request for signing up a user.
 *
 * @property email The user's email address.
 * @property password The user's password.
 * @property apiKey The API key sent with the request.
 * @property isVerifyEmail Whether the email should be verified.
 */
data class SignupRequest(
  var email: String = "",
  var password: String? = "",
  var apiKey: String = "",
  var isVerifyEmail: Boolean = false
) : SensitiveInfoRequest {

    /**
     * The password is set to null rather than blanked. The other fields return to their
     * constructor defaults.
     */
    override fun clear() {
        email = ""
        password = null
        apiKey = ""
        isVerifyEmail = false
    }

    override fun toString(): String {
        return "[email = $email, password = ***, apiKey = ***]"
    }
}
