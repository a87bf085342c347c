/*
 * Reward kinds, each paired with an apiValue string identical to its constant name.
 */
package com.calravex.sdk.model

enum class Rewards(val apiValue: String) {
    CASH_BACK("CASH_BACK"),
    MILES("MILES"),
    POINTS("POINTS"),
}
