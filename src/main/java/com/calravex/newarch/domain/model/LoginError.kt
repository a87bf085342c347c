/*
 * Enumerates four error kinds: a generic DEFAULT plus three specific cases.
 */
package com.calravex.newarch.domain.model

enum class LoginError {
    DEFAULT,
    MISSING_EMAIL,
    INVALID_EMAIL,
    HAS_2FA
}
