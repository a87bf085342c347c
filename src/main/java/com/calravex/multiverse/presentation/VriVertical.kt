/*
 * Eight enum constants, visible only inside this module, name product categories.
 */
package com.calravex.multiverse.presentation

/** Product verticals for VRI. */
internal enum class VriVertical {
    AutoInsurance, AutoLoan, BusinessLoan, CreditCard, HomeInsurance, LifeInsurance, Mortgage, PersonalLoan
}
