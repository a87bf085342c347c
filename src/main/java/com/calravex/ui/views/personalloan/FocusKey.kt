/*
 * Lists eleven keys, for parts such as the title, APR, fees and CTA button.
 */
package com.calravex.ui.views.personalloan

enum class FocusKey {
    IconImage,
    CtaButton,
    Disclaimer,
    Title,
    LoanAmount,
    MonthlyPayment,
    Term,
    Apr,
    Fees,
    ViewDetails,
    PoweredBy,
}
