/*
 * Saves the fetched user's email to the credentials store, then signals success with all-null
 * callback arguments.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.User

fun storeEmailAfterSuccess(
    client: HTTPRestClient,
    getUserResult: HTTPRestClient.Result<User>,
    callback: CallBack.ValidateOtpCallback
) {
    client.credentialsDataStore.setEmail((getUserResult as HTTPRestClient.Result.Success).data.email)
    callback.onResponse(null, null, null)
}
