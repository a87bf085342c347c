/*
 * Enumerates two tab choices, one month and six months, for credit utilization.
 */
package com.calravex.ui.items.actiondetail

enum class CreditUtilizationTab {
    ONE_MONTH,
    SIX_MONTH
}
