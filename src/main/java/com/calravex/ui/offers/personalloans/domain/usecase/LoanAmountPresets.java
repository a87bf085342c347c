/*
 * Holds one fixed list of four loan-amount presets in ascending order, 2000, 10000, 25000 and
 * 50000, each pairing the integer amount with its display text and a button label; getLoanAmounts
 * returns that same shared list on every call.
 */
package com.calravex.ui.offers.personalloans.domain.usecase;

import java.util.List;

import kotlin.collections.CollectionsKt;

import personalloan.PersonalLoanOptions;

public abstract class LoanAmountPresets {
  private static final List<PersonalLoanOptions> loanAmounts = CollectionsKt.listOf(new PersonalLoanOptions[] { new PersonalLoanOptions(2000, "$2,000", "$2k Loan Button"), new PersonalLoanOptions(10000, "$10,000", "$10k Loan Button"), new PersonalLoanOptions(25000, "$25,000", "$25k Loan Button"), new PersonalLoanOptions(50000, "$50,000", "$50k Loan Button") });

  public static final List<PersonalLoanOptions> getLoanAmounts() {
    return loanAmounts;
  }
}
