/*
 * message and require2FA may be null, while remainingAttempts is a required integer.
 */
package com.calravex.sdk.model.API

data class ProfileUserUpdateResponse(
    val message: String?,
    val require2FA: Boolean?,
    val remainingAttempts: Int,
)
