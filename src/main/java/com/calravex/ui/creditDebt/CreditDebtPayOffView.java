/*
 * View contract receiving an intro string, a raw List of payoff months, and the payoff data.
 */
package com.calravex.ui.creditDebt;

import java.util.List;

public interface CreditDebtPayOffView {

    void showPayOffDetails(String calculationIntro, List payoffMonthsList, CreditCardDebtPayOffData creditCardDebtPayOffData);
}
