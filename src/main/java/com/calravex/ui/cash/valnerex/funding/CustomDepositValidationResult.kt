/*
 * Outcomes of checking a custom deposit: success, too little balance, above the maximum, or below
 * the minimum.
 */
package com.calravex.ui.cash.valnerex.funding

enum class CustomDepositValidationResult {
    NOT_ENOUGH_BALANCE,
    EXCEED_MAX,
    LESS_MIN,
    SUCCESS,
}
