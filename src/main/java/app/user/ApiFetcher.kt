/*
 * Fetches a User in a suspending call, reporting failure through Result.
 */
package app.user

import com.calravex.sdk.model.User

interface ApiFetcher {
    suspend fun fetch(): Result<User>
}
