/*
 * Status reply whose authStatus and authPath are raw nullable strings, not enums.
 */
package com.calravex.sdk.model.API

import com.google.gson.annotations.SerializedName

data class AuthenticationStatusResponse(
    @SerializedName("authStatus")
    val authStatus: String?,
    @SerializedName("authPath")
    val authPath: String?
)
