/*
 * Lists the eight VRI verticals that the repository can supply.
 */
package com.calravex.newarch.domain.usecase

enum class VriVertical {
    CreditCard,
    PersonalLoan,
    Mortgage,
    AutoLoan,
    AutoInsurance,
    LifeInsurance,
    HomeInsurance,
    BusinessLoan
}
