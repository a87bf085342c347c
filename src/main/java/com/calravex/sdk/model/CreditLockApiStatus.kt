/*
 * Names the four lock or freeze states that a credit-lock status can take.
 */
package com.calravex.sdk.model

enum class CreditLockApiStatus {
    LOCKED, UN_LOCKED, FREEZE, NO_LOCK_OR_FREEZE
}
