/*
 * Lists the five states a credit lock module can be in.
 */
package com.calravex.ui.views

enum class CreditLockModuleStatus {
    SERVICE_DOWN, UNLOCKED, LOCKED, FROZEN, UNAVAILABLE
}
