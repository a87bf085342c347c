/*
 * Holds an optional label and value plus the color of the row's dividing line.
 */
package com.calravex.ui.items.accountdetail

data class AccountDetailItem(
        val label: String? = null,
        val value: String? = null,
        val lineColor:LineColor
)
