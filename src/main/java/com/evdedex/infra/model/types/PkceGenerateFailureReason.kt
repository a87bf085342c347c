/*
 * Enum of failure causes used wherever a FailureReason is expected, with UNKNOWN as the catch-all.
 */
package com.evdedex.infra.model.types

import failure.FailureReason

enum class PkceGenerateFailureReason : FailureReason {
    LP_JWKS,
    GENERATE_JWE,
    CSDS_DOMAIN,
    /** Unknown reason */
    UNKNOWN
}
