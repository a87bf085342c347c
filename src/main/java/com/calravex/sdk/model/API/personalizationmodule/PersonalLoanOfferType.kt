/*
 * Lists the four kinds of personal-loan offer that offerInfo can hold.
 */
package com.calravex.sdk.model.API.personalizationmodule

enum class PersonalLoanOfferType {
    PERSONAL_LOAN_OFFER,
    PERSONAL_LOAN_HIGH_DEBT,
    PERSONAL_LOAN_LOW_SCORE,
    PERSONAL_LOAN_HIGH_SCORE
}
