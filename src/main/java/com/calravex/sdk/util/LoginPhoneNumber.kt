/*
 * Completes a login that needs no user fetch by storing the account's masked phone number and
 * reporting success with no user.
 */
package com.calravex.sdk.util

import com.calravex.sdk.callback.LoginCallback
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.util.CSPreferences

internal fun saveMaskedPhoneNumber(
    result: HTTPRestClient.Result<LoginResponse>,
    loginCallback: LoginCallback,
) {
    // Callers must pass a Success result, because any other result makes the cast throw.
    val response = (result as HTTPRestClient.Result.Success).data
    // A missing account info or phone number is stored as an empty string.
    val phoneNumber = response.accountInfo?.phoneNumber ?: ""
    CSPreferences.setMaskedPhoneNumber(phoneNumber)
    loginCallback.onResponse(null, true, null)
}
