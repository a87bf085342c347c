/*
 * Groups video copy into five factor arrays, each empty until assigned, and finds entries by
 * factor index and grade.
 */
package com.calravex.sdk.model

class VideoCoachCopy {
    var paymentHistory: Array<VideoCoachFactorCopy> = arrayOf()
    var accountAge: Array<VideoCoachFactorCopy> = arrayOf()
    var accountMix: Array<VideoCoachFactorCopy> = arrayOf()
    var creditInquiries: Array<VideoCoachFactorCopy> = arrayOf()
    var creditUsage: Array<VideoCoachFactorCopy> = arrayOf()

    // Picks the factor list by index, then the entry whose grade matches (case-insensitive)
    fun getVideoCoachFactorGradeCopy(
        selectedHealth: Int,
        selectedCopy: String
    ): VideoCoachFactorCopy? {
        // Index 0 picks credit usage, 1 payment history, 2 account age and 3 account mix; any
        // other value, negatives included, picks credit inquiries.
        val selectedCopyList = when(selectedHealth) {
            0 -> creditUsage
            1 -> paymentHistory
            2 -> accountAge
            3 -> accountMix
            else -> creditInquiries
        }

        // Returns the first matching entry, or null if the array is empty or no grade matches.
        return selectedCopyList.find {
            it.grade.equals(selectedCopy, true)
        }
    }
}
