/*
 * Two kinds of derogatory account, each selecting its own label string in the row.
 */
package com.calravex.ui.items.paymenthistory

enum class DerogatoryAccountType {
    FORECLOSURE,
    BANKRUPTCY
}
