/*
 * Two negative mark kinds, each choosing its own label string and tint.
 */
package com.calravex.ui.items.paymenthistory

enum class NegativeMarkType {
    DELINQUENT,
    DEROGATORY
}
