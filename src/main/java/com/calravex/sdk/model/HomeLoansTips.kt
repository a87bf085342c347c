/*
 * Groups one title-and-subtitle tip for each of three loan kinds.
 */
package com.calravex.sdk.model

data class HomeLoansTips(val purchase: Tip,
                    val refinance: Tip,
                    val homeEquity: Tip) {

        data class Tip(val title: String, val subtitle: String)
}
