package com.calravex.sdk.model.API

/**
 * The approval odds the server names, with the text shown for each.
 */
enum class ApprovalOdds(val localized: String) {
    OUTSTANDING("Outstanding"),
    EXCELLENT("Excellent"),
    GREAT("Great"),
    VERY_GOOD("Very Good"),
    GOOD("Good"),
    FAIR("Fair"),
    POOR("Poor"),
    VERY_POOR("Very Poor"),
    NA("N/A")
}
