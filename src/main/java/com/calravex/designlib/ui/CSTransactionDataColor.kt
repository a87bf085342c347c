/*
 * Enumerates two color choices, GREEN and GRAY, for transaction data.
 */
package com.calravex.designlib.ui

enum class CSTransactionDataColor {
    GREEN,
    GRAY
}
