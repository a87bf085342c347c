/*
 * Holds welcome text for each score range, filled by Gson from JSON keys named after those ranges.
 * A field stays null when its key is missing from the JSON. The companion constants give each
 * field an index.
 */
package com.calravex.sdk.model

import com.google.gson.annotations.SerializedName

class ConfigurationWelcome {
    @SerializedName("0-299")
    var scoreZero: String? = null

    @SerializedName("300-499")
    var scoreSegment1: String? = null

    @SerializedName("530-559")
    var scoreSegment2: String? = null

    @SerializedName("560-599")
    var scoreSegment3: String? = null

    /**
     * The field names do not follow numeric order: scoreSegment4 holds 500-529, which comes below
     * the 530-559 range of scoreSegment2.
     */
    @SerializedName("500-529")
    var scoreSegment4: String? = null

    @SerializedName("600-719")
    var scoreSegment5: String? = null

    @SerializedName("720-850")
    var scoreSegment6: String? = null

    /**
     * The indexes follow field declaration order, not numeric order, so 530-559 is 2 and 500-529
     * is 4.
     */
    companion object {
        const val SCORE_0_299 = 0
        const val SCORE_300_499 = 1
        const val SCORE_530_559 = 2
        const val SCORE_560_599 = 3
        const val SCORE_500_529 = 4
        const val SCORE_600_719 = 5
        const val SCORE_720_more = 6
    }
}
