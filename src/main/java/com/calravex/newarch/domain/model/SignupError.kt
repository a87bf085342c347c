/*
 * Enumerates five error kinds: a generic DEFAULT plus four specific failures.
 */
package com.calravex.newarch.domain.model

enum class SignupError {
    DEFAULT,
    VERIFICATION_FAILED,
    VERIFICATION_FAILED_WITH_ALTERNATE_EMAIL,
    EMAIL_ALREADY_EXISTS,
    MISSING_EMAIL
}
