/*
 * Holds twelve optional lists of score changes, which Gson fills from the JSON keys "1" to "12",
 * and looks up a single change by month number and type label. getScoreChange picks the list for
 * the month, then scans it for the first item whose type matches the requested label.
 */
package com.calravex.sdk.model

import com.google.gson.annotations.SerializedName

class ScoreOverTimeData {

    @SerializedName("1")
    var scoreOverTime1: List<ScoreOverTimeItem>? = null

    @SerializedName("2")
    var scoreOverTime2: List<ScoreOverTimeItem>? = null

    @SerializedName("3")
    var scoreOverTime3: List<ScoreOverTimeItem>? = null

    @SerializedName("4")
    var scoreOverTime4: List<ScoreOverTimeItem>? = null

    @SerializedName("5")
    var scoreOverTime5: List<ScoreOverTimeItem>? = null

    @SerializedName("6")
    var scoreOverTime6: List<ScoreOverTimeItem>? = null

    @SerializedName("7")
    var scoreOverTime7: List<ScoreOverTimeItem>? = null

    @SerializedName("8")
    var scoreOverTime8: List<ScoreOverTimeItem>? = null

    @SerializedName("9")
    var scoreOverTime9: List<ScoreOverTimeItem>? = null

    @SerializedName("10")
    var scoreOverTime10: List<ScoreOverTimeItem>? = null

    @SerializedName("11")
    var scoreOverTime11: List<ScoreOverTimeItem>? = null

    @SerializedName("12")
    var scoreOverTime12: List<ScoreOverTimeItem>? = null


    /**
     * These labels are meant to be compared with ScoreOverTimeItem.type in getScoreChange.
     */
    companion object {
        const val TYPE_WORST = "Worst"
        const val TYPE_BEST = "Best"
        const val TYPE_AVERAGE = "Average"
    }

    fun getScoreChange(month: Int, type: String): Int {
        // Any month outside 1 to 12 falls to else and gives a null list.
        val scoreList: List<ScoreOverTimeItem>? = when (month) {
            1 -> scoreOverTime1
            2 -> scoreOverTime2
            3 -> scoreOverTime3
            4 -> scoreOverTime4
            5 -> scoreOverTime5
            6 -> scoreOverTime6
            7 -> scoreOverTime7
            8 -> scoreOverTime8
            9 -> scoreOverTime9
            10 -> scoreOverTime10
            11 -> scoreOverTime11
            12 -> scoreOverTime12
            else -> null
        }

        if (scoreList != null) {
            for (scoreItem in scoreList) {
                // The match ignores case, so for month 3 and "best" the first "Best" item in
                // scoreOverTime3 supplies its scoreChange.
                if (scoreItem.type.equals(type, true)) {
                    return scoreItem.scoreChange
                }
            }
        }
        // -1 comes back when the month is out of range, its list is null or empty, or no item has
        // a matching type.
        return -1
    }
}
