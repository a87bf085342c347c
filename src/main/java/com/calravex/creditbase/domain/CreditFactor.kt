/*
 * Enumerates five credit factors; reordering the constants changes their ordinals.
 */
package com.calravex.creditbase.domain

enum class CreditFactor {
    CreditUsage,
    AvailableCredit,
    NegativeMarks,
    CreditInquiries,
    CreditAge
}
