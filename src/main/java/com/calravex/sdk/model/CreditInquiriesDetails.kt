/*
 * Groups an inquiry grade, count, description and the inquiries behind them, while the companion
 * turns a count into a grade.
 */
package com.calravex.sdk.model

data class CreditInquiriesDetails(
    var grade: String? = null,
    var last12Months: Int? = 0,
    var description: String? = null,
    var last12MonthsInquiries: List<CreditInquiryInfo>? = null
) {
    companion object {
        /**
         * Each branch is an inclusive upper bound: below 1 gives A, 1 to 2 B, 3 to 5 C, 6 to 8 D,
         * 9 or more F, so 4 gives C.
         */
        fun getGradeFromInquiriesCount(inquiriesCount: Int): String {
            return when {
                inquiriesCount < 1 -> { "A" }
                inquiriesCount <= 2 -> { "B" }
                inquiriesCount <= 5 -> { "C" }
                inquiriesCount <= 8 -> { "D" }
                else -> { "F" }
            }
        }
    }
}
