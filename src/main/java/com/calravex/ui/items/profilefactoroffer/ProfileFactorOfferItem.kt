/*
 * Holds the title and description text for one factor-offer row.
 */
package com.calravex.ui.items.profilefactoroffer

data class ProfileFactorOfferItem(
    val title: String,
    val description: String
)
