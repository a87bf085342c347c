/*
 * Two-state result type for auto pay, holding no data.
 */
package com.calravex.ui.cash.valnerex.account

enum class AutoPayStatus {
    SUCCESS,
    FAILURE
}
