/*
 * Holds the title and subtitle text shown by a home loans tip row.
 */
package com.calravex.ui.items.tips.homeloans

data class HomeLoansTipItem(
    val title: String,
    val subtitle: String
)
