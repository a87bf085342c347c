/*
 * Stores tip lists per credit factor, each empty until assigned, and looks up a tip by a factor
 * type code and a grade. The lookup reads only the five variation lists, and the other four lists
 * are never consulted here.
 */
package com.calravex.sdk.model

class ConfigurationTipsScreenFactor {
    var creditAge: List<TipsScreenTip> = listOf()
    var creditAgeVariation: List<TipsScreenTip> = listOf()
    var accountMixVariation: List<TipsScreenTip> = listOf()
    var creditUsage: List<TipsScreenTip> = listOf()
    var creditUsageVariation: List<TipsScreenTip> = listOf()
    var paymentHistory: List<TipsScreenTip> = listOf()
    var paymentHistoryVariation: List<TipsScreenTip> = listOf()
    var creditInquiries: List<TipsScreenTip> = listOf()
    var creditInquiriesVariation: List<TipsScreenTip> = listOf()

    /**
     * Returns the first tip whose grade matches exactly (case-sensitive) and whose androidBuild is
     * at most 629, or null when grade is null or nothing matches.
     */
    fun getTipByTypeGrade(type: Int, grade: String?): TipsScreenTip? {
        if (grade == null) return null

        // Codes 0 to 4 each pick one list; any other code gives an empty list, so the result is
        // null.
        val factor = when (type) {
            0 -> creditUsageVariation
            1 -> paymentHistoryVariation
            2 -> creditAgeVariation
            3 -> accountMixVariation
            4 -> creditInquiriesVariation
            else -> listOf()
        }

        var scTip: TipsScreenTip? = null
        for (i in factor.indices) {
            // Tips meant for newer app builds are skipped
            if (grade == factor[i].grade && factor[i].androidBuild <= 629) {
                scTip = factor[i]
                break
            }
        }
        // Grades X and Z of type 0 fall back to the F grade tip
        return if (scTip == null && type == 0 && (grade.equals("X", ignoreCase = true) || grade.equals("Z", ignoreCase = true))) {
            // Recursion stops after one step because F is neither X nor Z; for example, type 0
            // with grade x and no match returns the F tip or null.
            getTipByTypeGrade(type, "F")
        } else scTip
    }
}
