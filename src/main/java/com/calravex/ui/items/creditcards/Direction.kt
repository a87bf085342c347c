/*
 * The two outcomes of the cash enrollment check that decide navigation.
 */
package com.calravex.ui.items.creditcards

enum class Direction {
    CASH_ENROLLED,
    CASH_NOT_ENROLLED
}
