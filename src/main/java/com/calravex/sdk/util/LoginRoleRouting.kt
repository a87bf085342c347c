/*
 * Finishes a login by branching on the role the server returned. For a regular user it fetches the
 * user with the new session and passes the user or the error to the callback. Confirm-details and
 * migrated roles each get their own callback. Any other role, including null, falls back to saving
 * the masked phone number. Every callback runs on the main dispatcher.
 */
package com.calravex.sdk.util

import com.calravex.newarch.domain.model.UserRole
import com.calravex.sdk.callback.LoginCallback
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HTTPRestClient.routeLoginByRole(
    userRole: String?,
    sessionId: String,
    sessionIdentifier: String,
    loginCallback: LoginCallback,
    result: HTTPRestClient.Result<LoginResponse>,
) {
    when (userRole) {
        UserRole.USER.value -> {
            // The user is fetched on the caller's dispatcher, which is IO when called from
            // storeLoginSession, before switching to main.
            val userResult = getUser(sessionId, sessionIdentifier)
            withContext(Dispatchers.Main) {
                presentUserLogin(userResult, loginCallback)
            }
        }

        UserRole.CONFIRM_DETAILS.value -> {
            withContext(Dispatchers.Main) { loginCallback.onConfirmDetailsReceived() }
        }

        UserRole.MIGRATED.value -> {
            withContext(Dispatchers.Main) { loginCallback.onMigratedUserReceived() }
        }

        else -> {
            withContext(Dispatchers.Main) {
                // The result must be a Success here, because saveMaskedPhoneNumber casts it.
                saveMaskedPhoneNumber(result, loginCallback)
            }
        }
    }
}

/**
 * Hands the fetched user to the login callback: the user on success, the error otherwise.
 */
private fun presentUserLogin(userResult: HTTPRestClient.Result<User>, loginCallback: LoginCallback) {
    when (userResult) {
        is HTTPRestClient.Result.Success -> loginCallback.onResponse(userResult.data, true, null)
        is HTTPRestClient.Result.Error -> loginCallback.onResponse(null, false, userResult.serverError)
    }
}
