/*
 * Turns analytics page names into short page codes.
 */
package com.calravex.sdk.util

class PageCodeUtility {

    companion object {
        /**
         * Exact, case-sensitive match on the page name: "Overview" gives "PGNM43", while
         * "overview" or any unlisted name falls to "PGNM00", the same code as "Blank". Every other
         * listed name has its own code, so a new page needs a new entry and an unused code.
         */
        fun getPageCode(pageName: String): String {
            return when (pageName) {
                 "0% Intro Apr Credit Card Page" -> "PGNM1"
                "Cash Back Credit Card Page" -> "PGNM8"
                "CC Best Cards" -> "PGNM9"
                "CC Best Cards - 0%APR" -> "PGNM10"
                "CC Best Cards - 0%Intro" -> "PGNM11"
                "CC Best Cards - Rewards" -> "PGNM13"
                "CC Best Cards - BT" -> "PGNM12"
                "OCF - CC Borrowing Power" -> "PGNM32"
                "OCF - CC Rewards Categories" -> "PGNM33"
                "OCF - CC Utilization" -> "PGNM34"
                "OCF - Credit Card Approval Odds" -> "PGNM35"
                "OCF - Holiday Spending" -> "PGNM36"
                "OCF - Increase Credit Limit By Tradelines" -> "PGNM37"
                "OCF - Increase Total Credit Limit" -> "PGNM38"
                "OCF - Simulation New Card" -> "PGNM39"
                "OCF - Users Like You" -> "PGNM40"
                "OCF - Card Comparison" -> "PGNM30"
                "OCF" -> "PGNM29"
                "OCF - Card Limits" -> "PGNM31"
                "Account Mix" -> "PGNM2"
                "Action Page - Credit Foundation" -> "PGNM3"
                "Action Page - Credit Usage" -> "PGNM4"
                "Offers - Credit Card - All" -> "PGNM15"
                "Action Page - Higher Credit Limit" -> "PGNM5"
                "CC Marketplace Categories" -> "PGNM16"
                "Offers - Credit Card - Details" -> "PGNM14"
                "Action Page - New Card Score Increase" -> "PGNM6"
                "OCF - Rebalance Credit Utilization" -> "PGNM58"
                "Overview" -> "PGNM43"
                "Whats Changed" -> "PGNM41"
                "Log In" -> "PGNM24"
                "Stuck users error page - Poor Credit" -> "PGNM54"
                "My Recommendations" -> "PGNM27"
                "Secured Credit Credit Cards Page" -> "PGNM48"
                "Credit Age" -> "PGNM17"
                "Offers - Credit Card - Categories" -> "PGNM42"
                "PPC Best Credit Cards" -> "PGNM46"
                "Credit Cards" -> "PGNM18"
                "Low Interest Credit Card Page" -> "PGNM25"
                "Credit Usage" -> "PGNM19"
                "Detail Page" -> "PGNM20"
                "Stuck users error page - Main landing page Good Credit" -> "PGNM52"
                "New to Credit Credit Cards Page" -> "PGNM28"
                "Stuck users error page - Fair Credit" -> "PGNM50"
                "Good Credit Credit Card Page" -> "PGNM23"
                "Poor Credit Credit Card Page" -> "PGNM45"
                "OCF - Credit Foundation" -> "PGNM56"
                "OCF - Whats Changed" -> "PGNM55"
                "Stuck users error page - Excellent Credit" -> "PGNM49"
                "Stuck users error page - New to Credit" -> "PGNM53"
                "Rewards Credit Card Page" -> "PGNM47"
                "OCF - Other Members Card Interest" -> "PGNM57"
                "Stuck users error page - Good Credit" -> "PGNM51"
                "Payment History" -> "PGNM44"
                "Excellent Credit Credit Cards Page" -> "PGNM21"
                "OCF - All Products" -> "PGNM61"
                "Blank" -> "PGNM00"
                "Fair Credit Credit Card Page" -> "PGNM22"
                else -> "PGNM00"
            }
        }
    }

}
