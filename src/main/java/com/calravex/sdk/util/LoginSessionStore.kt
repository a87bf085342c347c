/*
 * Stores a successful login and then routes it. It flags logins whose email contains a comma,
 * copies the session fields, credentials and user id into the credentials store, and saves the
 * token headers when present. It also saves the monthly and resurrected flags and broadcasts a
 * profile refresh. Role routing then runs on the IO dispatcher, and it hands callbacks back to
 * main.
 */
package com.calravex.sdk.util

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.sdk.callback.LoginCallback
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.util.CSPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The result must be a Success, because an Error makes the cast throw.
 */
internal suspend fun HTTPRestClient.storeLoginSession(
    email: String,
    password: String,
    result: HTTPRestClient.Result<LoginResponse>,
    sharedPrefDelegate: ProfileSettings,
    loginCallback: LoginCallback,
) {
    (result as HTTPRestClient.Result.Success).data.let { response ->
        sharedPrefDelegate.isMultiEmail = email.contains(",")

        credentialsDataStore.ssn = response.sessionId
        credentialsDataStore.sessionIdentifier = response.sessionIdentifier
        credentialsDataStore.role = response.role
        credentialsDataStore.email = email
        credentialsDataStore.password = password
        credentialsDataStore.userId = response.userId

        // Save auth tokens from the response headers
        result.headers?.get("authorization")?.let {
            // A token is saved only when its header is present, so a missing header leaves the
            // previously stored token in place.
            credentialsDataStore.accessToken = it
        }
        result.headers?.get("refresh-token")?.let {
            credentialsDataStore.refreshToken = it
        }

        sharedPrefDelegate.firstLoginOfTheMonth = response.firstLoginOfTheMonth
        CSPreferences.setIsUserResurrected(response.isUserResurrected)
        // sendBroadcastSync delivers to the registered receivers before it returns, so profile
        // listeners run before role routing starts.
        LocalBroadcastManager.getInstance(HTTPRestClient.context)
            .sendBroadcastSync(Intent("USERPROFILE_REFRESHED"))

        withContext(Dispatchers.IO) {
            routeLoginByRole(
                response.role,
                response.sessionId,
                response.sessionIdentifier,
                loginCallback,
                result,
            )
        }
    }
}
