/*
 * Copy for one video factor, with equality and hashing based on the timestamps array's contents.
 */
package com.calravex.sdk.model

data class VideoCoachFactorCopy (
    var grade: String = "",
    var videoURL: String = "",
    var strategy: String = "",
    var timestamps: Array<VideoCoachTimestamp> = arrayOf()
) {
    //Ignores grade, videoURL, and strategy
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VideoCoachFactorCopy

        // Compares element by element in order, using VideoCoachTimestamp's data-class equality.
        if (!timestamps.contentEquals(other.timestamps)) return false

        return true
    }

    override fun hashCode(): Int {
        // Content hash, so equal copies hash alike.
        return timestamps.contentHashCode()
    }
}
