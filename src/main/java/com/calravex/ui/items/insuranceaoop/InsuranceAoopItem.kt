/*
 * Holds the header, action text and page name for one item.
 */
package com.calravex.ui.items.insuranceaoop

data class InsuranceAoopItem(
    val headerText: CharSequence,
    val actionText: CharSequence,
    val pageName: CharSequence
)
