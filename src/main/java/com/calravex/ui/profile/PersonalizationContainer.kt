package com.calravex.ui.profile

/**
 * Enumeration of containers that can be personalized
 */
enum class PersonalizationContainer {
    /**
     * Used as map keys in PersonalizationMemoryDataSource. Each constant keeps separate per-bureau
     * results.
     */
    ACCOUNT_MIX,
    CREDIT_AGE,
    CREDIT_CARD_CATEGORIES,
    CREDIT_INQUIRIES,
    CREDIT_PROFILE,
    CREDIT_MANAGER,
    CREDIT_REPORT_TAB,
    CREDIT_USAGE,
    FULL_CREDIT_PROFILE,
    PAYMENT_HISTORY,
    POTENTIAL_CREDIT_PROFILE,
    TODAY
}
