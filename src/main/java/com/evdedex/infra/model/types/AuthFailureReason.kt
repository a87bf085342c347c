package com.evdedex.infra.model.types

import failure.FailureReason

/**
 * Reasons an authentication attempt can fail, exposed as a FailureReason.
 */
enum class AuthFailureReason : FailureReason {
    /** Could not establish network connection */
    NETWORK,
    /** Client error */
    CLIENT,

    /** Invalid identity data provided */
    AUTH_INVALID,
    /** IDP error */
    IDP_FAILURE,
    /** Invalid certificate */
    INVALID_CERTIFICATE,
    /** User expired */
    USER_EXPIRED,
    /** Token expired */
    TOKEN_EXPIRED,
    /** Step-up Failure */
    STEP_UP_FAILURE,
    /** Unknown reason */
    UNKNOWN
}
