/*
 * Loads the current User through RestClient from two values stored in UserPreferences, returning a
 * Result.Error instead of calling the client when either is missing.
 */
package user

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.RestClient
import javax.inject.Inject

class UserFetcher @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences
) : Fetcher {

    override suspend fun fetch(): HTTPRestClient.Result<User> {
        // ssn is checked before email2, so when both are null only the first error is returned.
        val sessionID = credentialsDataStore.ssn
            ?: return HTTPRestClient.Result.Error(ServerError(IllegalStateException("credentialsDataStore.sessionId is null")))
        val sessionIdentifier = credentialsDataStore.email2
            ?: return HTTPRestClient.Result.Error(ServerError(IllegalStateException("credentialsDataStore.sessionIdentifier is null")))

        return restClient.getUser(sessionID, sessionIdentifier)
    }
}
