/*
 * Holds a credit score item's values. trendValue is the trend's magnitude, while difference keeps
 * the signed trend, as DefaultSesameScoreItem fills them.
 */
package com.calravex.ui.items.sesamescore

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable
import java.util.Date

@StabilityInferred(parameters = 0)
data class SesameScoreItem(
    val pageName: String = "",
    val creditScore: Int,
    val creditRank: String,
    val trendValue: Int,
    val isPositive: Boolean,
    val lastUpdate: Date?,
    val difference: Int,
    val potentialCreditScore: Int,
) : Serializable
