/*
 * Pairs each account status with its lowercase server string and looks statuses up by that string.
 */
package com.calravex.newarch.domain.model

enum class UserStatus(val value: String) {
    ACTIVE("active"),
    PENDING("pending"),
    LOCKOUT("lockout"),
    BLOCKED("blocked"),
    DELETED("deleted"),
    DECEASED("deceased");
    companion object {
        /**
         * Exact, case-sensitive match that returns null for an unknown string, so "Active" gives
         * null.
         */
        fun from(value: String): UserStatus? {
            return entries.firstOrNull { it.value == value }
        }
    }
}
