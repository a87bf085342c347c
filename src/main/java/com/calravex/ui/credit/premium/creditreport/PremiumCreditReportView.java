/*
 * Credit report screen contract: titles, messages, loading and progress, warnings, report items,
 * opening a report URL, several error forms and closing the screen.
 */
package com.calravex.ui.credit.premium.creditreport;

import app.ui.base.LoadingScreen;

import java.util.List;

public interface PremiumCreditReportView extends LoadingScreen {

  void showMessage(String message);
  void showTitle(String title);

  void setLoadingVisible(boolean isLoading);

  void showWarning(final CreditReportWarningType creditReportWarningType, final int days);

  void hideReportLoading();

  /**
   * The list is typed as Object, so the compiler checks nothing about the item types.
   */
  void showCreditReports(final List<Object> creditReportsBaseItems);

  void openCreditReportURL(String reportURL);

  void showError();
  void showProgress();

  void showErrorDialog(final String message);

  void showPaymentError(String message);

  void closeScreen();
}
