/*
 * Enumerates error kinds: a generic DEFAULT plus one more specific failure.
 */
package com.calravex.newarch.domain.model

enum class GetUserInfoError {
    DEFAULT,
    CREDIT_PROFILE_RETRIVAL_FAILURE
}
