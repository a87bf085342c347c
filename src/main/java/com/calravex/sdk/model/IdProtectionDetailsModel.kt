package com.calravex.sdk.model

import androidx.annotation.DrawableRes
import kotlin.Pair

/**
 * Fields for rendering the details of an ID Protection alert.
 */
data class IdProtectionDetailsModel(
    val alertId: String,
    val alertTitle: String,
    val alertReportedOn: String,
    @DrawableRes val alertImageResource : Int,
    val alertDescription : String,
    val alertProperties: List<List<Pair<String, String?>>>?,
    val isFooterVisible: Boolean = false
)
