/*
 * Enumerates the three cash reactivation module kinds: address update, activation, expiry.
 */
package com.calravex.sdk.model

enum class CashReactivationModuleType {
    UPDATE_ADDRESS,
    ACTIVATE,
    EXPIRED
}
