/*
 * Display copy pairing a header with a score description template.
 */
package com.calravex.sdk.model

class DorviRelAoopCopy(
    val header: String,
    private val scoreDescription: String
) {
    /**
     * Swaps each space-padded X for the score: "is X now" with 720 gives "is 720 now".
     */
    fun getScoreDescription(threeBureauScore: Int): String =
        scoreDescription.replace(" X ", " $threeBureauScore ")
}
