/*
 * Holds one display-ready payment row as strings plus a drawable id for its status icon.
 */
package com.calravex.sdk.model

import androidx.annotation.DrawableRes

data class TellaRioPaymentListItem(
    val formattedDate: String,
    val formattedStatus: String,
    val name: String,
    val formattedAmount: String,
    @DrawableRes
    val statusIconRes: Int
)
