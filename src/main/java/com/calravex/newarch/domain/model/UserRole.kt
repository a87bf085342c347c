/*
 * Pairs each user role with its server role string and finds the role for a given string.
 */
package com.calravex.newarch.domain.model

enum class UserRole(val value: String) {
    UNKNOWN(""),
    APIKEY_LOGIN("ROLE_APIKEY_LOGIN"),
    CONFIRM_DETAILS("ROLE_CONFIRM_DETAILS"),
    LIMITED("ROLE_USER_LIMITED"),
    MIGRATED("ROLE_USER_MIGRATED"),
    USER("ROLE_USER");
    companion object {
        /**
         * Returns the first entry whose value matches the input exactly, or null, so the lookup is
         * case-sensitive and "role_user" gives null.
         */
        fun from(value: String): UserRole? {
            return entries.firstOrNull { it.value == value }
        }
    }
}
