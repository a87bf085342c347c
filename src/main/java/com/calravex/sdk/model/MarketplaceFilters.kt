package com.calravex.sdk.model

/**
 * Only codes 2, 3, 4 and 6 map here; other cardType values give null.
 */
fun MarketplaceFilters.getType(): String? {
    return when (cardType) {
        2 -> "BALANCE_TRANSFER"
        3 -> "REWARDS"
        4 -> "PREPAID"
        6 -> "SECURED"
        else -> null
    }
}

fun MarketplaceFilters.getCategory(): String? {
    return when (cardType) {
        5 -> "Student"
        7 -> "Retail"
        8 -> "Airline"
        9 -> "Business"
        else -> null
    }
}
