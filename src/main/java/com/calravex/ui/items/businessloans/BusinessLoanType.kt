/*
 * Lists the two supported business lenders, each with its lender code, product key and display
 * name.
 */
package com.calravex.ui.items.businessloans

enum class BusinessLoanType(
    val lenderCode: String,
    val productKey: String,
    val lenderName: String,
) {
    ON_DECK(
        lenderCode = "ondeck",
        productKey = "ondeck",
        lenderName = "OnDeck",
    ),
    BLUE_VINE(
        lenderCode = "bluevine",
        productKey = "bluevine",
        lenderName = "BlueVine",
    )
}
