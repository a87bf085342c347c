/*
 * Timestamp span whose end defaults to Int.MAX_VALUE when not set.
 */
package com.calravex.sdk.model

data class VideoCoachTimestamp (
    var type: String = "",
    var start: Int = 0,
    var end: Int = Int.MAX_VALUE)
