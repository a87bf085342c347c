/*
 * Holds a login reply as mutable properties; every property except accountInfo has a default, so
 * accountInfo must be passed, even as null.
 */
package com.calravex.sdk.model.API

/**
 * DTO for Login response.
 */
data class LoginResponse(var expiresSeconds: String = "",
                         var sessionId: String = "",
                         var userId: String = "",
                         var sessionIdentifier: String = "",
                         var role: String = "",
                         var accountInfo: SessionAccountInfo?,
                         var isUserResurrected: Boolean = false,
                         var firstLoginOfTheMonth: Boolean = false) {

    /**
     * Replaces the data-class text so only three of the eight properties appear.
     */
    override fun toString(): String {
        return "[expiresSeconds = $expiresSeconds, sessionId = $sessionId, userId = $userId]"
    }
}
