package com.calravex.util

/**
 * The kind of home loan offers a screen opens on: buying a new home, refinancing, or the monthly
 * payment calculator. Passed in bundles, so it is serializable as an enum.
 */
enum class HomeLoanType {
    NEW_HOME,
    REFINANCE,
    MONTHLY_PAYMENT_CALCULATOR
}
