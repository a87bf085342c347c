/*
 * Fetches the current user from the REST client and wraps it as a success, or returns a failure
 * carrying an exception when the client has no user.
 */
package app.user

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class CurrentUserProvider @Inject constructor(private val restClient: HTTPRestClient) : ApiFetcher {
    override suspend fun fetch(): Result<User> {
        return restClient.currentUser
            ?.let { Result.success(it) }
            ?: Result.failure(CalraVexException(message = "No user available"))
    }
}
