/*
 * Enumerates premium states. Each constant's isPlus is one app-wide mutable flag that starts
 * false.
 */
package com.calravex.ui.profile

enum class UserPremiumStatus(var isPlus:Boolean=false) {
    FREE_USER,
    REACTIVATE,
    PREMIUM,
    SKIP_TRIAL,
    PLUS_1B_NOTRIAL
}
