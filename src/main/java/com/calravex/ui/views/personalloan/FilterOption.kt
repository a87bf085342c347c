/*
 * Defines the sort choices for a list of pre-qualified loan offers, each with a label resource, a
 * key and a click type for events. The companion splits the choices into two fixed groups. Every
 * entry leaves isSelected at its default of false.
 */
package com.calravex.ui.views.personalloan

import androidx.annotation.StringRes
import com.calravex.R

/**
 * Enum for sort options
 */
enum class FilterOption(
    @StringRes val labelRes: Int,
    val key: String,
    val clickType: String,
    val isSelected: Boolean = false,
) {
    MONTHLY_PAYMENTS(
        key = "MONTHLY_PAYMENTS",
        labelRes = R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_success_sort_lowest_monthly_payment,
        clickType = "Sort - Lowest Monthly Payment"
    ),
    APR(
        key = "APR",
        labelRes = R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_success_sort_lowest_apr,
        clickType = "Sort - Lowest APR"
    ),
    LOAN_AMOUNT(
        key = "LOAN_AMOUNT",
        labelRes = R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_success_sort_lowest_loan_amount,
        clickType = "Sort - Lowest Loan Amount"
    ),
    /**
     * Uses LOAN_AMOUNT's key with a leading minus, and its label asks for the highest amount
     * instead of the lowest.
     */
    HIGHEST_LOAN_AMOUNT(
        key = "-LOAN_AMOUNT",
        labelRes = R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_success_sort_highest_loan_amount,
        clickType = "Sort - Highest Loan Amount"
    ),

    TERM(
        key = "TERM",
        labelRes = R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_success_sort_shortest_term,
        clickType = "Sort - Shortest Term"
    ),

    // Alphabetical Options
    NAME_A_TO_Z(
        key = "Name A-Z",
        labelRes = R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_success_sort_name_a_to_z,
        clickType = "Sort - A to Z"
    ),
    NAME_Z_TO_A(
        key = "Name Z-A",
        labelRes = R.string.overview_redesign_offers_personal_loan_new_flow_pre_qualified_success_sort_name_z_to_a,
        clickType = "Sort - Z to A"
    );

    companion object {

        /**
         * The five non-alphabetical options, in declaration order.
         */
        val primaryOptions = listOf(
            MONTHLY_PAYMENTS,
            APR,
            LOAN_AMOUNT,
            HIGHEST_LOAN_AMOUNT,
            TERM,
        )

        /**
         * The two name sorts, whose keys "Name A-Z" and "Name Z-A" are not written as constant
         * names.
         */
        val alphabeticOptions = listOf(
            NAME_A_TO_Z,
            NAME_Z_TO_A,
        )
    }
}
