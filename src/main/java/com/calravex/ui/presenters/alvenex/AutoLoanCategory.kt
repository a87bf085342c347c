/*
 * Closed set of the two auto loan categories, purchase and refinance.
 */
package com.calravex.ui.presenters.alvenex

sealed class AutoLoanCategory {
    object AutoPurchase : AutoLoanCategory()
    object AutoRefinance : AutoLoanCategory()
}
