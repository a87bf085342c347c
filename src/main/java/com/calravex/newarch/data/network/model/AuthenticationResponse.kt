package com.calravex.newarch.data.network.model

import com.calravex.newarch.domain.model.Authentication
import com.calravex.newarch.domain.model.DomainAuthenticationResponse
import com.calravex.newarch.domain.model.DomainUser
import com.calravex.newarch.domain.model.UserRole

/**
 * DTO for the response of a user authentication request from the API.
 *
 * This class is designed to be mapped to the [DomainAuthenticationResponse] entity and
 * [DomainUser] to provide the application with session-specific information.
 *
 * @property sessionId A unique identifier for the session.
 * @property role The authorization role of the authenticated user.
 * @property sessionIdentifier The session identifier.
 * @property isMorpheus Morpheus flag.
 * @property clientIp The IP address of the client.
 * @property isProfileRefresh Profile refresh flag.
 * @property accountInfo User profile details from a nested object.
 * @property isUserResurrected User resurrected flag.
 * @property expiresSeconds The expiration time of the session in seconds.
 * @property userId The unique identifier of the user
 */
data class AuthenticationResponse(
    val sessionId: String? = null,
    val role: String? = null,
    val sessionIdentifier: String? = null,
    val isMorpheus: Boolean? = null,
    val clientIp: String? = null,
    val isProfileRefresh: Boolean? = null,
    val accountInfo: AccountInfo? = null,
    val isUserResurrected: Boolean? = null,
    val expiresSeconds: Int? = null,
    val userId: String? = null
) {

    /**
     * The DTO's sessionId and sessionIdentifier become the domain's fields of the same names.
     * Nulls pass through.
     */
    fun toAuthenticationResult(): DomainAuthenticationResponse = DomainAuthenticationResponse(
        sessionId = sessionId,
        sessionIdentifier = sessionIdentifier
    )

    /**
     * Maps this network DTO to a domain-level [DomainUser].
     *
     * @return A [DomainUser] instance populated with session and profile information.
     */
    fun toUser(): DomainUser {
        // Arguments are positional, so their order must match Authentication's constructor. role
        // is passed twice: once parsed, with null turned into an empty string first, and once raw.
        val authentication = Authentication(
            sessionId,
            UserRole.from(role.orEmpty()),
            sessionIdentifier,
            isProfileRefresh,
            accountInfo?.phoneNumber,
            isUserResurrected,
            expiresSeconds,
            role,
            userId
        )

        // userId fills both the authentication and the user id. The email is null whenever
        // accountInfo is absent.
        return DomainUser(
            authData = authentication,
            userId = userId,
            email = accountInfo?.email,
        )
    }
}
