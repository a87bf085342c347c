/*
 * Lists the footer buttons whose clicks the credit manager reports.
 */
package com.calravex.ui.credit.creditmanager.items

enum class CreditManagerFooterButtonClicked {
    RENT_REPORTING, CREDIT_BUILDER, ACCOUNT_SETTINGS, CREDIT_REPORTS
}
