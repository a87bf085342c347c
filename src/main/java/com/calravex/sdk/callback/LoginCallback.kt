/*
 * Receives a login outcome as a user, a success flag and an error; the two extra hooks do nothing
 * by default.
 */
package com.calravex.sdk.callback

import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.User

interface LoginCallback {
    fun onResponse(user: User?, success: Boolean, error: ServerError?)
    fun onConfirmDetailsReceived() {}
    fun onMigratedUserReceived() {}
}
