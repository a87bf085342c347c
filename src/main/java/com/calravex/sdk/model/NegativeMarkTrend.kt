/*
 * Serializable minor, major and extreme counts for one date, defaulting to zero.
 */
package com.calravex.sdk.model

import java.io.Serializable
import java.util.Date

data class NegativeMarkTrend(
        var date: Date = Date(),
        var minor: Int = 0,
        var major: Int = 0,
        var extreme: Int = 0
) : Serializable
