/*
 * Renders one business loan with a total-message prefix and delimiter, or an error with a title,
 * message and button text.
 */
package com.calravex.ui.credit.offers.business;

import com.calravex.ui.items.businessloans.BusinessLoanItem;

public interface BusinessLoanView {

    void showLoan(BusinessLoanItem loan, String totalMessagePrefix,
                  String delimiter);

    void showLoanError(String title, String message, String buttonText);
}
